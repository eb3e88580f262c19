// Stand-in for the ads SDK: the state of an initialization.
package ads;

import java.util.HashMap;
import java.util.Map;

public class InitializationTracker {
    public boolean completed;
    public long startTime;
    public Map<String, AdapterStatus> statuses = new HashMap<>();
    public SettableFuture<Object> result = new SettableFuture<>();
}
