// Stand-in for the ads SDK: an event that counts its firings.
package ads;

public class PendingEvent {
    public int fired;

    public void fire() {
        fired++;
    }
}
