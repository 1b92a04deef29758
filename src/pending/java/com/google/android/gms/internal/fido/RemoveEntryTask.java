/*
 * Runnable that removes one key from a ConcurrentCache's map when it runs.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoveEntryTask implements Runnable {
    public final CacheKey key;
    public final ConcurrentCache cache;

    public RemoveEntryTask(ConcurrentCache cache, CacheKey key) {
        this.key = key;
        Objects.requireNonNull(cache);
        this.cache = cache;
    }

    @Override
    public final void run() {
        // cache.cache is cast to ConcurrentHashMap, so the cache must come from its no-argument
        // constructor; a null key makes remove throw.
        CacheKey cacheKey = this.key;
        ((ConcurrentHashMap) this.cache.cache).remove(cacheKey);
    }
}
