// Stand-in for the ads SDK: logs a future's failure once it fails.
package ads;

import java.util.concurrent.CompletableFuture;

import logging.AdLog;

public final class FutureLogging {
    public static void logFailures(CompletableFuture<?> future, String tag) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                AdLog.errorWithCause(tag, error);
            }
        });
    }
}
