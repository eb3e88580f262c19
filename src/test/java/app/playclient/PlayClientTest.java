/*
 * Robolectric unit tests that drive the client-side pending-result, callback and binding classes
 * of the package directly, setting their public fields by hand instead of going through a
 * connection. Each test builds fresh objects, so nothing carries over between tests. The only
 * ordering that matters is inside a test, where several checks depend on the main looper being
 * idled before a posted message can be observed.
 */
package app.playclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

@RunWith(RobolectricTestRunner.class)
public class PlayClientTest {
    @Test
    public void registryDropsReadyResultsAndRemovesOnListener() {
        PendingResultRegistry reg = new PendingResultRegistry(new HashMap<>());
        BasePendingResult<?> a = new BasePendingResult<>(), kept = new BasePendingResult<>(), orphan = new BasePendingResult<>();
        for (BasePendingResult<?> r : Arrays.asList(a, kept, orphan)) reg.addPendingResult(r);
        // Calling a() on a registered result must take it out of the registry at once, before any
        // stale sweep runs.
        a.a();
        assertFalse(reg.pendingResults.contains(a));
        // Setting c and m on kept is what lets it survive cancelStaleResults; orphan has neither,
        // so the sweep removes it and sets its k flag.
        kept.c.set(new Object());
        kept.m = true;
        reg.cancelStaleResults();
        assertEquals(Collections.singleton(kept), new HashSet<>(reg.pendingResults));
        assertTrue(orphan.k);
    }

    @Test
    public void cancellerFailsAllOrFlagged() {
        PendingResultsCanceller c = new PendingResultsCanceller();
        BasePendingResult<?> flagged = new BasePendingResult<>(), other = new BasePendingResult<>();
        w3.h_2<?> fl = new w3.h_2<>(), ol = new w3.h_2<>();
        c.pendingResults.put(flagged, true);
        c.pendingResults.put(other, false);
        c.pendingListeners.put(fl, true);
        c.pendingListeners.put(ol, false);
        Status s = new Status(8, "lost");
        // With false only entries mapped to true are failed: flagged and fl get the status with
        // code 8, while other and ol stay untouched.
        c.failPending(false, s);
        assertSame(s, flagged.status);
        assertSame(s, ((d3.a_2) fl.a.exception).status);
        assertNull(other.status);
        assertNull(ol.a.exception);
        Status s2 = new Status(16, "again");
        // With true every remaining entry is failed with the code 16 status, while fl keeps the
        // code 8 exception from the first call, so an already failed listener is not overwritten.
        c.failPending(true, s2);
        assertSame(s2, other.status);
        assertSame(s2, ((d3.a_2) ol.a.exception).status);
        assertSame(s, ((d3.a_2) fl.a.exception).status);
    }

    @Test
    public void accumulatorCompletesOnceAllArrived() {
        ApiKey<?> k1 = new ApiKey<>(), k2 = new ApiKey<>(), sameAsK1 = new ApiKey<>();
        k2.hashValue = 1;
        ResultAccumulator ok = new ResultAccumulator(), bad = new ResultAccumulator();
        for (ResultAccumulator r : Arrays.asList(ok, bad)) {
            r.results = new ArrayMap<>();
            r.errorMessages = new ArrayMap<>();
            r.taskSource = new w3.h_2<>();
            // A pendingCount of 2 means the task source completes only when the second key
            // reports.
            r.pendingCount = 2;
        }
        ok.recordResult(k1, new c3.b_2(0), "a");
        assertNull(ok.taskSource.a.result);
        ok.recordResult(k2, new c3.b_2(0), "b");
        assertEquals("a", ok.taskSource.a.result.get(k1));
        assertEquals("b", ok.taskSource.a.result.get(k2));
        // One non-zero code (4) among the two reports makes the task fail instead of succeed, and
        // the exception keeps the per-key codes.
        bad.recordResult(k1, new c3.b_2(4), null);
        bad.recordResult(k2, new c3.b_2(0), null);
        assertNull(bad.taskSource.a.result);
        assertEquals(4, ((d3.b_2) bad.taskSource.a.exception).results.get(k1).code);
        // sameAsK1 has the same default hashValue as k1, so recording it does not add a third
        // entry.
        ok.recordResult(sameAsK1, new c3.b_2(0), "c");
        assertEquals(2, ok.results.size());
    }

