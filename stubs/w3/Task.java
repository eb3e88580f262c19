// Stand-in for the services SDK's task: holds the first result or exception it is given.
package w3;

public class Task<T> {
    public T result;
    public Exception exception;

    public void n(T result) {
        if (this.result == null && this.exception == null) {
            this.result = result;
        }
    }

    public void m(Exception exception) {
        if (this.result == null && this.exception == null) {
            this.exception = exception;
        }
    }
}
