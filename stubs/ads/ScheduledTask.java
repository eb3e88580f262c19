// Stand-in for the ads SDK: a task that counts its completions.
package ads;

public class ScheduledTask {
    public int completed;

    public void complete() {
        completed++;
    }
}
