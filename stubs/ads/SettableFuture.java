// Stand-in for the ads SDK: a future set from outside.
package ads;

import java.util.concurrent.CompletableFuture;

public class SettableFuture<T> extends CompletableFuture<T> {
    public boolean set(T value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
