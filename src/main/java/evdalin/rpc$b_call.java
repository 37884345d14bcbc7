package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URL;
import java.util.List;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * (b-call command connection args): one XML-RPC request of method (name command), with the items of
 * args as parameters, to (:url connection). A fault from the server is thrown as XmlRpcException.
 */
public final class rpc$b_call extends AFunction {
    static final Var nameVar = RT.var("clojure.core", "name");
    static final Keyword urlKeyword = RT.keyword(null, "url");

    public Object invoke(Object command, Object connection, Object args) {
        try {
            // A new client is built per call; nothing is shared between calls.
            XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
            config.setServerURL(new URL((String) urlKeyword.invoke(connection)));
            XmlRpcClient client = new XmlRpcClient();
            client.setConfig(config);
            // args must be a java.util.List, which Clojure vectors are. The keyword's name, such
            // as "TestPlan.get_test_cases", is the method.
            return client.execute((String) ((IFn) nameVar.getRawRoot()).invoke(command), (List) args);
        } catch (Exception e) {
            // sneakyThrow rethrows checked exceptions unwrapped, so build-id can catch
            // XmlRpcException by type.
            throw Util.sneakyThrow(e);
        }
    }
}
