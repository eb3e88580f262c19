// Stand-in for the ads SDK: a source listener that records the timeline it was given.
package ads;

public class PeriodListener {
    public FixedTimeline timeline;
    public Object manifest;

    public void onSourceInfoRefreshed(FixedTimeline timeline, Object manifest) {
        this.timeline = timeline;
        this.manifest = manifest;
    }
}
