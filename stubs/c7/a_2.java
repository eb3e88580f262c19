// Stand-in for the Toasty library: hands on to android.widget.Toast.
package c7;

import android.content.Context;
import android.widget.Toast;

public class a_2 {
    public static Toast c(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
