/*
 * Tests the rpc wrappers one at a time against the server each test gets. call invokes a wrapper
 * var directly with a connection map and an argument vector, and expand shows what defrpc turns
 * into inside a given namespace. The tests cover plain reads, dry-run printing, server faults and
 * the method name that defrpc derives.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.jupiter.api.Test;

class RpcTest extends StandInTest {
    static Object call(String ns, String name, Object con, Object... args) {
        // Each wrapper takes the connection and then all XML-RPC parameters as one vector.
        // getRawRoot ignores any thread binding of the var.
        return ((IFn) RT.var("tcms-upload.rpc." + ns, name).getRawRoot()).invoke(con, RT.vector(args));
    }

    static Object expand(String ns, String form) {
        // defrpc builds the method name from the current namespace, so *ns* is bound to the target
        // namespace while expanding; popThreadBindings restores it afterwards.
        Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.find(Symbol.intern(ns))));
        try {
            return ((IFn) RT.var("clojure.core", "macroexpand-1")).invoke(RT.readString(form));
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void readingVarAnswersFromTheServer() {
        Object[] cases = (Object[]) call("test-plan", "get-test-cases", con(false), 2);
        assertEquals(1, cases.length);
        assertEquals(Map.of("case_id", 6, "plan_id", 2, "alias", "calc.CalcTest.adds"), cases[0]);
    }

    @Test
    void dryRunPrintsModifyingCallsAndSendsNothing() {
        // A dry-run create prints the method name and its argument vector, then returns nil
        // without reaching the server.
        String out = capture(RT.OUT, () -> assertNull(call("test-run", "create", con(true), RT.map("plan", 1))));
        assertEquals("TestRun.create [{\"plan\" 1}]", out.trim());
        assertTrue(tcms.tables.get("run").isEmpty());
        // Reads still reach the server in a dry run: product_version_id 20 comes from the seeded
        // plan 1.
        assertEquals(20, ((Map<?, ?>) call("test-plan", "get", con(true), 1)).get("product_version_id"));
    }

    @Test
    void faultReachesTheCaller() {
        XmlRpcException fault = assertThrows(XmlRpcException.class, () -> call("test-plan", "get", con(false), 99));
        // The server's fault message reaches the caller unchanged.
        assertEquals("No plan 99", fault.getMessage());
    }

    @Test
    void defrpcDefinesPartialOfCallForTheNamespacesMethod() {
        // The namespace gives the class (build to Build, test-plan to TestPlan) and the name's
        // dashes become underscores. The flag, false when left out, is the first argument to
        // partial.
        assertEquals(RT.readString("(def create (clojure.core/partial tcms-upload.rpc/call true :Build.create))"),
                expand("tcms-upload.rpc.build", "(tcms-upload.rpc/defrpc create true)"));
        assertEquals(RT.readString("(def get-test-cases (clojure.core/partial tcms-upload.rpc/call false :TestPlan.get_test_cases))"),
                expand("tcms-upload.rpc.test-plan", "(tcms-upload.rpc/defrpc get-test-cases)"));
    }
}
