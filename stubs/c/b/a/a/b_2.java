// Stand-in for the store's install-referrer client (obfuscated name c.b.a.a.b_2). No store app runs
// here: it answers from the package manager, 0 when the store app is installed, 2 when it is not.
package c.b.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Starts the connection. */
    public void b(c_2 listener) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            listener.a(0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.a(2);
        }
    }
}
