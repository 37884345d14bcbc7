/*
 * Loads the tcms-upload.core namespace when this class is initialized. The static block first
 * fills the const__ fields with vars, symbols, keywords and metadata maps, then runs load under a
 * pushed namespace and class-loader binding. load switches into tcms-upload.core, runs a loading
 * step and then a transaction, and gives each of fifteen vars its metadata and root value. One
 * var, status, holds a plain map from statuses to numbers; the other fourteen are bound to new
 * instances of core$ function classes. Any failure is rethrown out of the initializer with its
 * type unchanged.
 */
package evdalin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The constants that load reads live in public static fields, and every field stays null until
 * __init0 assigns it.
 */
public class core__init {

public static Var const__0;

/**
 * The namespace symbol serves two purposes: load passes it to in-ns, and it is compared with
 * const__2 to decide whether the transaction runs.
 */
public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static Keyword const__4;

public static Keyword const__5;

public static Object const__6;

public static Keyword const__7;

public static Object const__8;

public static AFn const__9;

public static Keyword const__10;

public static Object const__11;

public static Object const__12;

public static Object const__13;

public static Keyword const__14;

public static Object const__15;

public static Keyword const__16;

public static Object const__17;

public static Keyword const__18;

public static Object const__19;

public static Keyword const__20;

public static Object const__21;

public static Object const__22;

public static AFn const__23;

public static Var const__24;

public static Object const__25;

public static Keyword const__26;

public static Object const__27;

public static AFn const__28;

public static Var const__29;

public static Object const__30;

public static Object const__31;

public static AFn const__32;

public static Var const__33;

public static Object const__34;

public static Object const__35;

public static AFn const__36;

public static Var const__37;

public static Object const__38;

public static Object const__39;

public static AFn const__40;

public static Var const__41;

public static Object const__42;

public static Object const__43;

public static AFn const__44;

public static Var const__45;

public static Object const__46;

public static Object const__47;

public static AFn const__48;

public static Var const__49;

public static Object const__50;

public static Object const__51;

public static AFn const__52;

public static Var const__53;

public static Object const__54;

public static Object const__55;

public static AFn const__56;

public static Var const__57;

public static Object const__58;

public static Object const__59;

public static AFn const__60;

public static Var const__61;

public static Object const__62;

public static Object const__63;

public static AFn const__64;

public static Var const__65;

public static Object const__66;

public static Object const__67;

public static AFn const__68;

public static Var const__69;

public static Object const__70;

public static Object const__71;

public static AFn const__72;

public static Var const__73;

public static Object const__74;

public static Object const__75;

public static AFn const__76;

public static Var const__77;

public static Object const__78;

public static Object const__79;

/**
 * The :doc key appears only in the metadata map of -main.
 */
public static Keyword const__80;

public static AFn const__81;

/**
 * Must run after __init0, because each step dereferences a const__ field and would throw
 * NullPointerException while the field is still null. load takes the root of clojure.core/in-ns
 * and calls it with the namespace symbol, so tcms-upload.core is current before
 * core$loading__4920__auto__ runs and before any var below is defined.
 */
public static void load() {{
		((IFn)const__0.getRawRoot()).invoke(const__1);//(in-ns 'tcms-upload.core)

(new core$loading__4920__auto__()).invoke();

   // Symbol equality compares namespace and name, so tcms-upload.core never equals clojure.core
   // and the transaction below runs on every load.
   if(!const__1.equals(const__2)) {
   {{
			// runInTransaction declares a checked Exception. It is rethrown unchanged through
			// rethrow, so the original type reaches the static initializer.
			try {
				// runInTransaction runs the function inside an STM transaction, which may retry it
				// on conflict before committing.
				LockingTransaction.runInTransaction(new core$fn__2370());
			} catch(Exception e) {
				throw rethrow(e);
			}
}}
   }
   {{
			// status is the only var here whose root is data rather than a function instance.
			final Var v=const__3;//(var status)

			// The metadata is attached before the root, so the var already carries its file and
			// line by the time it holds a value.
			v.setMeta((IPersistentMap)const__9);
			v.bindRoot(const__23);
}}
   {{
			final Var v=const__24;//(var get-alias-status-from-xml)

			v.setMeta((IPersistentMap)const__28);
			// Each function var gets a fresh instance as its root, so loading again replaces the
			// root seen by every caller that dereferences the var.
			v.bindRoot(new core$get_alias_status_from_xml());
}}
   {{
			final Var v=const__29;//(var side-print)

			v.setMeta((IPersistentMap)const__32);
			v.bindRoot(new core$side_print());
}}
   {{
			final Var v=const__33;//(var process-test-case-ids)

			v.setMeta((IPersistentMap)const__36);
			v.bindRoot(new core$process_test_case_ids());
}}
   {{
			final Var v=const__37;//(var map-project)

			v.setMeta((IPersistentMap)const__40);
			v.bindRoot(new core$map_project());
}}
   {{
			final Var v=const__41;//(var product-and-version-id)

			v.setMeta((IPersistentMap)const__44);
			v.bindRoot(new core$product_and_version_id());
}}
   {{
			final Var v=const__45;//(var build-id)

			v.setMeta((IPersistentMap)const__48);
			v.bindRoot(new core$build_id());
}}
   {{
			final Var v=const__49;//(var manager-id)

			v.setMeta((IPersistentMap)const__52);
			v.bindRoot(new core$manager_id());
}}
   {{
			final Var v=const__53;//(var resolv)

			v.setMeta((IPersistentMap)const__56);
			v.bindRoot(new core$resolv());
}}
   {{
			final Var v=const__57;//(var new-test-run)

			v.setMeta((IPersistentMap)const__60);
			v.bindRoot(new core$new_test_run());
}}
   {{
			final Var v=const__61;//(var test-run-status)

			v.setMeta((IPersistentMap)const__64);
			v.bindRoot(new core$test_run_status());
}}
   {{
			final Var v=const__65;//(var create-test-run)

			v.setMeta((IPersistentMap)const__68);
			v.bindRoot(new core$create_test_run());
}}
   {{
			final Var v=const__69;//(var upload)

			v.setMeta((IPersistentMap)const__72);
			v.bindRoot(new core$upload());
}}
   {{
			final Var v=const__73;//(var try-upload)

			v.setMeta((IPersistentMap)const__76);
			v.bindRoot(new core$try_upload());
}}
   {{
			// -main takes [& args] and is the one var whose metadata includes a :doc string.
			final Var v=const__77;//(var -main)

			v.setMeta((IPersistentMap)const__81);
			v.bindRoot(new core$_main());
}}}}

/**
 * Fills the fields in declaration order. RT.var interns each var in its namespace if it is absent,
 * so load can bind roots on vars that did not exist before.
 */
public static void __init0(){const__0 = RT.var("clojure.core", "in-ns");
// Symbol.intern with a null namespace gives an unqualified symbol, which is the form in-ns takes.
const__1 = Symbol.intern(null, "tcms-upload.core");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = RT.var("tcms-upload.core", "status");
const__4 = RT.keyword(null, "file");
const__5 = RT.keyword(null, "column");
const__6 = 1;
const__7 = RT.keyword(null, "line");
const__8 = 21;
// Source-position metadata for status: line 21, column 1 of evdalin/core.clj.
const__9 = ((AFn)(RT.map(new Object[] {
	RT.keyword(null, "column"), 1, 
	RT.keyword(null, "line"), 21, 
	RT.keyword(null, "file"), "evdalin/core.clj"})
));
const__10 = RT.keyword(null, "idle");
const__11 = 1L;
const__12 = 2L;
const__13 = 3L;
const__14 = RT.keyword(null, "running");
const__15 = 4L;
const__16 = RT.keyword(null, "paused");
const__17 = 5L;
const__18 = RT.keyword(null, "blocked");
const__19 = 6L;
const__20 = RT.keyword(null, "error");
const__21 = 7L;
const__22 = 8L;
// Mixes keyword and string keys: idle 1, running 4, paused 5, blocked 6 and error 7 are keywords,
// while PASS 2, FAIL 3 and SKIP 8 are strings. A lookup must use the matching kind, so (status
// :PASS) or (status "idle") returns nil.
const__23 = ((AFn)(RT.map(new Object[] {
		   	RT.keyword(null, "paused"), 5L, 
		   	RT.keyword(null, "error"), 7L, 
		   	RT.keyword(null, "running"), 4L, 
		    "PASS", 2L, 
		    RT.keyword(null, "blocked"), 6L, 
		    RT.keyword(null, "idle"), 1L, 
		    "FAIL", 3L, 
		    "SKIP", 8L})
));
const__24 = RT.var("tcms-upload.core", "get-alias-status-from-xml");
const__25 = 27;
const__26 = RT.keyword(null, "arglists");
const__27 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "filename"))}))
		));
