// Stand-in for the ads SDK: what the ad inspector shows.
package ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectorState {
    public String sdkVersion;
    public AdapterSource adapterSource;
    public long extrasExpirySeconds;
    public String networkExtras;
    public JSONArray adSlots = new JSONArray();
    public AppInfoSource appInfoSource;
    public String policyViolations;
    public String openAction;
    public String gesture;

    public JSONArray buildAdSlots() {
        return adSlots;
    }

    public interface AdapterSource {
        JSONArray describeAdapters() throws JSONException;
    }

    public interface AppInfoSource {
        JSONObject describeAppInfo() throws JSONException;
    }
}
