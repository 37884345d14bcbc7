package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (call modifying command connection args): a modifying call on a dry-run connection prints the
 * method and (pr-str args) and sends nothing; every other call is (b-call command connection args).
 */
public final class rpc$call extends AFunction {
    static final Var printlnVar = RT.var("clojure.core", "println");
    static final Var nameVar = RT.var("clojure.core", "name");
    static final Var prStrVar = RT.var("clojure.core", "pr-str");
    static final Var bCallVar = RT.var("tcms-upload.rpc", "b-call");
    static final Keyword dryRunKeyword = RT.keyword(null, "dry-run");

    public Object invoke(Object modifying, Object command, Object connection, Object args) {
        // Both flags must be truthy. Read-only calls still reach the server in a dry run, so
        // lookups keep working.
        if (RT.booleanCast(modifying) && RT.booleanCast(dryRunKeyword.invoke(connection))) {
            ((IFn) printlnVar.getRawRoot()).invoke(((IFn) nameVar.getRawRoot()).invoke(command),
                    ((IFn) prStrVar.getRawRoot()).invoke(args));
            // Dry-run writes answer nil, and callers get nil ids from them.
            return null;
        }
        return ((IFn) bCallVar.getRawRoot()).invoke(command, connection, args);
    }
}
