package org.mozilla.experiments.nimbus.internal

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The Kotlin objects that the native library holds by handle. Handles are odd, so that they
 * differ from the even handles of native objects.
 */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map[handle] = obj
        return handle
    }

    // A further handle to the same object, given back through remove like the first one.
    fun clone(handle: Long): Long = insert(get(handle))

    fun get(handle: Long): T = map[handle] ?: throw InternalException("no object for handle $handle")

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("no object for handle $handle")
}
