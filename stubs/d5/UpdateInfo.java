// Stand-in for the app store's in-app update info: only what this app calls.
package d5;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int availability;
    public final int allowedType;
    public final PendingIntent intent;

    public UpdateInfo(int availability, int allowedType, PendingIntent intent) {
        this.availability = availability;
        this.allowedType = allowedType;
        this.intent = intent;
    }

    public int availability() {
        return availability;
    }

    // The update screen's intent, or null when this update type is not allowed.
    public PendingIntent intentFor(UpdateOptions options) {
        return options.type == allowedType ? intent : null;
    }
}
