// Stand-in for the ads SDK: a flag, the key of its value in FlagStore.
package ads;

public class Flag<T> {
}
