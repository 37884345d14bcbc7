/*
 * Loads the namespace tcms-upload.rpc.test-case-run during class initialization. __init0 fills the
 * static fields, and then load binds the single var create to a partial application of
 * tcms-upload.rpc/call with modifying set to true. load depends on every field that __init0
 * assigns, so the static block always runs them in that order.
 */
package evdalin.rpc;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class test_case_run__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var createVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object createLine;
    public static AFn createMeta;
    public static Var partialVar;
    public static Var rpcCallVar;
    public static Keyword createRpcName;

    // Runs when the Clojure runtime loads the namespace tcms-upload.rpc.test-case-run
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.test_case_run__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping; the JVM itself wraps non-Error throwables leaving a
            // static initializer in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void load() throws Exception {
        // Makes tcms-upload.rpc.test-case-run the current namespace before anything is bound.
        inNsVar.fn().invoke(nsSymbol);
        new test_case_run$loading__4920__auto__().invoke();
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            // Transactional step run for every namespace except clojure.core.
            LockingTransaction.runInTransaction(new test_case_run$fn__2270());
        }
        // (partial call modifying :RPC.name)
        createVar.setMeta((IPersistentMap) createMeta);
        // With call's arglist [modifying command connection args], (create conn args) becomes
        // (call true :TestCaseRun.create conn args). The raw root value of call is captured now,
        // so tcms-upload.rpc must have bound call before this line runs.
        createVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.TRUE, createRpcName));
    }

    /**
     * Interning here creates the vars ahead of load; the metadata map gives create its source
     * file, line and column.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "tcms-upload.rpc.test-case-run");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        createVar = RT.var("tcms-upload.rpc.test-case-run", "create");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        createLine = 5;
        createMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 5,
                RT.keyword(null, "file"), "evdalin/rpc/test_case_run.clj"
        });
        partialVar = RT.var("clojure.core", "partial");
        rpcCallVar = RT.var("tcms-upload.rpc", "call");
        createRpcName = RT.keyword(null, "TestCaseRun.create");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
