package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (commute @#'clojure.core/*loaded-libs* conj 'tcms-upload.core): marks the namespace as loaded; its loader
 * runs this in a transaction.
 */
public final class core$fn__2370 extends AFunction {
    static final Var commuteVar = RT.var("clojure.core", "commute");
    static final Var conjVar = RT.var("clojure.core", "conj");
    static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    static final Symbol nsSymbol = Symbol.intern(null, "tcms-upload.core");

    public Object invoke() {
        // commute only works inside a transaction. Adding the symbol stops a later require of
        // tcms-upload.core from loading it again.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsSymbol);
    }
}
