// Stand-in for the ads SDK's runtime: its clock, state, task registry and link verifier, all settable.
package runtime;

import ads.RegisteredTask;

import com.google.android.gms.ads.internal.util.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdsRuntime {
    public static AdsRuntime instance = new AdsRuntime();
    public Clock clock = new Clock();
    public State state = new State();
    public TaskRegistry taskRegistry = new TaskRegistry();
    public LinkVerifier linkVerifier;

    // Times in milliseconds, as set.
    public static class Clock {
        public long elapsedRealtime;
        public long currentTimeMillis;

        /**
         * Gives only the set value, so time stands still until changed, unlike Android's
         * SystemClock.elapsedRealtime, which keeps counting milliseconds since boot.
         */
        public long elapsedRealtime() {
            return elapsedRealtime;
        }

        public long currentTimeMillis() {
            return currentTimeMillis;
        }
    }

    public static class State {
        public f_2 settings = new f_2();
        public int refreshes;
        // Each reported exception by its tag.
        public Map<String, Throwable> reported = new HashMap<>();

        public f_2 getSettings() {
            return settings;
        }

        public void refresh() {
            refreshes++;
        }

        public void reportException(Throwable error, String tag) {
            reported.put(tag, error);
        }
    }

    public static class TaskRegistry {
        public Set<RegisteredTask> pending = new HashSet<>();
    }

    public interface LinkVerifier {
        boolean verify(String m, String storedValue, String expected);
    }
}
