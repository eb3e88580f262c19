// Stand-in for the app store's review manager: only what this app calls.
package l5;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
