/*
 * Loads the namespace tcms-upload.rpc, which holds the call var that the per-entity namespaces
 * build on. __init0 interns six vars together with their arglists and source metadata. load then
 * binds each var to its function object and marks defrpc-call and defrpc as macros. The other init
 * classes pass call's raw root value, not the var, into partial. This class's load must therefore
 * have bound call before theirs run, or they capture an unbound value.
 */
package evdalin;

import clojure.lang.AFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class rpc__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var bCallVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object bCallLine;
    public static Keyword arglistsKeyword;
    public static Object bCallArglists;
    public static AFn bCallMeta;
    public static Var callVar;
    public static Object callLine;
    public static Object callArglists;
    public static AFn callMeta;
    public static Var defrpcCallVar;
    public static Object defrpcCallLine;
    public static Object defrpcCallArglists;
    public static AFn defrpcCallMeta;
    public static Var cammelCaseNsVar;
    public static Object cammelCaseNsLine;
    public static Object cammelCaseNsArglists;
    public static AFn cammelCaseNsMeta;
    public static Var underScoreVar;
    public static Object underScoreLine;
    public static Object underScoreArglists;
    public static AFn underScoreMeta;
    public static Var defrpcVar;
    public static Object defrpcLine;
    public static Object defrpcArglists;
    public static AFn defrpcMeta;

    // Runs when the Clojure runtime loads the namespace tcms-upload.rpc
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // The throwable escapes unchanged; non-Errors reach callers as
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void load() throws Exception {
        // Makes tcms-upload.rpc current before any of its vars is bound.
        inNsVar.fn().invoke(nsSymbol);
        new rpc$loading__4920__auto__().invoke();
        if (!nsSymbol.equals(clojureCoreSymbol)) {
            // Runs the transactional step for every namespace except clojure.core.
            LockingTransaction.runInTransaction(new rpc$fn__2244());
        }
        // Each var gets its metadata first and its root second; the function objects are created
        // only here.
        bCallVar.setMeta((IPersistentMap) bCallMeta);
        bCallVar.bindRoot(new rpc$b_call());
        callVar.setMeta((IPersistentMap) callMeta);
        // This root is the value the entity namespaces read through getRawRoot when they build
        // their partials.
        callVar.bindRoot(new rpc$call());
        defrpcCallVar.setMeta((IPersistentMap) defrpcCallMeta);
        defrpcCallVar.bindRoot(new rpc$defrpc_call());
        // setMacro adds :macro to the existing metadata. It must follow setMeta, which replaces
        // the whole map and would drop the flag.
        defrpcCallVar.setMacro();
        cammelCaseNsVar.setMeta((IPersistentMap) cammelCaseNsMeta);
        cammelCaseNsVar.bindRoot(new rpc$cammel_case_ns());
        underScoreVar.setMeta((IPersistentMap) underScoreMeta);
        underScoreVar.bindRoot(new rpc$under_score());
        defrpcVar.setMeta((IPersistentMap) defrpcMeta);
        defrpcVar.bindRoot(new rpc$defrpc());
        // Marked as a macro after setMeta for the same reason as defrpc-call.
        defrpcVar.setMacro();
    }

    /**
     * Each RT.var interns a var in tcms-upload.rpc, so all six exist before load binds any of
     * them.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "tcms-upload.rpc");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        bCallVar = RT.var("tcms-upload.rpc", "b-call");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        bCallLine = 8;
        arglistsKeyword = RT.keyword(null, "arglists");
        // One arglist of three parameters; the metadata map below builds its own equal list
        // instead of reusing this field.
        bCallArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,
                "command"), Symbol.intern(null, "connection"), Symbol.intern(null, "args")})}));
        bCallMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "command"), Symbol.intern(null, "connection"), Symbol.intern(null, "args")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 8,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
        callVar = RT.var("tcms-upload.rpc", "call");
        callLine = 17;
        // modifying comes first in call's arglist. That order lets the entity namespaces fix
        // modifying and the RPC name with partial, leaving connection and args for their callers.
        callArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,
                "modifying"), Symbol.intern(null, "command"), Symbol.intern(null, "connection"),
                Symbol.intern(null, "args")})}));
        callMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "modifying"), Symbol.intern(null, "command"), Symbol.intern(null, "connection"), Symbol.intern(null, "args")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 17,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
        defrpcCallVar = RT.var("tcms-upload.rpc", "defrpc-call");
        defrpcCallLine = 29;
        // A single-parameter arglist, [name].
        defrpcCallArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "name")})}));
        defrpcCallMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "name")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 29,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
        cammelCaseNsVar = RT.var("tcms-upload.rpc", "cammel-case-ns");
        cammelCaseNsLine = 31;
        // Single-parameter arglist [text]; under-score below has the same shape.
        cammelCaseNsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "text")})}));
        cammelCaseNsMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "text")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 31,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
        underScoreVar = RT.var("tcms-upload.rpc", "under-score");
        underScoreLine = 40;
        underScoreArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "text")})}));
        underScoreMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "text")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 40,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
        defrpcVar = RT.var("tcms-upload.rpc", "defrpc");
        defrpcLine = 47;
        // The & makes modifying a rest parameter, so defrpc takes a name followed by any number of
        // further arguments.
        defrpcArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "name"),
                Symbol.intern(null, "&"), Symbol.intern(null, "modifying")})}));
        defrpcMeta = (AFn) RT.map(new Object[]{
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "name"), Symbol.intern(null, "&"), Symbol.intern(null, "modifying")})})),
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "line"), 47,
                RT.keyword(null, "file"), "evdalin/rpc.clj"
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
