/*
 * A Runnable whose run() does one of two tasks, chosen by the constructor used: the two-argument
 * constructor makes it remove an observer from the process lifecycle, and the view constructor
 * makes it invalidate the layers under that view's root.
 */
package io.sentry.android.core;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class AppStateRunnable implements Runnable {
    /** 0 removes a lifecycle observer, any other value invalidates the layers of a compose view. */
    public final int type;
    /**
     * Holds either the observer or the view; run() casts it by type, so the two must match.
     */
    public final DefaultLifecycleObserver target;

    public AppStateRunnable(AndroidComposeView view) {
        type = 1;
        target = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    AppState.LifecycleObserver observer = (AppState.LifecycleObserver) target;
                    // A null observer is skipped.
                    if (observer != null) {
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
                    }
                    return;
                }
            default:
                AndroidComposeView.invalidateLayers(((AndroidComposeView) target).getRoot());
                return;
        }
    }

    /**
     * The state argument is not stored; only the observer is kept.
     */
    public AppStateRunnable(AppState state, AppState.LifecycleObserver observer) {
        type = 0;
        target = observer;
    }
}
