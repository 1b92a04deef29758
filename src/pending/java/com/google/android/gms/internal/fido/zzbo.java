/*
 * GoogleApi client whose zzb wraps a request string in a zzbg call body, builds one TaskApiCall
 * from it and submits it through zae. zzbi uses it to resend requests.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;

public final class zzbo extends GoogleApi {
    public static final int $r8$clinit;

    static {
        $r8$clinit = 0;
        // The static initializer builds a pair of a new zzbq and an already completed null task,
        // then discards the pair.
        Pair.create(new zzbq(), Tasks.forResult(null));
    }

    public zzbo(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public final zzw zzb(String request) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.zaa = new zzbg(request);
        return zae(0, builder.build());
    }
}
