package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (resolv verify res-fn con opts): (merge opts (res-fn con opts)); throws "Missing option --<name>"
 * when (verify opts) is nil.
 */
public final class core$resolv extends AFunction {
    static final Var mergeVar = RT.var("clojure.core", "merge");

    public Object invoke(Object verify, Object resFn, Object con, Object opts) {
        // verify is used both ways: as a lookup in opts and, cast to Keyword, as the option name.
        // It must therefore be a Keyword.
        if (((IFn) verify).invoke(opts) == null) {
            throw new ExceptionInfo("Missing option --" + ((Keyword) verify).getName(), PersistentArrayMap.EMPTY);
        }
        // On a clash of keys, the answer of res-fn wins over opts.
        return ((IFn) mergeVar.getRawRoot()).invoke(opts, ((IFn) resFn).invoke(con, opts));
    }
}
