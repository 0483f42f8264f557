// Stand-in for AppCompat's alert dialog (obfuscated name b.b.k.g_2) and its builder g_2.a_2: the
// builder shows a real framework AlertDialog made from its params.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 {

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the positive button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Builds the dialog from the params and shows it. */
        public AlertDialog c() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setIcon(a.c)
                    .setCancelable(a.m)
                    .setPositiveButton(positiveText, positiveListener)
                    .show();
        }
    }
}
