package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (side-print x): prints x and gives it back.
 */
public final class core$side_print extends AFunction {
    static final Var printlnVar = RT.var("clojure.core", "println");

    public Object invoke(Object x) {
        ((IFn) printlnVar.getRawRoot()).invoke(x);
        // Giving x back lets this wrap any value in a call chain.
        return x;
    }
}
