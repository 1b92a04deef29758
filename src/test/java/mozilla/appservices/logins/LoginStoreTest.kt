/*
 * Tests that a login store built with NoHandle throws on use, and that after destroy the store
 * reports itself destroyed and later calls throw IllegalStateException.
 */
package mozilla.appservices.logins

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginStoreTest {
    @Test
    fun `a store without a native handle refuses calls, and every call after destroy`() {
        val store = LoginStore(NoHandle)
        val noHandle = assertThrows(InternalException::class.java) { store.count() }
        assertEquals("uniffiCloneHandle() called on NoHandle object", noHandle.message)

        store.destroy()
        // Closing after destroy is expected not to throw.
        store.close()
        assertTrue(store.uniffiIsDestroyed)
        val destroyed = assertThrows(IllegalStateException::class.java) { store.list() }
        assertEquals("LoginStore object has already been destroyed", destroyed.message)
    }
}