const__28 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "filename"))}))
		), 
		const__5, 1, 
		const__7, 27, 
		const__4, "evdalin/core.clj"})
));
const__29 = RT.var("tcms-upload.core", "side-print");
const__30 = 44;
const__31 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "x"))}))
		));
const__32 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "x"))}))
		), 
		const__5, 1, 
		const__7, 44, 
		const__4, "evdalin/core.clj"})
));
const__33 = RT.var("tcms-upload.core", "process-test-case-ids");
const__34 = 48;
// process-test-case-ids takes three arguments in the order connection, plan-id, case-list.
const__35 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "connection")), (Symbol.intern(null, "plan-id")), (Symbol.intern(null, "case-list"))}))
		));
const__36 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "connection")), (Symbol.intern(null, "plan-id")), (Symbol.intern(null, "case-list"))}))
		), 
		const__5, 1, 
		const__7, 48, 
		const__4, "evdalin/core.clj"})
));
const__37 = RT.var("tcms-upload.core", "map-project");
const__38 = 56;
const__39 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "map")), (Symbol.intern(null, "ks"))}))
		));
const__40 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "map")), (Symbol.intern(null, "ks"))}))
		), 
		const__5, 1, 
		const__7, 56, 
		const__4, "evdalin/core.clj"})
));
const__41 = RT.var("tcms-upload.core", "product-and-version-id");
const__42 = 61;
const__43 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__44 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 61, 
		const__4, "evdalin/core.clj"})
));
const__45 = RT.var("tcms-upload.core", "build-id");
const__46 = 67;
const__47 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__48 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 67, 
		const__4, "evdalin/core.clj"})
));
const__49 = RT.var("tcms-upload.core", "manager-id");
const__50 = 77;
const__51 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__52 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 77, 
		const__4, "evdalin/core.clj"})
));
const__53 = RT.var("tcms-upload.core", "resolv");
const__54 = 84;
// resolv is the widest signature, with four arguments: verify, res-fn, con and opts.
const__55 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "verify")), (Symbol.intern(null, "res-fn")), (Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__56 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "verify")), (Symbol.intern(null, "res-fn")), (Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 84, 
		const__4, "evdalin/core.clj"})
));
const__57 = RT.var("tcms-upload.core", "new-test-run");
const__58 = 95;
const__59 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__60 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 95, 
		const__4, "evdalin/core.clj"})
));
const__61 = RT.var("tcms-upload.core", "test-run-status");
const__62 = 103;
// test-run-status puts cases first, but create-test-run in const__67 puts cases last, so callers
// must follow each var's own order.
const__63 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "cases")), (Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__64 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "cases")), (Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 103, 
		const__4, "evdalin/core.clj"})
));
const__65 = RT.var("tcms-upload.core", "create-test-run");
const__66 = 113;
const__67 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts")), (Symbol.intern(null, "cases"))}))
		));
