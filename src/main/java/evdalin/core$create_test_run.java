package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-test-run con opts cases): a new test run, then a test case run in it for each of cases;
 * gives the run's id.
 */
public final class core$create_test_run extends AFunction {
    static final Var newTestRunVar = RT.var("tcms-upload.core", "new-test-run");
    static final Var testRunStatusVar = RT.var("tcms-upload.core", "test-run-status");
    static final Keyword runKeyword = RT.keyword(null, "run");

    public Object invoke(Object con, Object opts, Object cases) {
        // The run is made first because each test case run needs its id under :run.
        Object run = ((IFn) newTestRunVar.getRawRoot()).invoke(con, opts);
        ((IFn) testRunStatusVar.getRawRoot()).invoke(cases, con, RT.assoc(opts, runKeyword, run));
        // Gives the run id, not the case-run answers. With no matched cases, the run is still
        // created, empty.
        return run;
    }
}
