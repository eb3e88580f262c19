// Stand-in for the ads SDK: holds the listener told of a failed load.
package ads;

public class LoadFailureNotifier {
    public AdLoadListener listener;
}
