package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (test-run-status cases con opts): one test case run of the run (:run opts) for each
 * {:case :status} of cases, its status the id the var status gives; the answers as a vector.
 */
public final class core$test_run_status extends AFunction {
    static final Var createVar = RT.var("tcms-upload.rpc.test-case-run", "create");
    static final Var statusVar = RT.var("tcms-upload.core", "status");
    static final Keyword runKeyword = RT.keyword(null, "run");
    static final Keyword buildKeyword = RT.keyword(null, "build");
    static final Keyword caseKeyword = RT.keyword(null, "case");
    static final Keyword statusKeyword = RT.keyword(null, "status");

    public Object invoke(Object cases, Object con, Object opts) {
        ITransientCollection answers = PersistentVector.EMPTY.asTransient();
        // One request per case, in order. If a request throws, the case runs already created stay.
        for (ISeq s = RT.seq(cases); s != null; s = s.next()) {
            Object c = s.first();
            answers = answers.conj(((IFn) createVar.getRawRoot()).invoke(con, RT.vector(RT.map(
                    "run", runKeyword.invoke(opts), "case", caseKeyword.invoke(c), "build", buildKeyword.invoke(opts),
                    "case_run_status", RT.intCast(RT.get(statusVar.getRawRoot(), statusKeyword.invoke(c)))))));
        }
        return answers.persistent();
    }
}