const__68 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts")), (Symbol.intern(null, "cases"))}))
		), 
		const__5, 1, 
		const__7, 113, 
		const__4, "evdalin/core.clj"})
));
const__69 = RT.var("tcms-upload.core", "upload");
const__70 = 123;
const__71 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__72 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 123, 
		const__4, "evdalin/core.clj"})
));
const__73 = RT.var("tcms-upload.core", "try-upload");
const__74 = 138;
const__75 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		));
const__76 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "con")), (Symbol.intern(null, "opts"))}))
		), 
		const__5, 1, 
		const__7, 138, 
		const__4, "evdalin/core.clj"})
));
const__77 = RT.var("tcms-upload.core", "-main");
const__78 = 144;
// The & symbol marks -main as variadic, so any number of command-line strings are collected into
// args, including none.
const__79 = ((Object)PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "&")), (Symbol.intern(null, "args"))}))
		));
const__80 = RT.keyword(null, "doc");
// This map differs from the others only by its :doc entry, which doc and similar tools read from
// the var's metadata.
const__81 = ((AFn)(RT.map(new Object[] {
		const__26, PersistentList.create(Arrays.asList(
			RT.vector(new Object[] {(Symbol.intern(null, "&")), (Symbol.intern(null, "args"))}))
		), 
		const__5, 1, 
		const__80, "I don't do a whole lot.", 
		const__7, 144, 
		const__4, "evdalin/core.clj"})
));
}
static {
// A single try covers both steps, so a failure while building constants and a failure while
// loading leave the initializer the same way.
try {
__init0();
	// pushNSandLoader pushes thread bindings for the current namespace and for this class's
	// loader. in-ns inside load can change the current namespace only because that binding is
	// thread-local here.
	clojure.lang.Compiler.pushNSandLoader((Class.forName("evdalin.core__init").getClassLoader()));
		// load runs only after __init0 has returned, which is the order it needs.
		try {core__init.load();
		}finally{
			// Runs whether load succeeds or throws, so the pushed bindings never outlive
			// initialization on this thread.
			Var.popThreadBindings();
		}
	}
	catch(Throwable t) {
		// The throwable leaves the static initializer. The JVM wraps any exception that is not an
		// Error in ExceptionInInitializerError, and the class cannot be used afterward.
		throw rethrow(t);
	}
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is unchecked and erased, and T is inferred as RuntimeException at each call,
	// so the Java compiler accepts rethrowing a checked Throwable without a throws clause. The
	// return type exists only so callers can write throw rethrow(e), which tells the compiler that
	// control ends there.
	throw (T) thrown;
}
}
