// Stand-in for an obfuscated outside helper class (c.f.b.d.b0.d_2) that joins three things: the
// runtime-permission checks (m0, b1), an ad mediation SDK's init and interstitial calls (t0, J1, x1,
// F0, S0, t1: a plain ad stand-in that only keeps its listener) and a wait dialog (z1, n0).
package c.f.b.d.b0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import i.a.a.a_2;

import java.lang.reflect.Method;

public class d_2 {
    public static Object mediationListener;
    public static ProgressDialog waitDialog;

    /** Whether every permission is granted. */
    public static boolean m0(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes a permission result. When all are granted, runs each receiver's methods marked @a_2 with
     * this request code.
     */
    public static void b1(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                a_2 annotation = method.getAnnotation(a_2.class);
                if (annotation != null && annotation.value() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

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
