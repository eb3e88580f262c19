/*
 * Key that pairs an api object with a precomputed hash. Two keys are equal only when both
 * hashValue and api match, and hashCode returns the stored hashValue as it is.
 */
package app.playclient;

public final class ApiKey<O> {
    public com.google.android.gms.common.api.a_2<O> api;
    public int hashValue;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return this.hashValue == apiKey.hashValue && java.util.Objects.equals(this.api, apiKey.api);
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
