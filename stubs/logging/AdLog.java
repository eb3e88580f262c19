// Stand-in for the ads SDK's log: prints to android.util.Log under the tag "Ads".
package logging;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static boolean isDebugEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warnWithCause(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
