/*
 * Wraps one of many target objects in a single Runnable and, when run, performs the one action
 * tied to an integer kind. Each constructor stores its argument in target and fixes kind, and
 * run() switches on kind, casts target back to the matching type and does one short job. These
 * jobs include delivering listener callbacks, completing futures, finishing media track
 * preparation, publishing ad inspector JSON, draining a report queue and checking stored settings.
 * Both fields are final, so all mutable state lives in the targets and in the AdsRuntime and
 * FlagStore singletons. The kind 8 branch blocks the thread running it until that thread is
 * interrupted.
 */
package app.tasks;

import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.ads.w2_2;

import logging.AdLog;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ads.AdEventListener;
import ads.AdapterStatus;
import ads.CompletionListener;
import ads.CompletionNotifier;
import ads.ConditionGate;
import ads.CsiReport;
import ads.ErrorStatus;
import ads.FixedTimeline;
import ads.Flag;
import ads.FlagStore;
import ads.FlagSync;
import ads.Flags;
import ads.FormatGroup;
import ads.FormatGroupArray;
import ads.FutureLogging;
import ads.InertTarget;
import ads.InitializationTracker;
import ads.InspectorPublisher;
import ads.InspectorState;
import ads.InspectorView;
import ads.ListenerAction;
import ads.LoadFailureNotifier;
import ads.LoadingState;
import ads.MediaPeriod;
import ads.PayloadReceiver;
import ads.PendingCallback;
import ads.PendingEvent;
import ads.PendingPayload;
import ads.PendingUpdate;
import ads.PeriodListener;
import ads.QueuedJob;
import ads.ReadyState;
import ads.RefreshTarget;
import ads.RegisteredTask;
import ads.RemoteNotifier;
import ads.ScheduledTask;
import ads.StateMachine;
import ads.TrackFormat;

import media.MimeTypeCheck;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.AdOverlay;
import overlay.OverlayTask;

import runtime.AdsRuntime;

public final class TaskDispatcher implements Runnable {

    // Selects which action run() performs on target.
    public final int kind;
    /**
     * The object the selected action works on. Its runtime type must match the cast in the branch
     * for kind, or run() throws ClassCastException. For kind 20 it holds a WeakReference instead,
     * so a queued dispatcher does not keep its host reachable.
     */
    public final Object target;

    /**
     * Each constructor sets kind to a distinct value from 0 to 29 and stores its argument, so the
     * constructor overload chosen decides which branch run() takes.
     */
    public TaskDispatcher(LoadingState loadingState) {
        this.kind = 18;
        this.target = loadingState;
    }

    public TaskDispatcher(RegisteredTask registeredTask) {
        this.kind = 12;
        this.target = registeredTask;
    }

    public TaskDispatcher(PendingPayload pendingPayload) {
        this.kind = 23;
        this.target = pendingPayload;
    }

    public TaskDispatcher(ReadyState readyState) {
        this.kind = 19;
        this.target = readyState;
    }

    /**
     * Only this constructor wraps its argument, and the kind 20 branch must unwrap it and tolerate
     * a cleared reference.
     */
    public TaskDispatcher(u2_2 eventHost) {
        this.kind = 20;
        this.target = new WeakReference<>(eventHost);
    }

    public TaskDispatcher(RemoteNotifier remoteNotifier) {
        this.kind = 21;
        this.target = remoteNotifier;
    }

    public TaskDispatcher(PendingEvent pendingEvent) {
        this.kind = 22;
        this.target = pendingEvent;
    }

    public TaskDispatcher(InitializationTracker tracker) {
        this.kind = 24;
        this.target = tracker;
    }

    public TaskDispatcher(o8 receiver) {
        this.kind = 17;
        this.target = receiver;
    }

