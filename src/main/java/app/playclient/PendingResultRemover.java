/*
 * Removes a result from its registry's pending set when told to. It is the listener that a
 * registry places in the g field of each result it adds.
 */
package app.playclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements ResultRemovalListener {
    public final PendingResultRegistry registry;

    public PendingResultRemover(PendingResultRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onPendingResultRemoved(BasePendingResult<?> result) {
        this.registry.pendingResults.remove(result);
    }
}
