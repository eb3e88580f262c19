// Stand-in for the ads SDK: holds the flag store to persist.
package ads;

public class FlagSync {
    public FlagStore store = FlagStore.instance;
}
