/*
 * Robolectric test of the singleton sign-in store, which reads a saved account from shared
 * preferences through a default-id pointer.
 */
package app.signin;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SignInStoreTest {
    @After
    public void reset() {
        // Clears the singleton so each test starts with a new store.
        SignInStore.instance = null;
    }

    @Test
    public void readsTheAccountUnderTheDefaultId() {
        Context ctx = RuntimeEnvironment.getApplication();
        SignInStore store = SignInStore.getInstance(ctx);
        assertSame(store, SignInStore.getInstance(ctx));
        SharedPreferences p = ctx.getSharedPreferences("com.google.android.gms.signin", 0);
        p.edit().putString("googleSignInAccount:7", "{\"id\":\"7\",\"email\":\"a@b.c\"}")
                .putString("googleSignInAccount:8", "{bad").commit();
        // Accounts exist but no default id points to one, so nothing is returned.
        assertNull(store.getSavedAccount());
        p.edit().putString("defaultGoogleSignInAccount", "7").commit();
        assertEquals("a@b.c", store.getSavedAccount().email);
        // An empty id, an id whose JSON is malformed and an id with no stored entry all yield
        // null.
        for (String id : new String[]{"", "8", "9"}) {
            p.edit().putString("defaultGoogleSignInAccount", id).commit();
            assertNull(id, store.getSavedAccount());
        }
    }
}
