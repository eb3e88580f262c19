// Stand-in for the ads SDK: whether a load is going on.
package ads;

public class LoadingState {
    public boolean loading;
}
