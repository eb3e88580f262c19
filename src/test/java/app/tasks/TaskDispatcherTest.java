/*
 * Robolectric tests of TaskDispatcher, which runs one target and chooses the action by the
 * target's type. Each test builds targets, runs a dispatcher over them and checks the side effects
 * left on public fields, on the shared runtime singletons or in the "Ads" log. The tests change
 * the runtime's clock, settings and registries and the flag store, so both singletons are replaced
 * before and after every test.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.*;
import android.os.Process;
import android.view.*;
import android.widget.*;

import androidx.collection.SparseArrayCompat;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.util.*;

import ads.*;
import overlay.AdOverlay;
import overlay.OverlayTask;
import runtime.AdsRuntime;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        AdsRuntime.instance = new AdsRuntime();
        FlagStore.instance = new FlagStore();
    }

    /**
     * Joins every "Ads" message with a trailing bar, so two messages read "x|y|".
     */
    static String logs() {
        return ShadowLog.getLogsForTag("Ads").stream().map(i -> i.msg + "|").reduce("", String::concat);
    }

    @Test
    public void runsEachKindOnItsTarget() {
        int[] prio = {-1};
        // The priority is set to 5 first, so the 0 read inside the plain Runnable shows that the
        // dispatcher reset it before running.
        Process.setThreadPriority(5);
        StateMachine sm = new StateMachine();
        s_2 s = new s_2();
        CompletionNotifier cn = new CompletionNotifier();
        cn.listener = new CompletionListener();
        RefreshTarget rt = new RefreshTarget();
        b2_2 sp = new b2_2();
        RegisteredTask reg = new RegisteredTask();
        // reg is queued in the runtime registry so that its dispatch can be seen removing it,
        // which leaves the list empty.
        AdsRuntime.instance.taskRegistry.pending.add(reg);
        f2_2 oh = new f2_2();
        AdOverlay ov = oh.m.overlay = new AdOverlay();
        ov.container = new FrameLayout(ctx);
        ov.container.addView(ov.content = new View(ctx));
        h2_2 ld = new h2_2();
        m2_2 ex = new m2_2();
        List<Object> got = new ArrayList<>();
        // ex and pr report through these sinks, which lets the test check what each one handed on.
        ex.n = got::add;
        o8 rc = new o8();
        LoadingState ls = new LoadingState();
        ls.loading = true;
        PendingEvent pe = new PendingEvent();
        PendingPayload pp = new PendingPayload();
        PayloadReceiver pr = new PayloadReceiver();
        pr.sink = got::add;
        pp.receiver = pr;
        pp.payload = new HashMap<>();
        QueuedJob qj = new QueuedJob();
        PendingUpdate pu = new PendingUpdate();
        ScheduledTask st = new ScheduledTask();
        for (TaskDispatcher d : new TaskDispatcher[]{new TaskDispatcher(() -> prio[0] = Process.getThreadPriority(Process.myTid())),
                new TaskDispatcher(sm), new TaskDispatcher(s),
                new TaskDispatcher(cn), new TaskDispatcher(rt), new TaskDispatcher(sp), new TaskDispatcher(reg),
                new TaskDispatcher(oh), new TaskDispatcher(ld), new TaskDispatcher(ex), new TaskDispatcher(rc),
                new TaskDispatcher(ls), new TaskDispatcher(pe), new TaskDispatcher(pp), new TaskDispatcher(qj),
                new TaskDispatcher(pu), new TaskDispatcher(new FlagSync()), new TaskDispatcher(st)}) {
            d.run();
        }
        // Expected values in list order: priority 0, state 3, one call, no statuses, one refresh,
        // the surfaceCreated event, an emptied registry, one reset, the overlay closed with its
        // content detached, one call, error code 3, loading cleared, then fired, started, applied
        // and completed once each.
        assertEquals("[0, 3, 1, [], 1, [surfaceCreated], [], 1, true, null, 1, 3, false, 1, 1, 1, 1]",
                Arrays.asList(prio[0], sm.state, s.calls, cn.listener.statuses, rt.refreshed, sp.events,
                        AdsRuntime.instance.taskRegistry.pending, oh.m.resets, ov.closed, ov.content.getParent(),
                        ld.calls, rc.error.code, ls.loading, pe.fired, qj.started, pu.applied, st.completed).toString());
        assertSame(ex, ((OverlayTask) got.get(0)).host);
        assertSame(pp.payload, got.get(1));
        // The FlagSync dispatch attached a failure handler to the persisting future, so failing
        // that future now logs persistFlags.
        FlagStore.instance.persisting.setException(new Exception());
        assertEquals("persistFlags|", logs());
    }

    @Test
    public void skipsDeliveryWhileUAndLogsRemoteFailures() {
        b_2 host = new b_2();
        host.z = new PendingCallback();
        // While U is true delivery is skipped; clearing it lets the same dispatcher deliver to
        // host.
        host.U = true;
        TaskDispatcher d = new TaskDispatcher(host);
        d.run();
        assertNull(host.z.deliveredTo);
        host.U = false;
        d.run();
        assertSame(host, host.z.deliveredTo);

        LoadFailureNotifier lf = new LoadFailureNotifier();
        CompletionNotifier cn = new CompletionNotifier();
        // With no listener set these runs log nothing; only the throwing listeners below produce
        // the three messages.
        new TaskDispatcher(lf).run();
        new TaskDispatcher(cn).run();
        lf.listener = new AdLoadListener() {
            public void onAdFailedToLoad(int c) throws RemoteException { throw new RemoteException(); }
        };
        cn.listener = new CompletionListener() {
            public void onComplete(List<?> l) throws RemoteException { throw new RemoteException(); }
        };
        new TaskDispatcher(lf).run();
        new TaskDispatcher(cn).run();
        new TaskDispatcher(new RemoteNotifier() {
            public void notifyRemote() throws RemoteException { throw new RemoteException(); }
        }).run();
        assertEquals("Could not notify onAdFailedToLoad event.|Could not notify onComplete event.|"
                + "#007 Could not call remote method.|", logs());
    }

    @Test
    public void preparesPeriodOnceWhenEveryQueueHasAFormat() {
        MediaPeriod p = new MediaPeriod();
        p.seekMap = new MediaPeriod.SeekMap();
        p.sampleQueuesBuilt = true;
        p.sampleQueues = new SparseArrayCompat<>();
        MediaPeriod.SampleQueue video = new MediaPeriod.SampleQueue(), text = new MediaPeriod.SampleQueue();
        video.upstreamFormat = new TrackFormat("video/avc");
        p.sampleQueues.put(0, video);
        p.sampleQueues.put(1, text);
        p.listener = new PeriodListener();
        p.callback = new MediaPeriod.Callback();
        TaskDispatcher d = new TaskDispatcher(p);
        // The text queue has no upstream format yet, so preparation waits.
        d.run();
        assertFalse(p.prepared);
        text.upstreamFormat = new TrackFormat("text/vtt");
        d.run();
        // With both formats present the period prepares: video/avc marks audio-video tracks, the
        // text track at index 1 is not one, and two track groups result.
        assertTrue(p.prepared && p.haveAudioVideoTracks && !p.trackIsAudioVideo[1]);
        assertEquals(2, p.trackGroups.groups.length);
        assertSame(p, p.callback.prepared);
        p.callback.prepared = null;
        // Already prepared, so a further run does not notify the callback again.
        d.run();
        assertNull(p.callback.prepared);
    }

    @Test
    public void suspendsSpinnerPastJankThreshold() {
        a2_2 sp = new a2_2();
        sp.n = new FrameLayout(ctx);
        sp.n.addView(sp.C = new View(ctx));
        sp.t = sp.w = true;
        sp.B = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        sp.r = 100;
        sp.p = new p0_2(null);
        sp.s = new TextureView(ctx) {
            // Each bitmap grab advances the fake clock by 80 ms.
            public Bitmap getBitmap(Bitmap b) { AdsRuntime.instance.clock.elapsedRealtime += 80; return b; }
        };
        TaskDispatcher d = new TaskDispatcher(sp);
        // With r at 100, the 80 ms stays under it: C is detached, D is set, and w and B are kept.
        d.run();
        assertNull(sp.C.getParent());
        assertTrue(sp.D && sp.w && sp.B != null);
        // Lowering r to 50 makes 80 ms exceed it, so w is cleared, B is dropped and the 80 is
        // recorded as spinner_jank in p.b.
        sp.r = 50;
        d.run();
        assertFalse(sp.w);
        assertNull(sp.B);
        assertEquals("{spinner_jank=80}", sp.p.b.toString());
    }

    @Test
    public void setsFutureOnceSkipsCollectedHostAndTimesOutOnlyUnfinished() throws Exception {
        ReadyState fresh = new ReadyState(), done = new ReadyState();
        done.future.set(false);
        new TaskDispatcher(fresh).run();
        // A future that already holds false is left alone; only the unset one becomes true.
        new TaskDispatcher(done).run();
        assertTrue(fresh.future.get());
        assertFalse(done.future.get());

        u2_2 host = new u2_2();
        AdEventListener l = new AdEventListener();
        host.listeners.add(l);
        TaskDispatcher d = new TaskDispatcher(host);
        d.run();
        ((WeakReference<?>) d.target).clear();
        // The weak reference to host has been cleared, so this run skips delivery and the listener
        // count stays 1.
        d.run();
        assertEquals(1, l.events);

        InitializationTracker t = new InitializationTracker(), finished = new InitializationTracker();
        // Started at 1000 ms with the clock at 31000 ms, the tracker reports a latency of 30000
        // and a timeout, and its result completes exceptionally; a completed tracker is not
        // touched.
        t.startTime = 1000;
        AdsRuntime.instance.clock.elapsedRealtime = 31000;
        finished.completed = true;
        new TaskDispatcher(t).run();
        new TaskDispatcher(finished).run();
        AdapterStatus a = t.statuses.get("com.google.android.gms.ads.MobileAds");
        assertEquals("[30000, Timeout., true]", Arrays.asList(a.latency, a.description, t.result.isCompletedExceptionally()).toString());
        assertFalse(finished.result.isDone());
    }

    @Test
    public void publishesInspectorJsonAndResetsExpiredExtras() throws Exception {
        // At 6000 ms an expiry of 5 s has passed, so the extras are reset to "{}"; the later
        // expiry of 7 s has not, so "x" is published as is.
        AdsRuntime.instance.clock.currentTimeMillis = 6000;
        f_2 settings = AdsRuntime.instance.state.settings;
        settings.info.e = "{}";
        InspectorPublisher p = new InspectorPublisher();
        p.view = new InspectorView();
        InspectorState s = p.state = new InspectorState();
        s.adapterSource = org.json.JSONArray::new;
        s.appInfoSource = JSONObject::new;
        s.networkExtras = "{\"n\":1}";
        s.extrasExpirySeconds = 5;
        new TaskDispatcher(p).run();
        assertEquals("{}", s.networkExtras);
        assertEquals("{\"platform\":\"ANDROID\",\"adapters\":[],\"networkExtras\":\"{}\",\"adSlots\":[],"
                + "\"appInfo\":{},\"cld\":{}}", p.view.values.get("window.inspectorInfo"));

        s.extrasExpirySeconds = 7;
        s.networkExtras = "x";
        // Settings text that is not JSON leaves the cld field out and reports the error under
        // Inspector.toJson.
        settings.info.e = "bad";
        new TaskDispatcher(p).run();
        assertTrue(p.view.values.get("window.inspectorInfo").endsWith("\"x\",\"adSlots\":[],\"appInfo\":{}}"));
        assertNotNull(AdsRuntime.instance.state.reported.get("Inspector.toJson"));
    }

    @Test
    public void clearsSettingsOnlyWhenALinkedCheckFails() {
        f_2 s = AdsRuntime.instance.state.settings;
        l2_2 c = new l2_2();
        TaskDispatcher d = new TaskDispatcher(c);
        s.x = c.n.m = "v";
        d.run();
        s.w = true;
        // This verifier passes only when the stored and expected values match; with "v" on both
        // sides the settings survive.
        AdsRuntime.instance.linkVerifier = (m, stored, expected) -> stored.equals(expected);
        d.run();
        assertEquals("true v", s.w + " " + s.x);
        // A mismatched expected value makes the check fail, which resets w to false and x to
        // empty.
        c.n.m = "w";
        d.run();
        assertEquals("false ", s.w + " " + s.x);
    }
}
