import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the program's namespaces and starts the stand-in TCMS, seeded from stubs/, for each test. */
abstract class StandInTest {
    TcmsServer tcms;
    String url;

    @BeforeAll
    static void loadProgram() throws Exception {
        // Loading evdalin.core runs its static initializer, which loads the program's namespaces
        // once per test class.
        Class.forName("evdalin.core");
    }

    @BeforeEach
    void startTcms() throws Exception {
        // Port 0 lets the server take any free port. The url is then built from the port it
        // actually got.
        tcms = new TcmsServer(0, Path.of("stubs/tcms-seed.txt"));
        url = "http://127.0.0.1:" + tcms.port() + "/";
    }

    @AfterEach
    void stopTcms() {
        tcms.stop();
    }

    Object con(boolean dryRun) {
        return RT.map(Keyword.intern("url"), url, Keyword.intern("dry-run"), dryRun);
    }

    /** What body prints to the stream var (*out* or *err*). */
    static String capture(Var stream, Runnable body) {
        StringWriter text = new StringWriter();
        // The binding holds only on this thread and is popped in finally, so a failing assertion
        // in body still restores the stream.
        Var.pushThreadBindings(RT.map(stream, text));
        try {
            body.run();
        } finally {
            Var.popThreadBindings();
        }
        return text.toString();
    }
}
