// Stand-in for the ads SDK: holds the listener told of completion.
package ads;

public class CompletionNotifier {
    public CompletionListener listener;
}
