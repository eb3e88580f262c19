/*
 * Gathers one connection result and one message per ApiKey, and settles taskSource when
 * pendingCount reaches zero. pendingCount must start at the number of expected keys. If r()
 * returned false for any result, all results wrapped in d3.b_2 go to m; otherwise the message map
 * goes to n.
 */
package app.playclient;

import java.util.Map;

public final class ResultAccumulator {
    public androidx.collection.ArrayMap<ApiKey<?>, String> errorMessages;
    public androidx.collection.ArrayMap<ApiKey<?>, c3.b_2> results;
    public w3.h_2<Map<ApiKey<?>, String>> taskSource;
    public int pendingCount;
    public boolean hasFailure;

    public final void recordResult(ApiKey<?> key, c3.b_2 connectionResult, String errorMessage) {
        this.results.put(key, connectionResult);
        this.errorMessages.put(key, errorMessage);
        // A repeated key overwrites its entry but still counts down, so duplicate keys can bring
        // the count to zero before every key has reported.
        this.pendingCount--;
        if (!connectionResult.r()) {
            this.hasFailure = true;
        }
        if (this.pendingCount == 0) {
            if (this.hasFailure) {
                d3.b_2 accumulatedErrors = new d3.b_2(this.results);
                this.taskSource.a.m(accumulatedErrors);
                return;
            }
            this.taskSource.a.n(this.errorMessages);
        }
    }
}
