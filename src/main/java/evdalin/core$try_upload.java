package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (try-upload con opts): (upload con opts), then true; on an Exception prints
 * "Upload failed: <message>" to *err* and gives false.
 */
public final class core$try_upload extends AFunction {
    static final Var uploadVar = RT.var("tcms-upload.core", "upload");
    static final Var printlnVar = RT.var("clojure.core", "println");

    public Object invoke(Object con, Object opts) {
        try {
            ((IFn) uploadVar.getRawRoot()).invoke(con, opts);
            // Only Exception is caught. An Error still propagates to -main.
            return Boolean.TRUE;
        } catch (Exception e) {
            // *out* points to *err* only for this message. The finally block restores it.
            Var.pushThreadBindings(RT.map(RT.OUT, RT.ERR.deref()));
            try {
                ((IFn) printlnVar.getRawRoot()).invoke("Upload failed:", e.getMessage());
            } finally {
                Var.popThreadBindings();
            }
            return Boolean.FALSE;
        }
    }
}
