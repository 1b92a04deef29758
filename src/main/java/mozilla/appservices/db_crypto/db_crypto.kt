/*
 * The encryption that the login store hands its secret fields to. The app implements
 * EncryptorDecryptor; the native store reaches it through a handle into the converter's map.
 */
package mozilla.appservices.db_crypto

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Encrypts and decrypts the store's secret fields. No present file calls its methods, so it
 * declares none here.
 */
interface EncryptorDecryptor

object FfiConverterTypeEncryptorDecryptor {
    internal val handleMap = UniffiHandleMap<EncryptorDecryptor>()

    fun lower(value: EncryptorDecryptor): Long = handleMap.insert(value)
}

/** The Kotlin objects that the native side holds, by the handles it was given. */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    fun insert(obj: T): Long = counter.getAndAdd(1).also { map[it] = obj }
}
