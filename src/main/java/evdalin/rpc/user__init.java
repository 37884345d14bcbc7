/*
 * Loads the namespace tcms-upload.rpc.user when the class initializes. __init0 fills the static
 * fields. load then binds filter to tcms-upload.rpc/call partially applied with modifying false
 * and the User.filter name. That binding reuses the var name filter inside this namespace and does
 * not touch clojure.core/filter.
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

public class user__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var filterVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object filterLine;
    public static AFn filterMeta;
    public static Var partialVar;
    public static Var rpcCallVar;
    public static Keyword filterRpcName;

    // Runs when the Clojure runtime loads the namespace tcms-upload.rpc.user
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.user__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Propagates the original throwable; the JVM wraps non-Errors from an initializer in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void load() throws Exception {
        // tcms-upload.rpc.user is made current before filter is bound.
        inNsVar.fn().invoke(nsSymbol);
        new user$loading__4920__auto__().invoke();
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            // The transactional step is skipped only when loading clojure.core.
            LockingTransaction.runInTransaction(new user$fn__2264());
        }
        // (partial call modifying :RPC.name)
        filterVar.setMeta((IPersistentMap) filterMeta);
        // (filter conn args) becomes (call false :User.filter conn args). The raw root of call is
        // read now, so a later rebinding of call is not seen by filter.
        filterVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(rpcCallVar.getRawRoot(), Boolean.FALSE, filterRpcName));
    }

    /**
     * RT.var interns filter in tcms-upload.rpc.user, creating the namespace if needed.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "tcms-upload.rpc.user");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        filterVar = RT.var("tcms-upload.rpc.user", "filter");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        filterLine = 6;
        filterMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 6,
                RT.keyword(null, "file"), "evdalin/rpc/user.clj"
        });
        partialVar = RT.var("clojure.core", "partial");
        rpcCallVar = RT.var("tcms-upload.rpc", "call");
        filterRpcName = RT.keyword(null, "User.filter");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
