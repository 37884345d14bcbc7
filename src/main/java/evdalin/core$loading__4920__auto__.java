/*
 * Runs as the namespace's load step. For its whole duration, Compiler.LOADER is bound to this
 * class's loader. Under that binding it refers clojure.core, requires clojure.xml and tools.cli,
 * and loads the rpc namespaces whose vars the core functions look up.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loading function of tcms-upload.core: with its class loader as Compiler.LOADER, refers
 * clojure.core and requires clojure.xml and clojure.tools.cli, then loads the five rpc namespaces
 * by resource path.
 */
public final class core$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var requireVar = RT.var("clojure.core", "require");
    static final Var loadVar = RT.var("clojure.core", "load");
    static final Symbol xmlSymbol = Symbol.intern(null, "clojure.xml");
    static final Symbol cliSymbol = Symbol.intern(null, "clojure.tools.cli");
    static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The binding makes require and load resolve classes through this class's loader instead
        // of the thread's context loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) requireVar.getRawRoot()).invoke(xmlSymbol, cliSymbol);
            // The paths start with "/", so load takes them from the classpath root rather than
            // relative to the current namespace.
            return ((IFn) loadVar.getRawRoot()).invoke("/evdalin/rpc/build", "/evdalin/rpc/test_plan",
                    "/evdalin/rpc/test_run", "/evdalin/rpc/test_case_run", "/evdalin/rpc/user");
        } finally {
            // Popping in finally removes the binding even when a require or load throws.
            Var.popThreadBindings();
        }
    }
}
