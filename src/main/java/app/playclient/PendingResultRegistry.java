/*
 * Tracks pending results in a synchronized set whose entries are weak keys, so a result that
 * nothing else references drops out without being removed. Every added result gets the shared
 * remover in its g field. cancelStaleResults works on a snapshot: it clears g on each result,
 * calls a() on those that pass the check, and removes only those whose k flag is set afterwards.
 */
package app.playclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    public static final BasePendingResult<?>[] EMPTY_RESULTS = new BasePendingResult[0];
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final ResultRemovalListener removalListener = new PendingResultRemover(this);

    public PendingResultRegistry(Map<com.google.android.gms.common.api.a_2.c_2<?>, com.google.android.gms.common.api.a_2.e_2> map) {
    }

    public final void cancelStaleResults() {
        // Iterating over a toArray snapshot lets entries be removed from the live set inside the
        // loop without a ConcurrentModificationException.
        for (BasePendingResult<?> pendingResult : this.pendingResults.toArray(EMPTY_RESULTS)) {
            pendingResult.g.set(null);
            boolean isReady;
            synchronized (pendingResult.a) {
                if (pendingResult.c.get() == null || !pendingResult.m) {
                   pendingResult.a();
                }
                synchronized (pendingResult.a) {
                    isReady = pendingResult.k;
                }
            }
            if (isReady) {
                this.pendingResults.remove(pendingResult);
            }
        }
    }

    public final void addPendingResult(BasePendingResult<? extends d3.e_2> result) {
        this.pendingResults.add(result);
        result.g.set(this.removalListener);
    }
}
