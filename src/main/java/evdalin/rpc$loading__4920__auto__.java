/*
 * Load step of the rpc namespace: binds Compiler.LOADER to this class's loader, refers
 * clojure.core and requires clojure.string.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loading function of tcms-upload.rpc: with its class loader as Compiler.LOADER, refers
 * clojure.core and requires clojure.string.
 */
public final class rpc$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var requireVar = RT.var("clojure.core", "require");
    static final Symbol stringSymbol = Symbol.intern(null, "clojure.string");
    static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Require resolves classes through this class's loader while the binding holds.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // clojure.string provides split, capitalize and replace, which the name helpers look
            // up.
            return ((IFn) requireVar.getRawRoot()).invoke(stringSymbol);
        } finally {
            // The binding is popped even when the require throws.
            Var.popThreadBindings();
        }
    }
}
