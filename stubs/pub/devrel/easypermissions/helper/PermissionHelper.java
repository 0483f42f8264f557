// Stand-in for EasyPermissions' PermissionHelper: asks for permissions through the framework, with
// a rationale dialog first where one is due.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PermissionHelper {
    private final Activity host;

    public PermissionHelper(Activity host) {
        this.host = host;
    }

    public static PermissionHelper newInstance(Activity host) {
        return new PermissionHelper(host);
    }

    public Activity getHost() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    /** Whether a rationale is due before asking for the permission. */
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }

    /** Shows the rationale; its positive button asks for the permissions. */
    public void showRequestPermissionRationale(String rationale, String okText, String cancelText, int theme,
                                               final int requestCode, final String... permissions) {
        // Ignores theme and shows a framework AlertDialog at once, whose cancel does nothing;
        // EasyPermissions shows a rationale dialog fragment styled with the theme.
        new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        directRequestPermissions(requestCode, permissions);
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
    }

    public void directRequestPermissions(int requestCode, String... permissions) {
        host.requestPermissions(permissions, requestCode);
    }
}
