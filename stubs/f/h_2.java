// Stand-in for the app store's component switch: only what this app calls.
package f;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class h_2 {
    public static void b(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
