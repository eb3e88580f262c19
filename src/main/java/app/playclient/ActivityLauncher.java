/*
 * Abstracts starting an activity with an intent and a request code.
 */
package app.playclient;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

public interface ActivityLauncher {
    void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode);
}
