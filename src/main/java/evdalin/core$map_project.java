package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (map-project map ks): the struct {(name k) (get map k)} of each k of ks, for XML-RPC:
 * (map-project {:plan 1 :build 2 :file "r.xml"} [:plan :build]) gives {"plan" 1 "build" 2}.
 */
public final class core$map_project extends AFunction {
    static final Var nameVar = RT.var("clojure.core", "name");

    public Object invoke(Object map, Object ks) {
        IPersistentMap struct = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(ks); s != null; s = s.next()) {
            // A key missing from map still appears, with a nil value. name drops any keyword
            // namespace, so :a/plan gives "plan".
            struct = struct.assoc(((IFn) nameVar.getRawRoot()).invoke(s.first()), RT.get(map, s.first()));
        }
        return struct;
    }
}
