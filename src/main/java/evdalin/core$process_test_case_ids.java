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
 * (process-test-case-ids connection plan-id case-list): the cases of the plan whose "alias" is a
 * key of case-list, each as {:case <its "case_id"> :status <its status in case-list>}, in the
 * plan's order.
 */
public final class core$process_test_case_ids extends AFunction {
    static final Var getTestCasesVar = RT.var("tcms-upload.rpc.test-plan", "get-test-cases");
    static final Keyword caseKeyword = RT.keyword(null, "case");
    static final Keyword statusKeyword = RT.keyword(null, "status");

    public Object invoke(Object connection, Object planId, Object caseList) {
        // One request fetches every case of the plan. Matching is done locally.
        Object cases = ((IFn) getTestCasesVar.getRawRoot()).invoke(connection, RT.vector(planId));
        ITransientCollection ids = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(cases); s != null; s = s.next()) {
            Object alias = RT.get(s.first(), "alias");
            // Plan cases without a result in the report are skipped. Report entries with no plan
            // case of that alias are dropped without notice.
            if (RT.booleanCast(RT.contains(caseList, alias))) {
                // The status is the report's "PASS", "FAIL" or "SKIP" string.
                ids = ids.conj(RT.map(caseKeyword, RT.get(s.first(), "case_id"), statusKeyword, RT.get(caseList, alias)));
            }
        }
        // No match gives an empty vector, not nil.
        return ids.persistent();
    }
}
