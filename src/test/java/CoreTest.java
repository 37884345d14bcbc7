/*
 * Runs the uploader end to end against an XML-RPC server started fresh for each test. core.main is
 * called in this JVM with *out* captured, or in a child JVM when the exit status matters. The
 * outcome is then read back from the server's tables. args builds a full command line whose last
 * argument is a JUnit report written to the per-test temp dir. The server's seed file fixes the
 * ids that the assertions expect.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import evdalin.core;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreTest extends StandInTest {
    /**
     * Five testcases of one suite: a passing one, a failure, an error, a skipped one and
     * notInThePlan. The upload test expects only four case runs, so one of these testcases matches
     * no case of plan 1.
     */
    static final String REPORT = """
            <testsuites><testsuite name="calc.CalcTest">
              <testcase classname="calc.CalcTest" name="adds"/>
              <testcase classname="calc.CalcTest" name="subtracts"><failure message="2 != 3"/></testcase>
              <testcase classname="calc.CalcTest" name="divides"><error message="boom"/></testcase>
              <testcase classname="calc.CalcTest" name="rounds"><skipped/></testcase>
              <testcase classname="calc.CalcTest" name="notInThePlan"/>
            </testsuite></testsuites>
            """;

    @TempDir
    Path dir;

    String report() throws Exception {
        // Writes REPORT into this test's temp dir and returns its path. Each call overwrites the
        // same report.xml, so calling it more than once in a test is harmless.
        return Files.writeString(dir.resolve("report.xml"), REPORT).toString();
    }

    List<String> args(String... extra) throws Exception {
        List<String> args = new ArrayList<>(List.of("--url", url, "--plan", "1", "--build", "2.0", "--manager", "alice",
                "--summary", "Nightly"));
        args.addAll(List.of(extra));
        // The report path goes last, after any extra options, as the one positional argument.
        args.add(report());
        return args;
    }

    static String main(List<String> args) {
        // core.main takes a String array. capture binds *out* to a buffer, so only what Clojure
        // code prints through *out* is returned, not what goes to System.out directly.
        return capture(RT.OUT, () -> core.main(args.toArray(new String[0])));
    }

    @Test
    void helpPrintsUsageWithEveryOptionAndLoadsEveryNamespace() {
        String out = main(List.of("--help"));
        assertTrue(out.startsWith("Usage: "), out);
        for (String option : List.of("--url", "--plan", "--build", "--manager", "--summary", "--dry-run", "--help")) {
            assertTrue(out.contains(option), option);
        }
        // *loaded-libs* holds a ref, so the var is dereferenced once to get the ref and again to
        // get the set of namespace symbols.
        Object loaded = ((IDeref) RT.var("clojure.core", "*loaded-libs*").deref()).deref();
        for (String ns : List.of("core", "rpc", "rpc.build", "rpc.test-plan", "rpc.test-run", "rpc.test-case-run", "rpc.user")) {
            assertTrue(RT.booleanCast(RT.contains(loaded, Symbol.intern("tcms-upload." + ns))), ns);
            for (Object v : ((Map<?, ?>) RT.var("clojure.core", "ns-interns").invoke(Symbol.intern("tcms-upload." + ns))).values()) {
                // the loader's vars carry their source line; core.java's method vars stay unbound
                assertTrue(RT.get(((Var) v).meta(), Keyword.intern("line")) == null || ((Var) v).isBound(), v.toString());
            }
        }
    }

    @Test
    void uploadRecordsRunWithMatchedCaseRunsAndReusesTheBuild() throws Exception {
        // Expected ids: run_id 1 because the run table starts empty, build_id 2 for the build this
        // upload creates beside the single seeded one, and manager_id 1 for alice.
        main(args());
        assertEquals(List.of(Map.of("run_id", 1, "plan_id", 1, "build_id", 2, "manager_id", 1, "summary", "Nightly",
                "product_id", 10, "product_version_id", 20)), tcms.tables.get("run"));
        List<List<Object>> caseRuns = new ArrayList<>();
        for (Map<String, Object> caseRun : tcms.tables.get("case_run")) {
            caseRuns.add(List.of(caseRun.get("run_id"), caseRun.get("build_id"), caseRun.get("case_id"), caseRun.get("case_run_status")));
        }
        // Each row lists run, build, case and status; the fifth testcase of REPORT gets no row.
        assertEquals(List.of(List.of(1, 2, 1, 2), List.of(1, 2, 2, 3), List.of(1, 2, 3, 3), List.of(1, 2, 4, 8)), caseRuns);
        assertEquals(Map.of("build_id", 2, "name", "2.0", "product_id", 10), tcms.tables.get("build").get(1));

        // A second upload with the same build name must reuse the build created above: the build
        // table stays at two and the second run points at build 2.
        main(args());
        assertEquals(2, tcms.tables.get("build").size());
        assertEquals(2, tcms.tables.get("run").get(1).get("build_id"));
    }

    @Test
    void dryRunPrintsTheChangesAndRecordsNothing() throws Exception {
        String out = main(args("--dry-run"));
        assertTrue(out.contains("Build.create [{\"name\" \"2.0\", \"product\" 10}]"), out);
        assertTrue(out.contains("TestRun.create "), out);
        // Splitting on the call name gives one more piece than there are calls, so 5 pieces means
        // four TestCaseRun.create lines, one per matched testcase.
        assertEquals(5, out.split("TestCaseRun.create ").length, out);
        // Only the seeded build is present, because a dry run sends no creating call.
        assertEquals(1, tcms.tables.get("build").size());
        assertTrue(tcms.tables.get("run").isEmpty());
        assertTrue(tcms.tables.get("case_run").isEmpty());
    }

    @Test
    void failedUploadsGiveFalseWithTheirMessage() throws Exception {
        IFn tryUpload = RT.var("tcms-upload.core", "try-upload");
        IPersistentMap opts = RT.map(Keyword.intern("plan"), 1, Keyword.intern("build"), "2.0", Keyword.intern("manager"),
                "alice", Keyword.intern("summary"), "Nightly", Keyword.intern("file"), report());
        // Each entry drops or changes one option. Map.of gives no fixed iteration order, so the
        // cases must not depend on each other.
        Map<IPersistentMap, String> failures = Map.of(
                opts.without(Keyword.intern("build")), "Missing option --build",
                opts.assoc(Keyword.intern("manager"), "carol"), "User not found: carol",
                opts.assoc(Keyword.intern("plan"), 99), "No plan 99",
                opts.assoc(Keyword.intern("file"), dir.resolve("missing.xml").toString()), "missing.xml");
        failures.forEach((failing, message) -> {
            // con(false) is not a dry run, so the calls really reach the server. try-upload
            // reports the failure on *err* and returns false instead of throwing.
            String err = capture(RT.ERR, () -> assertEquals(false, tryUpload.invoke(con(false), failing)));
            assertTrue(err.startsWith("Upload failed: ") && err.contains(message), err);
        });
        // None of the failing cases may have got as far as recording a run.
        assertTrue(tcms.tables.get("run").isEmpty());
    }

    @Test
    void mainExitsWithOneWithoutReportOrWhenTheUploadFails() throws Exception {
        // With no report argument the program exits 1 and prints usage. The 9 characters cover the
        // status, the space and "Usage: ".
        assertEquals("1 Usage: ", java("--url", url).substring(0, 9));
        List<String> unknownManager = args("--manager", "carol");
        assertTrue(java(unknownManager.toArray(new String[0])).startsWith("1 Upload failed: User not found: carol"));
    }

    /** The exit status and output of the program run in a JVM of its own. */
    static String java(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "evdalin.core"));
        command.addAll(List.of(args));
        // Stderr is merged into stdout, so "Upload failed", which the program prints on *err*,
        // shows up in the captured text.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so a child that fills the pipe cannot block
        // while the test waits for it to exit.
        String out = new String(process.getInputStream().readAllBytes());
        // The result reads as the exit status, a space, then all output.
        return process.waitFor() + " " + out;
    }
}
