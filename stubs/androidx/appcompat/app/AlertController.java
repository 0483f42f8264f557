// Stand-in for AppCompat's AlertController: only its builder params (obfuscated name b_2) are used.
package androidx.appcompat.app;

public class AlertController {

    /**
     * The alert builder's params: f title, h message, c icon resource, m cancelable.
     */
    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public int c;
        public boolean m = true;
    }
}
