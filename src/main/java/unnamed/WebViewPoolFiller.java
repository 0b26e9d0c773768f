/*
 * Runs the suspending steps of a WebView pool, choosing the step by the kind fixed at
 * construction. Filling creates two configured WebViews once and records a load counter for each
 * under its tag. Taking claims the first view whose tag is not yet marked in use, resets its
 * counter and applies the current user agent. The permit step waits up to 30 seconds on the pool's
 * permits. Each invoke creates a fresh instance through create and runs it.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pool task: kind 0 takes a free WebView, kind 1 waits for a permit, any other kind fills the pool.
 */
public final class WebViewPoolFiller extends SuspendLambda implements ComposeContentLambda {
    public final int kind;
    public final WebViewPool pool;

    public WebViewPoolFiller(WebViewPool webViewPool, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.pool = webViewPool;
    }

    /**
     * Copies keep this kind and pool; value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            default: {
                return new WebViewPoolFiller(this.pool, continuation, 2);
            }
            case 1: {
                return new WebViewPoolFiller(this.pool, continuation, 1);
            }
            case 0:
        }
        return new WebViewPoolFiller(this.pool, continuation, 0);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope)scopeArg;
        switch (this.kind) {
            default: {
                ((WebViewPoolFiller)this.create(scope, (Continuation)continuationArg)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                return ((WebViewPoolFiller)this.create(scope, (Continuation)continuationArg)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 0:
        }
        return ((WebViewPoolFiller)this.create(scope, (Continuation)continuationArg)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ArrayList webViews = pool.webViews;
                    int size = webViews.size();
                    int i = 0;
                    WebView view;
                    while (i < size) {
                        Object item = webViews.get(i);
                        i++;
                        view = (WebView)item;
                        ConcurrentHashMap inUse = pool.inUse;
                        // putIfAbsent on the ConcurrentHashMap claims the tag atomically, so two
                        // concurrent callers cannot take the same view; a non-null result means
                        // the tag is already claimed.
                        if (inUse.putIfAbsent((String)view.getTag(), Boolean.TRUE) != null) {
                            continue;
                        }
                        AtomicInteger counter = pool.loadCounters.get((String)view.getTag());
                        // Restarts the load count for the claimed view; this is the same counter
                        // object held by that view's client.
                        if (counter != null) {
                            counter.set(0);
                        }
                        String userAgent = pool.userAgent.get();
                        if (userAgent != null) {
                            view.getSettings().setUserAgentString(userAgent);
                        }
                        return view;
                    }
                    // Reached when every view is claimed or the pool is empty.
                    Preconditions.failNoSuchElement("Collection contains no element matching the predicate.");
                    view = null;
                    return view;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Returns true if a permit was obtained within 30000 ms, and false otherwise.
                    return pool.permits.tryAcquire(30000L, TimeUnit.MILLISECONDS);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // The initialized flag is set only after both views are added, so later fill
                    // calls add nothing.
                    if (!pool.initialized) {
                        for (int i = 0; i < 2; i++) {
                            // Tags are built from the loop index and serve as the keys in both
                            // inUse and loadCounters.
                            String tag = Strings.concatInt(i, "pool_");
                            WebView view = new WebView(pool.context);
                            view.setTag(tag);
                            WebSettings settings = view.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDomStorageEnabled(true);
                            settings.setLoadWithOverviewMode(true);
                            settings.setUseWideViewPort(true);
                            settings.setSupportZoom(false);
                            settings.setMediaPlaybackRequiresUserGesture(true);
                            settings.setBlockNetworkImage(true);
                            settings.setLoadsImagesAutomatically(false);
                            // Mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, and cache mode -1
                            // is LOAD_DEFAULT.
                            settings.setMixedContentMode(1);
                            settings.setCacheMode(-1);
                            settings.setAllowFileAccess(false);
                            settings.setAllowContentAccess(false);
                            settings.setAllowFileAccessFromFileURLs(false);
                            settings.setAllowUniversalAccessFromFileURLs(false);
                            // CookieManager is process-wide, so accepting cookies here affects
                            // every WebView; third-party cookies are enabled per view.
                            CookieManager.getInstance().setAcceptCookie(true);
                            CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
                            AtomicInteger counter = new AtomicInteger(0);
                            pool.loadCounters.put(tag, counter);
                            view.setWebViewClient(new PoolWebViewClient(pool.clientCallback, counter));
                            view.setClickable(false);
                            view.setFocusable(false);
                            pool.webViews.add(view);
                        }
                        pool.initialized = true;
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any exception, checked ones included, propagates unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
