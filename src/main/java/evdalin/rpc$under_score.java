/*
 * Turns a Clojure-style dashed name into the underscored form that XML-RPC method names use; it
 * replaces every dash.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (under-score text): "get-test-cases" gives "get_test_cases".
 */
public final class rpc$under_score extends AFunction {
    static final Var replaceVar = RT.var("clojure.string", "replace");

    public Object invoke(Object text) {
        return ((IFn) replaceVar.getRawRoot()).invoke(text, "-", "_");
    }
}
