package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (manager-id con opts): {:manager <"id" of the first user named (:manager opts)>}; throws when
 * there is no such user.
 */
public final class core$manager_id extends AFunction {
    static final Var filterVar = RT.var("tcms-upload.rpc.user", "filter");
    static final Keyword managerKeyword = RT.keyword(null, "manager");

    public Object invoke(Object con, Object opts) {
        Object username = managerKeyword.invoke(opts);
        // Only the first user the filter returns is used, even when several match.
        Object user = RT.first(((IFn) filterVar.getRawRoot()).invoke(con, RT.vector(RT.map("username", username))));
        if (user == null) {
            // Thrown before any run is created, so a wrong --manager changes nothing on the
            // server.
            throw new ExceptionInfo("User not found: " + username, PersistentArrayMap.EMPTY);
        }
        return RT.map(managerKeyword, RT.get(user, "id"));
    }
}
