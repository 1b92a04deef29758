/*
 * Supplier that builds a zzcm from the stored context. It creates a zzcl builder, installs a
 * default in each of its five supplier slots that is still null, and passes the context and slots
 * to the zzcm constructor.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class zzcn implements zzox {
    public final Context zza;

    public zzcn(Context context) {
        this.zza = context;
    }

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;
        zzcl componentBuilder = new zzcl();
        (componentBuilder.zza = this.zza).getClass();
        if (componentBuilder.zzb == null) {
            componentBuilder.zzb = zzcm.zzf;
        }
        if (componentBuilder.zzc == null) {
            Context context = componentBuilder.zza;
            componentBuilder.zzc = zzpb.zza(new zzcp(context));
        }
        if (componentBuilder.zzd == null) {
            // zzck receives the builder itself. Its zzZ later reads builder.zzb, so zzb must be
            // filled before that supplier is asked for a value.
            zzck sessionHolder = new zzck();
            sessionHolder.zza = componentBuilder;
            componentBuilder.zzd = sessionHolder;
        }
        if (componentBuilder.zze == null) {
            Context context2 = componentBuilder.zza;
            final ArrayList arrayList = new ArrayList<>();
            final zzio contextWrapper = new zzio(new zzin(context2));
            new ConcurrentHashMap<>();
            // The list holds the context wrapper first and then a zziu. It is handed to zzco in
            // that order.
            Collections.addAll(arrayList, new zzjl[]{contextWrapper, new zziu()});
            componentBuilder.zze = zzpb.zza(new zzco(arrayList));
        }
        if (componentBuilder.zzf == null) {
            // zzcj receives the builder so that its zzZ can read the context from zza.
            componentBuilder.zzf = new zzcj(componentBuilder);
        }
        return new zzcm(componentBuilder.zza, componentBuilder.zzb, componentBuilder.zzc, componentBuilder.zzd, componentBuilder.zze, componentBuilder.zzf);
    }
}
