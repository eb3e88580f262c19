// Stand-in for the ads SDK: holds the future set once ready.
package ads;

public class ReadyState {
    public SettableFuture<Boolean> future = new SettableFuture<>();
}
