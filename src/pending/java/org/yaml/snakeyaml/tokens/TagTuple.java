/*
 * Holds two values and lets one object act as either of two callbacks. a() reads a session id and
 * status from a Bundle and checks them against a stored session, returning a Boolean. then()
 * passes a task through or delivers an intent by binding to the messaging service. Which types the
 * fields hold depends on the constructor, and each callback casts them, so each callback needs the
 * object built by its matching constructor.
 */
package org.yaml.snakeyaml.tokens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.cm;
import com.google.android.play.core.assetpacks.co;
import com.google.android.play.core.assetpacks.cp;
import com.google.android.play.core.assetpacks.db;
import com.google.android.play.core.internal.h;
import com.google.firebase.iid.FcmBroadcastProcessor;
import com.google.firebase.iid.FcmBroadcastProcessor$$Lambda$4;
import com.google.firebase.iid.FirebaseIidExecutors;

import java.util.Objects;

/**
 * Holds a pair of values whose types depend on the constructor used: a tag handle and suffix,
 * a session holder and its update bundle, or a context and the intent to deliver.
 */
public final class TagTuple implements co, Continuation {
    public final Object handle;
    public final Object suffix;

    /**
     * Pairs a context with the intent that then() may deliver.
     */
    public TagTuple(Context context, Intent intent) {
        this.handle = context;
        this.suffix = intent;
    }

    public TagTuple(String handle, String suffix) {
        this.handle = handle;
        // Only the suffix is checked: a null handle is stored as given.
        if (null == suffix) {
            throw new NullPointerException("Suffix must be provided.");
        } else {
            this.suffix = suffix;
        }
    }

    /**
     * Returns TRUE unless the bundle's nonzero session_id is a key in f and the stored session's
     * state is 6 or db.a accepts the bundle's status. For example, session_id 0 gives TRUE without
     * any lookup.
     */
    @Override
    public Object a() {
        cp sessionOwner = (cp) this.handle;
        Bundle bundle = (Bundle) this.suffix;

        Objects.requireNonNull(sessionOwner);
        int sessionId = bundle.getInt("session_id");
        boolean result = true;
        if (sessionId != 0 && sessionOwner.f.containsKey(Integer.valueOf(sessionId))) {
            cm session = sessionOwner.f.get(Integer.valueOf(sessionId));
            if (session.c.c == 6) {
                return Boolean.FALSE;
            }
            // The status key comes from h.a applied to "status" and a value cp.e reads from the
            // bundle, so the key depends on the bundle's contents.
            int status = bundle.getInt(h.a("status", cp.e(bundle)));
            if (db.a(session.c.c, status)) {
                result = false;
            }
        }

        return Boolean.valueOf(result);
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.handle;
        Intent intent = (Intent) this.suffix;
        Object lock = FcmBroadcastProcessor.lock;
        // The task is returned unchanged unless running on Android O or later with a result of
        // 402. Only then is the intent delivered through the messaging service, continuing on the
        // direct executor.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.bindToMessagingService(context, intent).continueWith(FirebaseIidExecutors.DIRECT_EXECUTOR, FcmBroadcastProcessor$$Lambda$4.$instance);
    }

    /**
     * Pairs the owner of the session map with the bundle that a() reads.
     */
    public TagTuple(cp sessionOwner, Bundle bundle) {
        this.handle = sessionOwner;
        this.suffix = bundle;
    }
}
