/*
 * Process-wide reader of stored Google sign-in data in the "com.google.android.gms.signin"
 * preferences file. getInstance lazily creates one shared instance under a static lock.
 * getSavedAccount reads the default account id, then the JSON stored for that id, and parses it
 * into a GoogleSignInAccount. Any missing or unreadable step yields null.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

import textutil.StringCapacity;

public class SignInStore {

    @GuardedBy("sLk")
    public static SignInStore instance;
    /**
     * Serialises the check-and-create in getInstance, so concurrent first calls still produce a
     * single instance.
     */
    public static final Lock staticLock = new ReentrantLock();
    public final Lock lock = new ReentrantLock();

    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    /**
     * The first call wraps the application context so the store does not hold on to an activity.
     * Later calls return that same instance whatever context they pass.
     */
    public static SignInStore getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        Lock lock = staticLock;
        lock.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    @Nullable
    public GoogleSignInAccount getSavedAccount() {
        // An absent or empty default id means no saved account and leads straight to null.
        String defaultId = getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(defaultId)) {
            // The account itself is stored under "googleSignInAccount:<default id>"
            String json = getString(new StringBuilder(StringCapacity.sizeFor(defaultId, 20)).append("googleSignInAccount").append(":").append(defaultId).toString());
            if (json != null) {
                try {
                    // The stored JSON is parsed with GoogleSignInAccount.r.
                    return GoogleSignInAccount.r(json);
                } catch (JSONException e) {
                    // Unreadable stored account: treated as no account
                }
            }
        }
        return null;
    }

    public SignInStore(Context context) {
        // A private preferences file, read-only from this class.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @Nullable
    public final String getString(String key) {
        // The per-instance lock serialises reads, and unlock sits in finally so a throwing read
        // cannot leave it held.
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
