package evdalin;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Macro (defrpc name & modifying): (def name (clojure.core/partial tcms-upload.rpc/call M K)), M
 * (boolean (first modifying)) and K the keyword (defrpc-call name) gives.
 */
public final class rpc$defrpc extends RestFn {
    static final Var defrpcCallVar = RT.var("tcms-upload.rpc", "defrpc-call");
    static final Symbol defSymbol = Symbol.intern(null, "def");
    static final Symbol partialSymbol = Symbol.intern("clojure.core", "partial");
    static final Symbol callSymbol = Symbol.intern("tcms-upload.rpc", "call");

    /**
     * A macro receives &form and &env first, so 3 makes name required and leaves modifying as the
     * rest.
     */
    public int getRequiredArity() {
        return 3;
    }

    public Object doInvoke(Object form, Object env, Object name, Object modifying) {
        // Only the first extra argument counts, and its absence gives false. The symbols are fully
        // qualified, so the expansion works in any namespace.
        return RT.list(defSymbol, name, RT.list(partialSymbol, callSymbol,
                RT.booleanCast(RT.first(modifying)) ? Boolean.TRUE : Boolean.FALSE,
                ((IFn) defrpcCallVar.getRawRoot()).invoke(form, env, name)));
    }
}
