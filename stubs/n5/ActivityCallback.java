// Stand-in for the app store's task success listener: only what this app calls.
package n5;

public interface ActivityCallback {
    void onResult(Object result);
}
