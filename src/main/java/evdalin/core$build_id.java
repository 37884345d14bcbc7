/*
 * Resolves the build's id for the options map. It first looks the build up by name and product
 * through check-build. On an XML-RPC fault it creates the build instead, sending a struct of name
 * and product. Either way, the answer's "build_id" is returned under :build, and resolv merges it
 * over the build name in opts.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.apache.xmlrpc.XmlRpcException;

/**
 * (build-id con opts): {:build <"build_id">} of the build named (:build opts) for (:product opts);
 * when the server answers with a fault (no such build), the build is created.
 */
public final class core$build_id extends AFunction {
    static final Var checkBuildVar = RT.var("tcms-upload.rpc.build", "check-build");
    static final Var createVar = RT.var("tcms-upload.rpc.build", "create");
    static final Var mapProjectVar = RT.var("tcms-upload.core", "map-project");
    static final Keyword buildKeyword = RT.keyword(null, "build");
    static final Keyword productKeyword = RT.keyword(null, "product");
    static final Keyword nameKeyword = RT.keyword(null, "name");

    public Object invoke(Object con, Object opts) {
        Object build;
        try {
            build = ((IFn) checkBuildVar.getRawRoot()).invoke(con,
                    RT.vector(buildKeyword.invoke(opts), productKeyword.invoke(opts)));
        } catch (Exception e) {
            // Only an XmlRpcException counts as "no such build"; any other exception is rethrown
            // unchanged.
            if (!(e instanceof XmlRpcException)) {
                throw Util.sneakyThrow(e);
            }
            // :product here is the id that product-and-version-id put into opts. For example,
            // {:name "1.0" :product 5} becomes {"name" "1.0" "product" 5} through map-project.
            Object fields = RT.map(nameKeyword, buildKeyword.invoke(opts), productKeyword, productKeyword.invoke(opts));
            build = ((IFn) createVar.getRawRoot()).invoke(con, RT.vector(
                    ((IFn) mapProjectVar.getRawRoot()).invoke(fields, RT.vector(nameKeyword, productKeyword))));
        }
        return RT.map(buildKeyword, RT.get(build, "build_id"));
    }
}
