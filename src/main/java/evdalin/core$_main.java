/*
 * Entry point of the command-line tool. It parses the arguments against cliOptions with
 * parse-opts, then takes one of three paths: it prints the help, or it prints the errors and usage
 * and exits, or it builds a connection map from --url and --dry-run and hands it to try-upload.
 * The one positional argument is added to the options as :file, so the functions downstream read
 * every setting from a single map.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (-main & args): parses the options and the one report argument; prints the usage on --help,
 * and with it exits 1 on bad options, no --url or no report; exits 1 when the upload fails.
 */
public final class core$_main extends RestFn {
    /**
     * Vars are looked up here and dereferenced with getRawRoot at call time, so the target
     * namespaces must be loaded before -main runs.
     */
    static final Var parseOptsVar = RT.var("clojure.tools.cli", "parse-opts");
    static final Var printlnVar = RT.var("clojure.core", "println");
    static final Var tryUploadVar = RT.var("tcms-upload.core", "try-upload");
    static final Keyword optionsKeyword = RT.keyword(null, "options");
    static final Keyword argumentsKeyword = RT.keyword(null, "arguments");
    static final Keyword errorsKeyword = RT.keyword(null, "errors");
    static final Keyword summaryKeyword = RT.keyword(null, "summary");
    static final Keyword helpKeyword = RT.keyword(null, "help");
    static final Keyword urlKeyword = RT.keyword(null, "url");
    static final Keyword dryRunKeyword = RT.keyword(null, "dry-run");
    static final Keyword fileKeyword = RT.keyword(null, "file");
    static final String usage = "Usage: java -jar tcms-upload.jar [options] REPORT.xml";
    static final Object cliOptions = RT.vector(
            RT.vector("-u", "--url URL", "XML-RPC address of the TCMS"),
            RT.vector("-p", "--plan ID", "ID of the test plan", RT.keyword(null, "parse-fn"), new AFunction() {
                // A non-numeric --plan value makes Integer.valueOf throw NumberFormatException.
                public Object invoke(Object id) {
                    return Integer.valueOf((String) id);
                }
            }),
            RT.vector("-b", "--build NAME", "Build of the plan's product; created when missing"),
            RT.vector("-m", "--manager USER", "Username of the test run's manager"),
            RT.vector("-s", "--summary TEXT", "Summary of the test run", RT.keyword(null, "default"), "JUnit test results"),
            RT.vector("-n", "--dry-run", "Print what would change in the TCMS, change nothing"),
            RT.vector("-h", "--help", "Print this help"));

    /**
     * With arity 0, all command-line strings arrive as one seq in args, which is null when none
     * are given.
     */
    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        Object parsed = ((IFn) parseOptsVar.getRawRoot()).invoke(args, cliOptions);
        Object options = optionsKeyword.invoke(parsed);
        Object arguments = argumentsKeyword.invoke(parsed);
        IFn println = (IFn) printlnVar.getRawRoot();
        // Help wins over every other check: "--help" with no --url and no report prints the usage
        // and summary and returns normally, without exiting.
        if (helpKeyword.invoke(options) != null) {
            println.invoke(usage);
            return println.invoke(summaryKeyword.invoke(parsed));
        }
        // RT.count of a missing argument list is 0, so no report fails here, and so do two
        // reports.
        if (errorsKeyword.invoke(parsed) != null || urlKeyword.invoke(options) == null || RT.count(arguments) != 1) {
            // Each parse error is printed on its own line, before the usage.
            for (ISeq s = RT.seq(errorsKeyword.invoke(parsed)); s != null; s = s.next()) {
                println.invoke(s.first());
            }
            println.invoke(usage);
            println.invoke(summaryKeyword.invoke(parsed));
            // The process stops here, so the upload below is only reached with valid input.
            System.exit(1);
        }
        // The connection carries only :url and :dry-run; rpc's call reads :dry-run to decide
        // whether to send modifying requests.
        Object con = RT.map(urlKeyword, urlKeyword.invoke(options), dryRunKeyword, dryRunKeyword.invoke(options));
        // try-upload answers false after printing the failure, which turns into exit status 1.
        if (!RT.booleanCast(((IFn) tryUploadVar.getRawRoot()).invoke(con, RT.assoc(options, fileKeyword, RT.first(arguments))))) {
            System.exit(1);
        }
        return null;
    }
}
