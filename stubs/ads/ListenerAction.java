// Stand-in for the ads SDK: an action applied to one listener.
package ads;

public interface ListenerAction<T> {
    void apply(T listener);
}
