// Stand-in for the services SDK's task: holds the result or exception it is given.
package w3;

public class Task<T> {
    public T result;
    public Exception exception;

    public void n(T result) {
        this.result = result;
    }

    public void m(Exception exception) {
        this.exception = exception;
    }
}
