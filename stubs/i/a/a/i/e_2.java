// Stand-in for the runtime-permission helper's per-host helper (obfuscated name i.a.a.i.e_2): asks
// for permissions through the framework, with a rationale dialog first where one is due.
package i.a.a.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class e_2 {
    public final Activity a;

    public e_2(Activity host) {
        a = host;
    }

    public static e_2 c(Activity host) {
        return new e_2(host);
    }

    public Context b() {
        return a;
    }

    /** Whether a rationale is due before asking for the permission. */
    public boolean d(String permission) {
        return a.shouldShowRequestPermissionRationale(permission);
    }

    /** Shows the rationale; its positive button asks for the permissions. */
    public void e(String rationale, String okText, String cancelText, int theme, final int requestCode,
                  final String... permissions) {
        new AlertDialog.Builder(a)
                .setMessage(rationale)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        a(requestCode, permissions);
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
    }

    public void a(int requestCode, String... permissions) {
        a.requestPermissions(permissions, requestCode);
    }
}
