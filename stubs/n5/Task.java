// Stand-in for the app store's task: its result is there at once.
package n5;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(ActivityCallback callback) {
        callback.onResult(result);
        return this;
    }
}
