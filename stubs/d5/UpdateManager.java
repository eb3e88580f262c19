// Stand-in for the app store's in-app update manager: no store here, so it answers "no update"
// (availability 1) unless a test calls makeUpdateAvailable.
package d5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import n5.Task;

public class UpdateManager {
    public final Context context;
    public UpdateInfo info = new UpdateInfo(1, -1, null);

    public UpdateManager(Context context) {
        this.context = context;
    }

    // For tests only: an update (availability 2) allowed for the given type.
    public void makeUpdateAvailable(int type) {
        Intent intent = new Intent(context, PlayCoreDialogWrapperActivity.class);
        info = new UpdateInfo(2, type, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public Task getUpdateInfo() {
        return new Task(info);
    }

    public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(UpdateOptions.of(type));
        if (intent == null) {
            throw new IntentSender.SendIntentException("No update allowed for type " + type);
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
