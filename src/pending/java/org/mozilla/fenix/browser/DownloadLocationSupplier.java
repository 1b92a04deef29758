/*
 * Each call to invoke returns the default download location, computed by a new
 * DownloadLocationManager built from the stored Context.
 */
package org.mozilla.fenix.browser;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.mozilla.fenix.HomeActivity$onResume$2$$ExternalSyntheticOutline0;
import org.mozilla.fenix.settings.downloads.DownloadLocationManager;

public final class DownloadLocationSupplier implements Function0 {
    public final Context context;

    public DownloadLocationSupplier(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh manager is built on every call, so nothing is cached between invocations;
        // requireNonNull throws NullPointerException if the context returns no content resolver.
        return new DownloadLocationManager(HomeActivity$onResume$2$$ExternalSyntheticOutline0.m(this.context), Objects.requireNonNull(this.context.getContentResolver())).getDownloadsDefaultLocation();
    }
}
