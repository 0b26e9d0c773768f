/*
 * Attach-state listener that does one of several jobs on target, chosen by kind. Kind 0 keeps a
 * ConfigurationWatcher's callbacks registered on the application context only while the view is
 * attached. Kinds 1 and 2 drop a menu's global layout listener on detach. Kind 3 disposes a
 * ComposeHostView's composition on detach unless an ancestor is marked as a pooling container. Any
 * other kind cancels target as a Job on detach. Attaching does something only for kind 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zenvivo.full.R;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Must match the real type of target, because each branch casts it without checking.
     */
    public final int kind;

    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    private final void ignoreParentAttach(View view) {
    }

    private final void ignoreParentDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            default:
                break;
            case 0: {
                ConfigurationWatcher watcher = (ConfigurationWatcher) this.target;
                Context context = view.getContext();
                // The registered flag stops repeated attaches from registering the same callbacks
                // twice, and it pairs with the check on detach.
                if (!watcher.registered) {
                    context.getApplicationContext().registerComponentCallbacks(watcher.callbacks);
                    watcher.registered = true;
                }
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            default: {
                // The listener removes itself first, so for a given view this branch runs at most
                // once.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                return;
            }
            case 3: {
                ComposeHostView hostView = (ComposeHostView) target;
                // Walks upward from the host's parent: generateSequence yields the parent, then
                // whatever ParentOf.INSTANCE returns for each element, and stops at null. Parents
                // that are not Views are skipped.
                Iterator parents = SequencesKt.generateSequence(hostView.getParent(), ParentOf.INSTANCE).iterator();
                while (parents.hasNext()) {
                    Object parent = parents.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }

                    View parentView = (View) parent;
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    // A missing or non-Boolean tag counts as false, so only an explicit true keeps
                    // the composition.
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }

                    // Views inside a pooling container keep their composition.
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }

                hostView.disposeComposition();
                return;
            }
            case 2: {
                StandardMenu menu = (StandardMenu) target;
                ViewTreeObserver observer = menu.treeObserver;
                if (observer != null) {
                    // A dead ViewTreeObserver refuses listener changes, so the view's current
                    // observer is stored and used instead.
                    if (!observer.isAlive()) {
                        menu.treeObserver = view.getViewTreeObserver();
                    }

                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }

                // Both menu branches remove this listener, so later detaches of the view no longer
                // reach the menu.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                CascadingMenu menu = (CascadingMenu) target;
                ViewTreeObserver observer = menu.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        menu.treeObserver = view.getViewTreeObserver();
                    }

                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }

                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 0: {
                ConfigurationWatcher watcher = (ConfigurationWatcher) target;
                Context context = view.getContext();
                if (watcher.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(watcher.callbacks);
                    watcher.registered = false;
                }
                return;
            }
        }
    }
}
