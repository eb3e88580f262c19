// Stand-in for the ads SDK: flag values; persist() hands back a future that the caller (or a test) completes.
package ads;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static FlagStore instance = new FlagStore();
    public Map<Flag<Boolean>, Boolean> values = new HashMap<>();
    public SettableFuture<Void> persisting;

    public SettableFuture<Void> persist() {
        persisting = new SettableFuture<>();
        return persisting;
    }
}
