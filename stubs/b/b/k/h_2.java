// Stand-in for the AppCompat activity base (obfuscated name b.b.k.h_2): a plain framework Activity.
package b.b.k;

import android.app.Activity;

public class h_2 extends Activity {
}
