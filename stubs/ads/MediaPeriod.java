// Stand-in for the ads SDK: a media period and the parts its preparation reads.
package ads;

import androidx.collection.SparseArrayCompat;

public class MediaPeriod {
    public boolean released;
    public boolean prepared;
    public SeekMap seekMap;
    public boolean sampleQueuesBuilt;
    public SparseArrayCompat<SampleQueue> sampleQueues;
    public ConditionGate loadCondition = new ConditionGate();
    public boolean[] trackIsAudioVideo;
    public boolean[] trackEnabledStates;
    public long durationUs;
    public boolean haveAudioVideoTracks;
    public FormatGroupArray trackGroups;
    public PeriodListener listener;
    public Callback callback;

    public static class SeekMap {
        public long durationUs;
        public boolean seekable;

        public long getDurationUs() {
            return durationUs;
        }

        public boolean isSeekable() {
            return seekable;
        }
    }

    public static class SampleQueue {
        public TrackFormat upstreamFormat;

        public TrackFormat getUpstreamFormat() {
            return upstreamFormat;
        }
    }

    public static class Callback {
        public MediaPeriod prepared;

        public void onPrepared(MediaPeriod period) {
            prepared = period;
        }
    }
}
