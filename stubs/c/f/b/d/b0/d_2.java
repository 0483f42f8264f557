// Stand-in for an obfuscated outside helper class (c.f.b.d.b0.d_2) that joins two things: an ad
// mediation SDK's init and interstitial calls (t0, J1, x1, F0, S0, t1: a plain ad stand-in that
// only keeps its listener) and a wait dialog (z1, n0).
package c.f.b.d.b0;

import android.app.Activity;
import android.app.ProgressDialog;

public class d_2 {
    public static Object mediationListener;
    public static ProgressDialog waitDialog;

    // The mediation SDK: no ad network here, so init, tracking and loading do nothing.
    public static void t0(Activity activity, String appKey) {
    }

    public static void J1(Activity activity) {
    }

    public static void x1(Activity activity, boolean enabled) {
    }

    public static void F0(String userId) {
    }

    public static void S0() {
    }

    public static void t1(Object listener) {
        mediationListener = listener;
    }

    /** Opens the wait dialog. */
    public static void z1(Activity activity) {
        waitDialog = ProgressDialog.show(activity, null, "Loading ad...");
    }

    /** Closes the wait dialog. */
    public static void n0(Activity activity) {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }
}
