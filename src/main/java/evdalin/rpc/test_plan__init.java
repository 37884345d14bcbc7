/*
 * Loads the namespace tcms-upload.rpc.test-plan when the class initializes. __init0 interns the
 * vars, RPC-name keywords and metadata maps into static fields. load then switches to the
 * namespace and binds get-test-cases and get as partial applications of tcms-upload.rpc/call, both
 * with modifying false. load reads only what __init0 has filled, so the order of the two calls
 * cannot change.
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

public class test_plan__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var getTestCasesVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object getTestCasesLine;
    public static AFn getTestCasesMeta;
    public static Var partialVar;
    public static Var rpcCallVar;
    public static Keyword getTestCasesRpcName;
    public static Var getVar;
    public static Object getLine;
    public static AFn getMeta;
    public static Keyword getRpcName;

    // Runs when the Clojure runtime loads the namespace tcms-upload.rpc.test-plan
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.test_plan__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Any throwable propagates unchanged from here; the JVM turns non-Errors into
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void load() throws Exception {
        // The namespace must be current before its vars receive values.
        inNsVar.fn().invoke(nsSymbol);
        new test_plan$loading__4920__auto__().invoke();
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            // Skipped only when the loaded namespace is clojure.core; otherwise the function
            // object runs inside an STM transaction.
            LockingTransaction.runInTransaction(new test_plan$fn__2258());
        }
        // (partial call modifying :RPC.name)
        getTestCasesVar.setMeta((IPersistentMap) getTestCasesMeta);
        // partial fixes modifying and the RPC name, so (get-test-cases conn args) becomes (call
        // false :TestPlan.get_test_cases conn args). Because call's raw root is read at this
        // moment, the function captured is whatever call held when this namespace loaded.
        getTestCasesVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.FALSE, getTestCasesRpcName));
        getVar.setMeta((IPersistentMap) getMeta);
        // Same pattern for get: (get conn args) becomes (call false :TestPlan.get conn args).
        getVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.FALSE, getRpcName));
    }

    /**
     * RT.var interns each var, creating the namespace if needed. The two metadata maps differ only
     * in the line they record.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "tcms-upload.rpc.test-plan");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        getTestCasesVar = RT.var("tcms-upload.rpc.test-plan", "get-test-cases");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        getTestCasesLine = 5;
        getTestCasesMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 5,
                RT.keyword(null, "file"), "evdalin/rpc/test_plan.clj"
        });
        partialVar = RT.var("clojure.core", "partial");
        rpcCallVar = RT.var("tcms-upload.rpc", "call");
        getTestCasesRpcName = RT.keyword(null, "TestPlan.get_test_cases");
        getVar = RT.var("tcms-upload.rpc.test-plan", "get");
        getLine = 6;
        getMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 6,
                RT.keyword(null, "file"), "evdalin/rpc/test_plan.clj"
        });
        getRpcName = RT.keyword(null, "TestPlan.get");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