    public TaskDispatcher(Runnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    public TaskDispatcher(h2_2 loader) {
        this.kind = 14;
        this.target = loader;
    }

    public TaskDispatcher(s_2 source) {
        this.kind = 5;
        this.target = source;
    }

    public TaskDispatcher(b2_2 spinner) {
        this.kind = 10;
        this.target = spinner;
    }

    public TaskDispatcher(a2_2 spinnerHost) {
        this.kind = 11;
        this.target = spinnerHost;
    }

    public TaskDispatcher(f2_2 overlayHost) {
        this.kind = 13;
        this.target = overlayHost;
    }

    public TaskDispatcher(l2_2 linkCheck) {
        this.kind = 15;
        this.target = linkCheck;
    }

    public TaskDispatcher(m2_2 executorHost) {
        this.kind = 16;
        this.target = executorHost;
    }

    public TaskDispatcher(l0_2 reporter) {
        this.kind = 8;
        this.target = reporter;
    }

    public TaskDispatcher(CompletionNotifier completionNotifier) {
        this.kind = 7;
        this.target = completionNotifier;
    }

    public TaskDispatcher(LoadFailureNotifier failureNotifier) {
        this.kind = 6;
        this.target = failureNotifier;
    }

    public TaskDispatcher(StateMachine stateMachine) {
        this.kind = 4;
        this.target = stateMachine;
    }

    public TaskDispatcher(MediaPeriod period) {
        this.kind = 3;
        this.target = period;
    }

    public TaskDispatcher(InspectorPublisher publisher) {
        this.kind = 25;
        this.target = publisher;
    }

    public TaskDispatcher(InertTarget inertTarget) {
        this.kind = 2;
        this.target = inertTarget;
    }

    public TaskDispatcher(QueuedJob queuedJob) {
        this.kind = 26;
        this.target = queuedJob;
    }

    public TaskDispatcher(b_2 callbackHost) {
        this.target = callbackHost;
        this.kind = 1;
    }

    public TaskDispatcher(RefreshTarget refreshTarget) {
        this.kind = 9;
        this.target = refreshTarget;
    }

    public TaskDispatcher(PendingUpdate pendingUpdate) {
        this.kind = 27;
        this.target = pendingUpdate;
    }

    public TaskDispatcher(FlagSync flagSync) {
        this.kind = 28;
        this.target = flagSync;
    }

    public TaskDispatcher(ScheduledTask scheduledTask) {
        this.kind = 29;
        this.target = scheduledTask;
    }

    /**
     * Calls r0 on the host's m before looking up the overlay through F. When an overlay exists,
     * its content view is detached from its container before close(true); when F returns null,
     * only the r0 call takes effect.
     */
    private final void closeOverlay() {
        f2_2 overlayHost = (f2_2) this.target;
        overlayHost.m.r0();
        AdOverlay overlay = overlayHost.m.F();
        if (overlay != null) {
            overlay.container.removeView(overlay.content);
            overlay.close(true);
        }
    }

    /**
     * Passes false to g and an empty string to h on the runtime settings; used when the
     * linked-settings check in verifyLinkedSettings fails.
     */
    private final void clearSettings() {
        AdsRuntime.instance.state.getSettings().g(false);
        AdsRuntime.instance.state.getSettings().h("");
    }

    /**
     * The overlay work is handed to the host's n executor, so it does not run on the thread
     * executing this dispatcher.
     */
    private final void executeOverlayTask() {
        m2_2 executorHost = (m2_2) this.target;
        executorHost.n.execute(new OverlayTask(executorHost));
    }

    /**
     * Does nothing when no listener is set. It reports completion with an empty list, and a
     * RemoteException is logged rather than rethrown, so a failing remote listener cannot break
     * the thread running this task.
     */
    private final void notifyComplete() {
        CompletionListener listener = ((CompletionNotifier) this.target).listener;
        if (listener != null) {
            try {
                listener.onComplete(Collections.emptyList());
            } catch (RemoteException e) {
                AdLog.warnWithCause("Could not notify onComplete event.", e);
            }
        }
    }

    @Override
    public final void run() {
        // The kind values 0 to 29 are each set by exactly one constructor; 29 and any unlisted
        // value reach the default branch.
        switch (this.kind) {
            case 0:
                // Resets the pooled thread to default priority before running the wrapped task, so
                // the task does not inherit whatever priority earlier work left on the thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                ((Runnable) this.target).run();
                return;
            case 1: {
                b_2 callbackHost = (b_2) this.target;
                // The callback is delivered only while U is false. requireNonNull makes a missing
                // z fail with NullPointerException instead of being skipped silently.
                if (!callbackHost.U) {
                    PendingCallback callback = callbackHost.z;
                    Objects.requireNonNull(callback);
                    callback.deliver(callbackHost);
                }
                return;
            }
            // Kind 2 is a no-op: break leaves the switch and run() returns without touching
            // target.
            case 2:
                break;
            case 3: {
                MediaPeriod period = (MediaPeriod) this.target;
                // Preparation happens once, and only for an unreleased period that has a seek map
                // and built sample queues. If any queue still lacks an upstream format, the method
                // returns with prepared left false, so a later run can try again.
                if (!period.released && !period.prepared && period.seekMap != null && period.sampleQueuesBuilt) {
                    int size = period.sampleQueues.size();
                    for (int i = 0; i < size; i++) {
                        if (period.sampleQueues.valueAt(i).getUpstreamFormat() == null) {
                            return;
                        }
                    }
                    ConditionGate gate = period.loadCondition;
                    // The gate flag is cleared under the gate's own lock, so threads that check it
                    // under that lock see the change.
                    synchronized (gate) {
                        gate.open = false;
                    }
                    FormatGroup[] groups = new FormatGroup[size];
                    period.trackIsAudioVideo = new boolean[size];
                    period.trackEnabledStates = new boolean[size];
                    period.durationUs = period.seekMap.getDurationUs();
                    // Each track becomes a one-format group. For example, queues for video, audio
                    // and text give trackIsAudioVideo {true, true, false}. The non-short-circuit |
                    // keeps haveAudioVideoTracks true once any track sets it.
                    for (int i = 0; i < size; i++) {
                        TrackFormat format = period.sampleQueues.valueAt(i).getUpstreamFormat();
                        groups[i] = new FormatGroup(new TrackFormat[]{format});
                        String mimeType = format.sampleMimeType;
                        boolean isAudioVideo = MimeTypeCheck.isVideo(mimeType) || MimeTypeCheck.isAudio(mimeType);
                        period.trackIsAudioVideo[i] = isAudioVideo;
                        period.haveAudioVideoTracks = isAudioVideo | period.haveAudioVideoTracks;
                    }
                    period.trackGroups = new FormatGroupArray(groups);
                    // prepared is set before the listeners are called, so a re-entrant or repeated
                    // run fails the check above and does not prepare twice.
                    period.prepared = true;
                    PeriodListener listener = period.listener;
                    long durationUs = period.durationUs;
                    period.seekMap.isSeekable();
                    // The source listener receives a fixed-duration timeline built from durationUs
                    // before the period callback is told preparation finished.
                    listener.onSourceInfoRefreshed(new FixedTimeline(durationUs), null);
                    period.callback.onPrepared(period);
                }
                return;
            }
            case 4: {
                StateMachine stateMachine = (StateMachine) this.target;
                stateMachine.moveToState(3);
                return;
            }
            case 5:
                s_2.d((s_2) this.target);
                return;
            case 6: {
                LoadFailureNotifier failureNotifier = (LoadFailureNotifier) this.target;
                // Does nothing without a listener. Any RemoteException from the remote call is
                // logged and swallowed.
                if (failureNotifier.listener != null) {
                    try {
                        failureNotifier.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warnWithCause("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 7:
                notifyComplete();
                return;
            case 8: {
                l0_2 reporter = (l0_2) this.target;
                Objects.requireNonNull(reporter);
                // Loops forever, blocking on take(); the only exit is an InterruptedException,
                // which is logged before returning. A report with an empty name is taken from the
                // queue and dropped.
                while (true) {
                    p0_2 pending;
                    CsiReport report;
                    try {
                        pending = reporter.a.take();
                        report = pending.b();
                    } catch (InterruptedException e) {
                        AdLog.warnWithCause("CsiReporter:reporter interrupted", e);
                        return;
                    }
                    if (!TextUtils.isEmpty(report.name)) {
                        LinkedHashMap<String, String> baseParams = reporter.b;
                        Map<String, String> params;
                        // The runtime state is refreshed and the pending params are read under the
                        // pending item's c lock. The result of a(baseParams, params) is then
                        // passed with the report to b outside that lock.
                        synchronized (pending.c) {
                            AdsRuntime.instance.state.refresh();
                            params = pending.b;
                        }
                        reporter.b(reporter.a(baseParams, params), report);
                    }
                }
            }
            case 9: {
                RefreshTarget refreshTarget = (RefreshTarget) this.target;
                refreshTarget.refresh();
                return;
            }
            case 10: {
                b2_2 spinner = (b2_2) this.target;
                spinner.c("surfaceCreated", new String[0]);
                return;
            }
            case 11: {
                b2_2 spinner = (b2_2) this.target;
                // When t is set and the C view still has a parent, C is removed from n before the
                // frame grab.
                if (spinner.t && spinner.C.getParent() != null) {
                    spinner.n.removeView(spinner.C);
                }
                if (spinner.B != null) {
                    AdsRuntime runtime = AdsRuntime.instance;
                    // The frame grab is timed with the runtime clock. For example, a grab taking
                    // 40 ms with r at 30 logs the jank warning and passes "40" under the
                    // "spinner_jank" key to p when p is present.
                    long start = runtime.clock.elapsedRealtime();
                    if (spinner.s.getBitmap(spinner.B) != null) {
                        spinner.D = true;
                    }
                    long elapsed = runtime.clock.elapsedRealtime() - start;
                    if (AdLog.isDebugEnabled()) {
                        StringBuilder stringBuilder = new StringBuilder(46);
                        stringBuilder.append("Spinner frame grab took ");
                        stringBuilder.append(elapsed);
                        stringBuilder.append("ms");
                        AdLog.debug(stringBuilder.toString());
                    }
                    if (elapsed > spinner.r) {
                        AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        // Clearing w and nulling B suspends the spinner: a later run skips the
                        // grab because B is null.
                        spinner.w = false;
                        spinner.B = null;
                        p0_2 jankReport = spinner.p;
                        if (jankReport != null) {
                            jankReport.c("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }
                return;
            }
            case 12:
                // Drops this task from the runtime task registry's pending collection.
                AdsRuntime.instance.taskRegistry.pending.remove((RegisteredTask) this.target);
                return;
            case 13:
                closeOverlay();
                return;
            case 14:
                h2_2.T0((h2_2) this.target);
                return;
            case 15:
                verifyLinkedSettings();
                return;
            case 16:
                executeOverlayTask();
                return;
            case 17:
                ((o8) this.target).u(new ErrorStatus(3));
                return;
            case 18:
                ((LoadingState) this.target).loading = false;
                return;
            case 19: {
                ReadyState readyState = (ReadyState) this.target;
                // The check and set happen under the state's lock, so the future is completed at
                // most once even when another thread completes it concurrently.
                synchronized (readyState) {
                    if (!readyState.future.isDone()) {
                        readyState.future.set(Boolean.TRUE);
                    }
                }
                return;
            }
            case 20: {
                // Get() returns null once the host has been collected, and the branch then does
                // nothing.
                w2_2 eventHost = (u2_2) ((WeakReference<?>) this.target).get();
                if (eventHost != null) {
                    eventHost.Q((ListenerAction<AdEventListener>) AdEventListener::onAdEvent);
                }
                return;
            }
            case 21: {
                RemoteNotifier remoteNotifier = (RemoteNotifier) this.target;
                try {
                    remoteNotifier.notifyRemote();
                } catch (RemoteException e) {
                    AdLog.errorWithCause("#007 Could not call remote method.", e);
                }
                return;
            }
            case 22: {
                PendingEvent pendingEvent = (PendingEvent) this.target;
                pendingEvent.fire();
                return;
            }
            case 23: {
                PendingPayload pendingPayload = (PendingPayload) this.target;
                ((PayloadReceiver) pendingPayload.receiver).sink.accept((Map) pendingPayload.payload);
                return;
            }
            case 24: {
                InitializationTracker tracker = (InitializationTracker) this.target;
                synchronized (tracker) {
                    // Acts as a timeout: skipped once the tracker has completed. For example, a
                    // start time of 1000 and a clock reading of 6000 record a status with latency
                    // 5000 and "Timeout.", then fail the result future.
                    if (!tracker.completed) {
                        int latency = (int) (AdsRuntime.instance.clock.elapsedRealtime() - tracker.startTime);
                        tracker.statuses.put("com.google.android.gms.ads.MobileAds",
                                new AdapterStatus("com.google.android.gms.ads.MobileAds", false, latency, "Timeout."));
                        tracker.result.setException(new Exception());
                    }
                }
                return;
            }
            case 25: {
                InspectorPublisher publisher = (InspectorPublisher) this.target;
                InspectorView view = publisher.view;
                InspectorState inspectorState = publisher.state;
                JSONObject json;
                // The JSON is built under the inspector state's lock because this branch also
                // writes networkExtras back into that state.
                synchronized (inspectorState) {
                    json = new JSONObject();
                    try {
                        json.put("platform", "ANDROID");
                        json.put("internalSdkVersion", inspectorState.sdkVersion);
                        json.put("adapters", inspectorState.adapterSource.describeAdapters());
                        long expirySeconds = inspectorState.extrasExpirySeconds;
                        AdsRuntime runtime = AdsRuntime.instance;
                        // extrasExpirySeconds is compared with the current time in whole seconds.
                        // For example, an expiry of 1700 against 1800000 ms (1800 s) is past, so
                        // the extras are reset to "{}" before being written.
                        if (expirySeconds < runtime.clock.currentTimeMillis() / 1000L) {
                            inspectorState.networkExtras = "{}";
                        }
                        json.put("networkExtras", inspectorState.networkExtras);
                        json.put("adSlots", inspectorState.buildAdSlots());
                        json.put("appInfo", inspectorState.appInfoSource.describeAppInfo());
                        String cldJson = runtime.state.getSettings().n().e;
                        // The cld entry is added only when the stored string is non-empty. A
                        // string that is not a JSON object throws JSONException, which ends the
                        // remaining puts.
                        if (!TextUtils.isEmpty(cldJson)) {
                            json.put("cld", new JSONObject(cldJson));
                        }
                        Flag<Boolean> policyFlag = Flags.INSPECTOR_POLICY_VIOLATIONS;
                        FlagStore flagStore = FlagStore.instance;
                        // Policy violations are logged and included only when the flag is on and
                        // the stored string is non-empty; they too must parse as a JSON object.
                        if (flagStore.values.get(policyFlag).booleanValue() && !TextUtils.isEmpty(inspectorState.policyViolations)) {
                            String violations = inspectorState.policyViolations;
                            StringBuilder stringBuilder = new StringBuilder(String.valueOf(violations).length() + 23);
                            stringBuilder.append("Policy violation data: ");
                            stringBuilder.append(violations);
                            AdLog.info(stringBuilder.toString());
                            json.put("policyViolations", new JSONObject(inspectorState.policyViolations));
                        }
                        Flag<Boolean> gestureFlag = Flags.INSPECTOR_GESTURES;
                        if (flagStore.values.get(gestureFlag).booleanValue()) {
                            json.put("openAction", inspectorState.openAction);
                            json.put("gesture", inspectorState.gesture);
                        }
                    } catch (JSONException e) {
                        AdsRuntime.instance.state.reportException(e, "Inspector.toJson");
                        AdLog.warnWithCause("Ad inspector encountered an error", e);
                    }
                }
                // Publishing happens after the lock is released, so the view call never runs while
                // the state's lock is held.
                view.setJavascriptValue("window.inspectorInfo", json.toString());
                return;
            }
            case 26: {
                QueuedJob queuedJob = (QueuedJob) this.target;
                queuedJob.start();
                return;
            }
            case 27: {
                PendingUpdate pendingUpdate = (PendingUpdate) this.target;
                pendingUpdate.apply();
                return;
            }
            case 28: {
                FlagSync flagSync = (FlagSync) this.target;
                // Persisting returns a future whose failures are only logged under "persistFlags";
                // this branch does not wait for it.
                FutureLogging.logFailures(flagSync.store.persist(), "persistFlags");
                return;
            }
            // Reached for kind 29 from the ScheduledTask constructor. Any other kind would also
            // land here and fail the cast.
            default: {
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                scheduledTask.complete();
                return;
            }
        }
    }

    /**
     * Does nothing unless the stored w flag is set. When it is set, x is read and checked by the
     * runtime link verifier together with the check's m and n.m, and the settings are reset
     * through clearSettings when verification fails.
     */
    private final void verifyLinkedSettings() {
        l2_2 linkCheck = (l2_2) this.target;
        Objects.requireNonNull(linkCheck);
        AdsRuntime runtime = AdsRuntime.instance;
        f_2 settings = runtime.state.getSettings();
        // i() is called before each locked read of the settings' w and x fields under settings.a.
        settings.i();
        boolean linked;
        synchronized (settings.a) {
            linked = settings.w;
        }
        if (linked) {
            f_2 currentSettings = runtime.state.getSettings();
            currentSettings.i();
            String storedValue;
            synchronized (currentSettings.a) {
                storedValue = currentSettings.x;
            }
            if (!runtime.linkVerifier.verify(linkCheck.m, storedValue, linkCheck.n.m)) {
                clearSettings();
            }
        }
    }
}
