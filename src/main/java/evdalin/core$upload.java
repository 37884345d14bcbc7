/*
 * Drives one upload in a fixed order. The report is parsed first. Then three resolv steps each
 * check that an option is present and merge server lookups into opts. Last come matching and
 * recording. The order matters: build-id needs the :product that the plan step adds, and the build
 * and manager steps replace the given name with its id before the run is created.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (upload con opts): reads the report (:file opts), resolves the plan's product and version, the
 * build and the manager, and records the matched cases as a new test run; gives the run's id.
 */
public final class core$upload extends AFunction {
    static final Var getAliasStatusFromXmlVar = RT.var("tcms-upload.core", "get-alias-status-from-xml");
    static final Var resolvVar = RT.var("tcms-upload.core", "resolv");
    static final Var productAndVersionIdVar = RT.var("tcms-upload.core", "product-and-version-id");
    static final Var buildIdVar = RT.var("tcms-upload.core", "build-id");
    static final Var managerIdVar = RT.var("tcms-upload.core", "manager-id");
    static final Var processTestCaseIdsVar = RT.var("tcms-upload.core", "process-test-case-ids");
    static final Var sidePrintVar = RT.var("tcms-upload.core", "side-print");
    static final Var createTestRunVar = RT.var("tcms-upload.core", "create-test-run");
    static final Keyword fileKeyword = RT.keyword(null, "file");
    static final Keyword planKeyword = RT.keyword(null, "plan");
    static final Keyword buildKeyword = RT.keyword(null, "build");
    static final Keyword managerKeyword = RT.keyword(null, "manager");

    public Object invoke(Object con, Object opts) {
        // The report is parsed before any server call, so a bad file fails without contacting the
        // server.
        Object cases = ((IFn) getAliasStatusFromXmlVar.getRawRoot()).invoke(fileKeyword.invoke(opts));
        IFn resolv = (IFn) resolvVar.getRawRoot();
        // A missing --plan throws "Missing option --plan", which try-upload reports.
        opts = resolv.invoke(planKeyword, productAndVersionIdVar.getRawRoot(), con, opts);
        // The build name in :build is replaced with its id, creating the build if needed.
        opts = resolv.invoke(buildKeyword, buildIdVar.getRawRoot(), con, opts);
        // The username in :manager is replaced with the user's id.
        opts = resolv.invoke(managerKeyword, managerIdVar.getRawRoot(), con, opts);
        // The matched {:case :status} vector is printed to standard output before the run is
        // created.
        Object ids = ((IFn) sidePrintVar.getRawRoot()).invoke(
                ((IFn) processTestCaseIdsVar.getRawRoot()).invoke(con, planKeyword.invoke(opts), cases));
        return ((IFn) createTestRunVar.getRawRoot()).invoke(con, opts, ids);
    }
}