    @Test
    public void connectionAndSignInCallbacksRelay() {
        a_2<?> api = new a_2<>();
        ConnectionHelperCallbacks h = new ConnectionHelperCallbacks(api, true);
        // Relaying before callbacks is assigned throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> h.G(1));
        List<Object> seen = new ArrayList<>();
        h.callbacks = new e3.k0_2() {
            public void G(int i) { seen.add(i); }
            public void S(Bundle b) { seen.add(b); }
            public void U(c3.b_2 r, a_2<?> a, boolean z) { seen.add(r); seen.add(a); seen.add(z); }
        };
        Bundle b = new Bundle();
        c3.b_2 r = new c3.b_2(4);
        h.G(3);
        h.S(b);
        // d0 is relayed as U with the api and the true flag given to the constructor, which is why
        // seen ends with r, api, true.
        h.d0(r);
        assertEquals(Arrays.asList(3, b, r, api, true), seen);

        ClientSignInCallbacks cb = new ClientSignInCallbacks(null, new Handler(Looper.getMainLooper()),
                new f3.b_2(new HashSet<>()), ClientSignInCallbacks.DEFAULT_CLIENT_BUILDER);
        c_2.c_3 relay = new c_2.c_3();
        cb.callbacks = relay;
        cb.signInClient = new u3.d_2();
        // S(null) registers cb as the sign-in client's callbacks; G(1) then disconnects that
        // client.
        cb.S(null);
        assertSame(cb, cb.signInClient.callbacks);
        cb.G(1);
        assertTrue(cb.signInClient.disconnected);
        c3.b_2 signedIn = new c3.b_2(0);
        // d0 reaches the relay synchronously, whereas y3 goes through the main-looper handler, so
        // relay.result stays r until the looper is idled.
        cb.d0(r);
        assertSame(r, relay.result);
        cb.y3(new v3.k_2(signedIn));
        assertSame(r, relay.result);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(signedIn, relay.result);
    }

    /**
     * Shared by Call and the client map entry so that each call finds the registered client.
     */
    static final a_2.c_2<a_2.b_2> KEY = new a_2.c_2<>();

    /**
     * Call bound to KEY; setting dead makes k throw DeadObjectException before the superclass is
     * reached.
     */
    static class Call extends b_2<d3.e_2, a_2.b_2> {
        boolean dead;

        { clientKey = KEY; }

        public void k(a_2.b_2 client) throws DeadObjectException {
            if (dead) throw new DeadObjectException();
            super.k(client);
        }
    }

    @Test
    public void apiCallbacksRunFailOrSuspend() {
        l_2 impl = new l_2();
        GoogleApiCallbacks g = new GoogleApiCallbacks(impl);
        // No client is registered under KEY yet, so dispatching throws.
        assertThrows(NullPointerException.class, () -> g.d(new Call()));
        boolean[] connected = {true};
        a_2.e_2 client = () -> connected[0];
        impl.y.A.put(KEY, client);
        Call run = g.d(new Call());
        assertTrue(run.ran);
        assertSame(client, run.client);

        connected[0] = false;
        // With the client disconnected and an entry under KEY in s, the call is failed with code
        // 17 and not left in the pending registry.
        impl.s.put(KEY, new c3.b_2(0));
        Call failed = g.d(new Call());
        assertFalse(failed.ran);
        assertEquals(17, failed.status.code);
        assertFalse(impl.y.I.pendingResults.contains(failed));

        impl.s.clear();
        impl.result = new c3.b_2(1);
        impl.q = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) { ((SuspendTask) m.obj).a(); }
        };
        // A dead client makes k throw; the suspend message is handled only after the looper idles,
        // which sets cause to 1 and clears result.
        Call dead = new Call();
        dead.dead = true;
        g.d(dead);
        assertNull(impl.z.cause);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) impl.z.cause);
        assertNull(impl.result);
    }

    @Test
    public void bindingReportedUnderLockOnClientLooperAndThreadLocalStarts() {
        boolean[] locked = {false};
        f_2 c = new f_2(new l_2()) {
            public void i(c3.b_2 r, a_2<?> api, boolean retry) {
                locked[0] = ((ReentrantLock) b).isHeldByCurrentThread();
                super.i(r, api, retry);
            }
        };
        ServiceBindingReporter rep = new ServiceBindingReporter(c, new a_2<>(), false);
        c3.b_2 failed = new c3.b_2(4);
        // Reporting off the client's looper throws; setting c.a.y.s to the current looper below
        // lets the call proceed.
        assertThrows(IllegalStateException.class, () -> rep.a(failed));
        c.a.y.s = Looper.myLooper();
        // While stage is 1 the failure is dropped; only stage 0 with ready set records it.
        c.stage = 1;
        rep.a(failed);
        assertNull(c.failure);
        c.stage = 0;
        c.ready = true;
        rep.a(failed);
        assertSame(failed, c.failure);
        // i must run with lock b held, and the lock must be released once reporting returns.
        assertTrue(locked[0] && c.advanced);
        assertFalse(((ReentrantLock) c.b).isLocked());
        // ThreadLocalValue picks its initial value by the constructor argument: 0 gives false and
        // 1 gives 0L.
        assertEquals(false, new ThreadLocalValue(0).get());
        assertEquals(0L, new ThreadLocalValue(1).get());
    }
}
