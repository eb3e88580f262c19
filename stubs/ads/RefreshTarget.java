// Stand-in for the ads SDK: a target that counts its refreshes.
package ads;

public class RefreshTarget {
    public int refreshed;

    public void refresh() {
        refreshed++;
    }
}
