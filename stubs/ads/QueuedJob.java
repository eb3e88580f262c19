// Stand-in for the ads SDK: a job that counts its starts.
package ads;

public class QueuedJob {
    public int started;

    public void start() {
        started++;
    }
}
