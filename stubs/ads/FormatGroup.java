// Stand-in for the ads SDK: a group of track formats.
package ads;

public class FormatGroup {
    public final TrackFormat[] formats;

    public FormatGroup(TrackFormat[] formats) {
        this.formats = formats;
    }
}
