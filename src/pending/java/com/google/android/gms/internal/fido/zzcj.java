/*
 * Holds a single object in zza, used in one of two roles chosen by the constructor. In one role it
 * is a DefaultDownloadFileUtils that guessFileName delegates to. In the other it is a zzcl builder
 * whose context zzZ uses to look up the Google Play services application info. Each method casts
 * zza to its own type, so calling the other role's method throws ClassCastException.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

import mozilla.components.support.utils.DefaultDownloadFileUtils;

import org.mozilla.fenix.components.Core$$ExternalSyntheticLambda49;

public final class zzcj implements zzox {
    public final Object zza;

    public zzcj(Context context, Core$$ExternalSyntheticLambda49 callback) {
        this.zza = new DefaultDownloadFileUtils(context, callback);
    }

    public zzcj(zzcl builder) {
        this.zza = builder;
    }

    public String guessFileName(String contentDisposition, String url, String mimeType) {
        return ((DefaultDownloadFileUtils) this.zza).guessFileName(contentDisposition, url, mimeType);
    }

    @Override
    public Object zzZ() {
        Context context = ((zzcl) this.zza).zza;
        Object lock = zzcm.zzb;
        try {
            // Flag 0 requests the basic ApplicationInfo with no optional fields.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new zzoo(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not installed, zzZ returns zznu.zza instead of throwing.
            return zznu.zza;
        }
    }
}
