/*
 * Keeps weakly keyed maps of pending results and of w3.h_2 listeners, each entry flagged with a
 * Boolean. failPending copies each map under that map's own lock, then fails entries from the
 * copies outside the locks. An entry is failed when forceFailAll is true or its flag is true, so
 * with forceFailAll false only entries mapped to true fail. Results receive the status through g,
 * and listeners receive it wrapped in d3.a_2.
 */
package app.playclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultsCanceller {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<w3.h_2<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap<>());

    public final void failPending(boolean forceFailAll, Status status) {
        Map<BasePendingResult<?>, Boolean> pendingResults;
        Map<w3.h_2<?>, Boolean> pendingListeners;
        synchronized (this.pendingResults) {
            pendingResults = new HashMap<>(this.pendingResults);
        }
        synchronized (this.pendingListeners) {
            pendingListeners = new HashMap<>(this.pendingListeners);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResults.entrySet()) {
            if (forceFailAll || entry.getValue().booleanValue()) {
                entry.getKey().g(status);
            }
        }
        for (Map.Entry<w3.h_2<?>, Boolean> entry : pendingListeners.entrySet()) {
            if (forceFailAll || entry.getValue().booleanValue()) {
                entry.getKey().a(new d3.a_2(status));
            }
        }
    }
}
