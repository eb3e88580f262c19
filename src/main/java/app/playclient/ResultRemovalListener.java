/*
 * Single callback that takes a pending result to remove. PendingResultRemover implements it.
 */
package app.playclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultRemovalListener {
    void onPendingResultRemoved(BasePendingResult<?> result);
}
