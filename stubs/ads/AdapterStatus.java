// Stand-in for the ads SDK: one adapter's initialization status.
package ads;

public class AdapterStatus {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterStatus(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
