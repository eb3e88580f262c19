// Stand-in for the ads SDK: an update that counts its applications.
package ads;

public class PendingUpdate {
    public int applied;

    public void apply() {
        applied++;
    }
}
