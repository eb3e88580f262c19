// Stand-in for the services SDK's signed-in account: id and email read from the stored JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    public final String id;
    public final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    /** Parses a stored account; throws JSONException on bad JSON. */
    public static GoogleSignInAccount r(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new GoogleSignInAccount(o.optString("id", null), o.optString("email", null));
    }
}
