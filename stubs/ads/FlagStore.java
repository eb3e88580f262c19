// Stand-in for the ads SDK: flag values (the two flags the app reads start false); persist() hands back a future that the caller (or a test) completes.
package ads;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static FlagStore instance = new FlagStore();
    public Map<Flag<Boolean>, Boolean> values = new HashMap<>();
    public SettableFuture<Void> persisting;

    {
        values.put(Flags.INSPECTOR_POLICY_VIOLATIONS, false);
        values.put(Flags.INSPECTOR_GESTURES, false);
    }

    public SettableFuture<Void> persist() {
        persisting = new SettableFuture<>();
        return persisting;
    }
}
