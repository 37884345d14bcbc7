/*
 * Builds an XML-RPC method name at macro-expansion time from the namespace being compiled and the
 * var's name. defrpc embeds the resulting keyword as the command of call, and b-call turns it back
 * into a string with name.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Macro (defrpc-call name): the keyword of the XML-RPC method that name stands for in *ns*; in
 * tcms-upload.rpc.test-plan, (defrpc-call get-test-cases) gives :TestPlan.get_test_cases.
 */
public final class rpc$defrpc_call extends AFunction {
    static final Var nsVar = RT.var("clojure.core", "*ns*");
    static final Var strVar = RT.var("clojure.core", "str");
    static final Var nameVar = RT.var("clojure.core", "name");
    static final Var keywordVar = RT.var("clojure.core", "keyword");
    static final Var cammelCaseNsVar = RT.var("tcms-upload.rpc", "cammel-case-ns");
    static final Var underScoreVar = RT.var("tcms-upload.rpc", "under-score");

    /**
     * form and env are the macro's implicit arguments.
     */
    public Object invoke(Object form, Object env, Object name) {
        IFn str = (IFn) strVar.getRawRoot();
        // *ns* is read during expansion, so the prefix comes from the namespace that uses the
        // macro. In tcms-upload.rpc.build, (defrpc-call create) gives :Build.create.
        return ((IFn) keywordVar.getRawRoot()).invoke(str.invoke(
                ((IFn) cammelCaseNsVar.getRawRoot()).invoke(str.invoke(nsVar.deref())), ".",
                ((IFn) underScoreVar.getRawRoot()).invoke(((IFn) nameVar.getRawRoot()).invoke(name))));
    }
}
