/*
 * Lazily creates one value per key in a shared ConcurrentHashMap. getOrCreate looks the key up and
 * calls createValue only on a miss, which subclasses may override. After a successful insert, it
 * hands each Releasable value stored under the RELEASABLE key in the given entries a task that
 * removes the new entry once that value is released.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ConcurrentCache {
    public final Object cache;

    public ConcurrentCache(Function1 function) {
        this.cache = function;
    }

    public ConcurrentCache() {
        this.cache = new ConcurrentHashMap();
    }

    public Object createValue() {
        return new CacheValue();
    }

    public Object getOrCreate(CacheKey cacheKey, IndexedEntries indexedEntries) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.cache;
        // Fast path: an existing value is returned with no allocation.
        Object cacheValue = map.get(cacheKey);
        if (cacheValue != null) {
            return cacheValue;
        }
        Object createdValue = createValue();
        // If another thread inserted first, its value wins and the one just created is dropped, so
        // every caller sees the same value for a key.
        Object putIfAbsent = map.putIfAbsent(cacheKey, createdValue);
        if (putIfAbsent != null) {
            return putIfAbsent;
        }
        boolean taskCreated = false;
        int count = indexedEntries.size();
        RemoveEntryTask removeEntryTask = null;
        for (int i = 0; i < count; i++) {
            // Only the thread whose value was stored reaches this loop, so each releasable gets
            // the removal task once per newly created entry.
            if (Keys.RELEASABLE.equals(indexedEntries.getKey(i))) {
                Object value = indexedEntries.getValue(i);
                if (value instanceof Releasable) {
                    if (!taskCreated) {
                        removeEntryTask = new RemoveEntryTask(this, cacheKey);
                        taskCreated = true;
                    }
                    ((Releasable) value).onRelease(removeEntryTask);
                }
            }
        }
        return createdValue;
    }
}
