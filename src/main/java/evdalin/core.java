/*
 * Delegates main and the Object methods to Clojure functions in namespace tcms-upload.core, using
 * Object's behavior when a var is unbound or holds nil. The static block loads the Clojure source
 * at class initialization, so the vars can be bound before any method reads them.
 */
package evdalin;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {
    /**
     * Interning creates each var even if the namespace never defines it, so isBound is the check
     * that matters.
     */
    private static final Var mainVar = Var.internPrivate("tcms-upload.core", "-main");
    private static final Var equalsVar = Var.internPrivate("tcms-upload.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("tcms-upload.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("tcms-upload.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("tcms-upload.core", "-clone");

    static {
        ((IFn) RT.var("clojure.core", "load")).invoke("/evdalin/core");
    }

    public Object clone() {
        try {
            Object f = cloneVar.isBound() ? cloneVar.get() : null;
            return f != null ? ((IFn) f).invoke(this) : super.clone();
        } catch (Throwable t) {
            // rethrow lets checked exceptions from either branch escape unwrapped.
            throw rethrow(t);
        }
    }

    public int hashCode() {
        Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // The Clojure result must be a Number; intValue narrows it, so a long of 4294967301 yields
        // 5.
        return f != null ? ((Number) ((IFn)f).invoke(this)).intValue() : super.hashCode();
    }

    public String toString() {
        Object f = toStringVar.isBound() ? toStringVar.get() : null;
        return f != null ? (String) ((IFn) f).invoke(this) : super.toString();
    }

    public boolean equals(Object e) {
        Object f = equalsVar.isBound() ? equalsVar.get() : null;
        return f != null ? (Boolean) ((IFn) f).invoke(this, e) : super.equals(e);
    }

    public static void main(String[] argv) {
        Object f = mainVar.isBound() ? mainVar.get() : null;
        if(f != null) {
            ((IFn) f).applyTo(RT.seq(argv));
        } else {
            // main alone has no fallback.
            throw new UnsupportedOperationException("tcms-upload.core/-main not defined");
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
