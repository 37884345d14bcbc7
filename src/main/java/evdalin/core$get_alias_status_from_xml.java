/*
 * Turns a JUnit XML report into a map from test alias to status string, which upload hands to
 * process-test-case-ids to match against the plan's aliases. xml-seq walks the whole tree
 * depth-first, so testcase elements are found at any nesting depth. Only the direct children of
 * each testcase decide its status.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

/**
 * (get-alias-status-from-xml filename): parses the JUnit report and maps the alias of every
 * testcase element, classname "." name, to "FAIL" when it holds a failure or an error, "SKIP" when
 * it holds skipped, else "PASS".
 */
public final class core$get_alias_status_from_xml extends AFunction {
    static final Var parseVar = RT.var("clojure.xml", "parse");
    static final Var xmlSeqVar = RT.var("clojure.core", "xml-seq");
    static final Var strVar = RT.var("clojure.core", "str");
    static final Keyword tagKeyword = RT.keyword(null, "tag");
    static final Keyword attrsKeyword = RT.keyword(null, "attrs");
    static final Keyword contentKeyword = RT.keyword(null, "content");
    static final Keyword testcaseKeyword = RT.keyword(null, "testcase");
    static final Keyword classnameKeyword = RT.keyword(null, "classname");
    static final Keyword nameKeyword = RT.keyword(null, "name");
    static final Keyword failureKeyword = RT.keyword(null, "failure");
    static final Keyword errorKeyword = RT.keyword(null, "error");
    static final Keyword skippedKeyword = RT.keyword(null, "skipped");

    public Object invoke(Object filename) {
        Object root = ((IFn) parseVar.getRawRoot()).invoke(new File((String) filename));
        IPersistentMap aliasStatus = PersistentArrayMap.EMPTY;
        // xml-seq also yields text content as strings. Their :tag lookup is nil, so the check
        // below skips them.
        for (ISeq s = RT.seq(((IFn) xmlSeqVar.getRawRoot()).invoke(root)); s != null; s = s.next()) {
            Object element = s.first();
            if (!testcaseKeyword.equals(tagKeyword.invoke(element))) {
                continue;
            }
            // A testcase with no failure, error or skipped child stays "PASS".
            String status = "PASS";
            for (ISeq c = RT.seq(contentKeyword.invoke(element)); c != null; c = c.next()) {
                Object tag = tagKeyword.invoke(c.first());
                if (failureKeyword.equals(tag) || errorKeyword.equals(tag)) {
                    status = "FAIL";
                    // Failure and error win over skipped whatever the order. Children [skipped,
                    // failure] give "SKIP" and then "FAIL"; [failure, skipped] stops at "FAIL".
                    break;
                } else if (skippedKeyword.equals(tag)) {
                    status = "SKIP";
                }
            }
            Object attrs = attrsKeyword.invoke(element);
            // The alias is classname "." name, e.g. "a.b.CalcTest.adds". A later testcase with the
            // same alias overwrites the earlier status.
            aliasStatus = aliasStatus.assoc(((IFn) strVar.getRawRoot()).invoke(
                    classnameKeyword.invoke(attrs), ".", nameKeyword.invoke(attrs)), status);
        }
        return aliasStatus;
    }
}
