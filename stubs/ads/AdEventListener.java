// Stand-in for the ads SDK: an ad event listener that counts its events.
package ads;

public class AdEventListener {
    public int events;

    public void onAdEvent() {
        events++;
    }
}
