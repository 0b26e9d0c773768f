package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.zenvivo.service.PhantomForegroundService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobKt;

/**
 * One suspend lambda class serves eleven unrelated bodies, chosen by caseId. create, invoke and
 * invokeSuspend must agree on what receiver and argument hold for each case.
 */
public final class TaskContinuation extends SuspendLambda implements ComposeContentLambda {
    public final int caseId;
    public final Object argument;
    public Object receiver;

    public TaskContinuation(Object receiver, UrlRequest urlRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = urlRequest;
    }

    public TaskContinuation(int caseId, Continuation continuation, Object argument) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0:
                TaskContinuation taskContinuation = new TaskContinuation(0, completion, (EncryptedPrefs) this.argument);
                taskContinuation.receiver = value;
                return taskContinuation;
            case 1:
                return new TaskContinuation((WebView) this.receiver, (UrlRequest) this.argument, completion, 1);
            case 2:
                TaskContinuation taskContinuation2 = new TaskContinuation(2, completion, (TaskHolder) this.argument);
                taskContinuation2.receiver = value;
                return taskContinuation2;
            case 3:
                TaskContinuation taskContinuation3 = new TaskContinuation(3, completion, (Prioritized) this.argument);
                taskContinuation3.receiver = value;
                return taskContinuation3;
            case 4:
                return new TaskContinuation((SnapshotHolder) this.receiver, (UrlRequest) this.argument, completion, 4);
            case 5:
                TaskContinuation taskContinuation4 = new TaskContinuation(5, completion, (LifecycleEvent) this.argument);
                taskContinuation4.receiver = value;
                return taskContinuation4;
            case 6:
                TaskContinuation taskContinuation5 = new TaskContinuation(6, completion, (SettingValue) this.argument);
                taskContinuation5.receiver = value;
                return taskContinuation5;
            case 7:
                TaskContinuation taskContinuation6 = new TaskContinuation(7, completion, (PhantomForegroundService) this.argument);
                taskContinuation6.receiver = value;
                return taskContinuation6;
            case 8:
                TaskContinuation taskContinuation7 = new TaskContinuation(8, completion, (WebViewPool) this.argument);
                taskContinuation7.receiver = value;
                return taskContinuation7;
            case 9:
                TaskContinuation taskContinuation8 = new TaskContinuation(9, completion, (ComposeContentLambda) this.argument);
                taskContinuation8.receiver = value;
                return taskContinuation8;
            default:
                TaskContinuation taskContinuation9 = new TaskContinuation(10, completion, (ClockHolder) this.argument);
                taskContinuation9.receiver = value;
                return taskContinuation9;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseId) {
            case 0:
                TaskContinuation taskContinuation = (TaskContinuation) create((SettingsEditor) value, (Continuation) continuation);
                taskContinuation.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((TaskContinuation) create((Prioritized) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                TaskContinuation taskContinuation2 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                taskContinuation2.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                TaskContinuation taskContinuation3 = (TaskContinuation) create((SettingsEditor) value, (Continuation) continuation);
                taskContinuation3.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                TaskContinuation taskContinuation4 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                taskContinuation4.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                TaskContinuation taskContinuation5 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                taskContinuation5.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 9:
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                TaskContinuation taskContinuation6 = (TaskContinuation) create((SettingsEditor) value, (Continuation) continuation);
                taskContinuation6.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = 0;
        Object arg = this.argument;
        switch (caseId) {
            case 0:
                SettingsEditor settingsEditor = (SettingsEditor) this.receiver;
                ResultKt.throwOnFailure(result);
                EncryptedPrefs encryptedPrefs = (EncryptedPrefs) arg;
                // Copies stored preferences into the editor, using each default when a key is
                // absent. intensity is written only when present, so otherwise this leaves the
                // editor's entry as it was.
                settingsEditor.put(CoroutineBridge.ENABLED, encryptedPrefs.getBoolean("enabled", false));
                String string = encryptedPrefs.getString("intensity", null);
                if (string != null) {
                    settingsEditor.put(CoroutineBridge.INTENSITY, string);
                }
                settingsEditor.put(CoroutineBridge.WIFI_ONLY, encryptedPrefs.getBoolean("wifi_only", true));
                // When unset, the battery threshold defaults to 20 and the allowed hours to 7
                // through 23.
                settingsEditor.put(CoroutineBridge.BATTERY_THRESHOLD, encryptedPrefs.getInt("battery_threshold", 20));
                settingsEditor.put(CoroutineBridge.ALLOWED_HOURS_START, encryptedPrefs.getInt("allowed_hours_start", 7));
                settingsEditor.put(CoroutineBridge.ALLOWED_HOURS_END, encryptedPrefs.getInt("allowed_hours_end", 23));
                settingsEditor.put(CoroutineBridge.MODULE_SEARCH, encryptedPrefs.getBoolean("module_search", true));
                settingsEditor.put(CoroutineBridge.MODULE_AD, encryptedPrefs.getBoolean("module_ad", true));
                settingsEditor.put(CoroutineBridge.MODULE_LOCATION, encryptedPrefs.getBoolean("module_location", false));
                settingsEditor.put(CoroutineBridge.MODULE_FINGERPRINT, encryptedPrefs.getBoolean("module_fingerprint", true));
                settingsEditor.put(CoroutineBridge.MODULE_COOKIE, encryptedPrefs.getBoolean("module_cookie", true));
                settingsEditor.put(CoroutineBridge.MODULE_APPSIGNAL, encryptedPrefs.getBoolean("module_appsignal", false));
                settingsEditor.put(CoroutineBridge.MODULE_DNS, encryptedPrefs.getBoolean("module_dns", true));
                settingsEditor.put(CoroutineBridge.LAYER1_ENABLED, encryptedPrefs.getBoolean("layer1_enabled", false));
                settingsEditor.put(CoroutineBridge.LAYER2_ENABLED, encryptedPrefs.getBoolean("layer2_enabled", false));
                settingsEditor.put(CoroutineBridge.LAYER3_ENABLED, encryptedPrefs.getBoolean("layer3_enabled", true));
                settingsEditor.put(CoroutineBridge.ONBOARDING_COMPLETED, encryptedPrefs.getBoolean("onboarding_completed", false));
                settingsEditor.put(CoroutineBridge.RESUME_ON_BOOT, encryptedPrefs.getBoolean("resume_on_boot", true));
                return UnitValue.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                ((WebView) this.receiver).loadUrl(((UrlRequest) arg).url, Maps.EMPTY);
                return UnitValue.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                TaskHolder taskHolder = (TaskHolder) arg;
                // Takes the current job out and leaves null in the slot, so the launch below can
                // claim it. The previous job is handed to TaskLambda.
                JobElement jobElement = (JobElement) taskHolder.job.getAndSet(null);
                AtomicReference atomicReference = taskHolder.job;
                StandaloneCoroutine launched = CoroutineBridge.launch(coroutineScope, null, null, new TaskLambda(jobElement, taskHolder, null, 15), 3);
                boolean swapped = false;
                // Returns true only if this call installed the launched coroutine. If another
                // writer filled the slot first, it returns false and leaves that value in place. A
                // null read after a failed compare-and-set retries.
                while (true) {
                    if (atomicReference.compareAndSet(null, launched)) {
                        swapped = true;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return swapped;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                Prioritized prioritized = (Prioritized) this.receiver;
                // True only when the receiver is a PriorityItem whose priority is at most arg's.
                // Any other Prioritized, such as FailureState, gives false. arg is cast to
                // PriorityItem whenever the receiver is one.
                if ((prioritized instanceof PriorityItem) && ((PriorityItem) prioritized).priority <= ((PriorityItem) ((Prioritized) arg)).priority) {
                    i = 1;
                }
                return i != 0;
            case 4:
                // Blocking lookup that stores the number of resolved addresses in the snapshot.
                // Any failure is logged and returned as false rather than thrown, and the count is
                // left unchanged.
                String host = ((UrlRequest) arg).host;
                ResultKt.throwOnFailure(result);
                try {
                    ((SnapshotHolder) this.receiver).count = InetAddress.getAllByName(host).length;
                    return Boolean.TRUE;
                } catch (Exception e) {
                    AppLog.INSTANCE.warn("DNS lookup failed for " + host + ": " + e.getMessage());
                    return Boolean.FALSE;
                }
            case 5:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                LifecycleEvent lifecycleEvent = (LifecycleEvent) arg;
                // Delivers the event only once the tracked target is INITIALIZED or later;
                // otherwise it cancels the calling scope's context.
                if (lifecycleEvent.observer.target.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycleEvent.observer.onStateChanged(lifecycleEvent);
                    return UnitValue.INSTANCE;
                }
                JobKt.cancel(coroutineScope2.getCoroutineContext(), null);
                return UnitValue.INSTANCE;
            case 6:
                SettingsEditor settingsEditor2 = (SettingsEditor) this.receiver;
                ResultKt.throwOnFailure(result);
                SettingValue settingValue = (SettingValue) arg;
                // A null setting removes the profile entry instead of storing null. checkMutable
                // runs first because values is edited directly rather than through put.
                if (settingValue == null) {
                    settingsEditor2.checkMutable();
                    settingsEditor2.values.remove(CoroutineBridge.PROFILE);
                    return UnitValue.INSTANCE;
                }
                settingsEditor2.put(CoroutineBridge.PROFILE, settingValue.value);
                return UnitValue.INSTANCE;
            case 7:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Object outcome;
                try {
                    // An unset file tree throws here and is caught below like any flush failure,
                    // so errors are logged and never propagate.
                    EncryptedFileTree encryptedFileTree = ((PhantomForegroundService) arg).encryptedFileTree;
                    if (encryptedFileTree == null) {
                        Closeables.throwUninitialized("encryptedFileTree");
                        throw null;
                    }
                    encryptedFileTree.flush();
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable error) {
                    outcome = new ErrorResult(error);
                }
                Throwable failure = ResultCompat.exceptionOf(outcome);
                if (failure != null) {
                    AppLog.INSTANCE.error(failure, "Error flushing logs on task removal");
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 8:
                WebViewPool webViewPool = (WebViewPool) arg;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                try {
                    // Cookies are flushed before the pooled web views are destroyed, and a failure
                    // here does not stop the teardown.
                    CookieManager.getInstance().flush();
                } catch (Throwable unused) {
                    // flushing cookies is best effort
                }
                ArrayList pendingCalls = webViewPool.pendingCalls;
                int size = pendingCalls.size();
                int index = 0;
                // The size is read once, so the list must not change while views are destroyed.
                // Afterwards the list is emptied and the pool is marked uninitialized.
                while (index < size) {
                    Object webView = pendingCalls.get(index);
                    index++;
                    ((WebView) webView).destroy();
                }
                webViewPool.pendingCalls.clear();
                webViewPool.initialized = false;
                return UnitValue.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = coroutineContext.get(interceptorKey);
                JobHandle job = Closeables.createJob();
                CoroutineBody body = new CoroutineBody(job, (ComposeContentLambda) arg, null, 21);
                // Starts the body undispatched on the caller's interceptor, adding the default
                // dispatcher only when the context has none, then blocks until the job finishes.
                CoroutineContext newContext = CoroutineContextUtils.newContext(CoroutineContexts.EMPTY, interceptor, true);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                if (newContext != coroutineDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(coroutineDispatcher);
                }
                CoroutineJob standaloneCoroutine = new StandaloneCoroutine(newContext, true);
                standaloneCoroutine.start(CoroutineStart.UNDISPATCHED, standaloneCoroutine, body);
                // wait for the job, retrying the blocking wait when the thread is interrupted
                while (job.getState() instanceof Incomplete) {
                    try {
                        return CoroutineBridge.runBlocking(interceptor, new JobAwaitLambda(19, null, job));
                    } catch (Exception e) {
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                    }
                }
                // Once the job is done, an exceptional completion rethrows its cause unwrapped;
                // otherwise the unwrapped state is returned.
                Object state = job.getState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    }
                    return JobUtils.unwrap(state);
                }
                Preconditions.illegalState("This job has not completed yet");
                return null;
            default:
                SettingsEditor settingsEditor3 = (SettingsEditor) this.receiver;
                ResultKt.throwOnFailure(result);
                // expires 30 days from now
                settingsEditor3.put(CoroutineBridge.EXPIRY, new Long(System.currentTimeMillis() + 2592000000L));
                return UnitValue.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
