package evdalin.rpc;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loading function of tcms-upload.rpc.test-run: with its class loader as Compiler.LOADER, refers
 * clojure.core and loads tcms-upload.rpc by its resource path: the loader binds its vars to
 * partials of rpc's call.
 */
public final class test_run$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var loadVar = RT.var("clojure.core", "load");
    static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader so load finds the namespace's classes and
        // resources through it; popped in finally so a failed load leaves the binding stack
        // balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // A path starting with a slash is taken from the classpath root, not relative to the
            // current namespace's directory.
            return ((IFn) loadVar.getRawRoot()).invoke("/evdalin/rpc");
        } finally {
            Var.popThreadBindings();
        }
    }
}
