// Stand-in for the ads SDK: a track format.
package ads;

public class TrackFormat {
    public String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
