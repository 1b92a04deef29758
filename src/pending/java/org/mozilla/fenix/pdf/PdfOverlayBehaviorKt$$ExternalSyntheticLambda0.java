/*
 * Holds three one-argument actions chosen by classId: checking whether a layout child's window is
 * larger than small, deleting every row of the downloads table, and reading a tab's URL and
 * loading state.
 */
package org.mozilla.fenix.pdf;

import android.content.Context;
import android.content.res.Configuration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mozilla.components.browser.state.state.ContentState;
import mozilla.components.browser.state.state.TabSessionState;
import mozilla.components.compose.base.theme.layout.AcornWindowSize;

public final class PdfOverlayBehaviorKt$$ExternalSyntheticLambda0 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final byte classId;

    public PdfOverlayBehaviorKt$$ExternalSyntheticLambda0(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                CoordinatorLayout child = (CoordinatorLayout) p1;
                Context context = child.getContext();
                AcornWindowSize.Companion.getClass();
                Configuration configuration = context.getResources().getConfiguration();
                // The size token is read from the child's current resource configuration, so the
                // answer follows rotation and resizing.
                return Boolean.valueOf(AcornWindowSize.Companion.getWindowSizeToken(true, configuration).isNotSmall());
            case 1:
                SQLiteConnection it = (SQLiteConnection) p1;
                SQLiteStatement statement = it.prepare("DELETE FROM downloads");
                // The statement is closed on both success and failure, and any error is rethrown
                // after the close.
                try {
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            default:
                TabSessionState tab = (TabSessionState) p1;
                ContentState contentState = tab.content;
                // The two-element array, such as a tab's URL paired with false once loading
                // finishes, lets callers compare both values together.
                return new Object[]{contentState.url, Boolean.valueOf(contentState.loading)};
        }
    }
}
