// Stand-in for the services SDK's non-null marker annotation: only what this app uses.
package androidx.annotation;

public @interface RecentlyNonNull {
}
