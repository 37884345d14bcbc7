/*
 * Creates the test run from fields projected out of opts and returns only its id.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (new-test-run con opts): creates the test run of the plan and gives its "run_id".
 */
public final class core$new_test_run extends AFunction {
    static final Var createVar = RT.var("tcms-upload.rpc.test-run", "create");
    static final Var mapProjectVar = RT.var("tcms-upload.core", "map-project");
    /**
     * map-project sends these keys as string-keyed fields. Any key missing from opts is sent as
     * nil. :product and :product_version come from the plan step in upload, and :summary has a CLI
     * default.
     */
    static final Object runFields = RT.vector(RT.keyword(null, "plan"), RT.keyword(null, "build"),
            RT.keyword(null, "manager"), RT.keyword(null, "summary"), RT.keyword(null, "product"),
            RT.keyword(null, "product_version"));

    public Object invoke(Object con, Object opts) {
        Object run = ((IFn) createVar.getRawRoot()).invoke(con,
                RT.vector(((IFn) mapProjectVar.getRawRoot()).invoke(opts, runFields)));
        // RT.get on a nil or id-less answer gives nil.
        return RT.get(run, "run_id");
    }
}
