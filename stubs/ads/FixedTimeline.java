// Stand-in for the ads SDK: a timeline of one fixed duration.
package ads;

public class FixedTimeline {
    public final long durationUs;

    public FixedTimeline(long durationUs) {
        this.durationUs = durationUs;
    }
}
