/*
 * Loads the Clojure namespace tcms-upload.rpc.build when the class initializes. __init0 first
 * fills every static field with interned vars, keywords and metadata maps. load then makes the
 * namespace current and binds check-build and create to partial applications of
 * tcms-upload.rpc/call. The two must run in that order, because load reads fields that only
 * __init0 assigns.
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

public class build__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var checkBuildVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object checkBuildLine;
    public static AFn checkBuildMeta;
    public static Var partialVar;
    public static Var rpcCallVar;
    public static Keyword checkBuildRpcName;
    public static Var createVar;
    public static Object createLine;
    public static AFn createMeta;
    public static Keyword createRpcName;

    // Runs when the Clojure runtime loads the namespace tcms-upload.rpc.build
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.build__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // A non-Error thrown out of a static initializer reaches the first user of the class
            // wrapped in ExceptionInInitializerError by the JVM, and the class then stays
            // unusable.
            throw rethrow(thrown);
        }
    }

    public static void load() throws Exception {
        // Switches the current namespace to tcms-upload.rpc.build before any of its vars is given
        // a value.
        inNsVar.fn().invoke(nsSymbol);
        new build$loading__4920__auto__().invoke();
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            // Runs the function object inside an STM transaction, skipped only when the namespace
            // being loaded is clojure.core itself.
            LockingTransaction.runInTransaction(new build$fn__2261());
        }
        // (partial call modifying :RPC.name)
        checkBuildVar.setMeta((IPersistentMap) checkBuildMeta);
        // call takes [modifying command connection args], and partial fixes the first two, so
        // (check-build conn args) becomes (call false :Build.check_build conn args). getRawRoot
        // passes call's current value rather than the var, so call must already be bound, and a
        // later rebinding of call is not seen here.
        checkBuildVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.FALSE, checkBuildRpcName));
        createVar.setMeta((IPersistentMap) createMeta);
        // Same shape with modifying true: (create conn args) becomes (call true :Build.create conn
        // args).
        createVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.TRUE, createRpcName));
    }

    /**
     * Each RT.var call interns the var and creates its namespace if needed, so the vars exist
     * before load binds them.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "tcms-upload.rpc.build");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        checkBuildVar = RT.var("tcms-upload.rpc.build", "check-build");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        checkBuildLine = 5;
        checkBuildMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 5,
                RT.keyword(null, "file"), "evdalin/rpc/build.clj"
        });
        partialVar = RT.var("clojure.core", "partial");
        rpcCallVar = RT.var("tcms-upload.rpc", "call");
        checkBuildRpcName = RT.keyword(null, "Build.check_build");
        createVar = RT.var("tcms-upload.rpc.build", "create");
        createLine = 6;
        createMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 6,
                RT.keyword(null, "file"), "evdalin/rpc/build.clj"
        });
        createRpcName = RT.keyword(null, "Build.create");
    }

    /**
     * Throws the given Throwable unchanged, checked or not, through an unchecked cast to T. The
     * declared RuntimeException is never returned; it only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
