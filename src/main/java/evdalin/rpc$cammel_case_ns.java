/*
 * Turns a namespace name into the class-style prefix of an XML-RPC method, and defrpc-call uses it
 * for exactly that.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * (cammel-case-ns text): the last dot-separated part of a namespace name in CamelCase:
 * "tcms-upload.rpc.test-case-run" gives "TestCaseRun".
 */
public final class rpc$cammel_case_ns extends AFunction {
    static final Var splitVar = RT.var("clojure.string", "split");
    static final Var capitalizeVar = RT.var("clojure.string", "capitalize");
    static final Pattern dashPattern = Pattern.compile("-");

    public Object invoke(Object text) {
        // With no dot, lastIndexOf gives -1, the start becomes 0, and the whole text is used.
        String last = ((String) text).substring(((String) text).lastIndexOf('.') + 1);
        StringBuilder camel = new StringBuilder();
        // capitalize also lowercases the rest of each part, so "test-CASE" gives "TestCase".
        for (ISeq s = RT.seq(((IFn) splitVar.getRawRoot()).invoke(last, dashPattern)); s != null; s = s.next()) {
            camel.append(((IFn) capitalizeVar.getRawRoot()).invoke(s.first()));
        }
        return camel.toString();
    }
}
