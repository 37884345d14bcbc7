/*
 * Reads the plan once and copies its product and product version ids into the options.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (product-and-version-id con opts): {:product :product_version} of the plan (:plan opts).
 */
public final class core$product_and_version_id extends AFunction {
    static final Var getVar = RT.var("tcms-upload.rpc.test-plan", "get");
    static final Keyword planKeyword = RT.keyword(null, "plan");
    static final Keyword productKeyword = RT.keyword(null, "product");
    static final Keyword productVersionKeyword = RT.keyword(null, "product_version");

    public Object invoke(Object con, Object opts) {
        // :plan holds the Integer that --plan's parse-fn produced, and it is the call's only
        // parameter.
        Object plan = ((IFn) getVar.getRawRoot()).invoke(con, RT.vector(planKeyword.invoke(opts)));
        // The server's "product_id" and "product_version_id" become :product and :product_version,
        // which build-id and new-test-run read.
        return RT.map(productKeyword, RT.get(plan, "product_id"),
                productVersionKeyword, RT.get(plan, "product_version_id"));
    }
}
