/*
 * Checks shouldReport on a table of exceptions. A row expects true only where the exception is
 * recoverable and neither is nor wraps an IOException or a CancellationException.
 */
package mozilla.components.feature.addons.worker

import java.io.IOException
import java.util.concurrent.CancellationException
import mozilla.components.concept.engine.webextension.WebExtensionException
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {
    @Test
    fun `only recoverable errors that are neither cancellations nor network failures are reported`() {
        // A WebExtensionException counts as recoverable unless it is built with isRecoverable =
        // false. An IOException or CancellationException as the cause turns reporting off just as
        // the bare CancellationException does.
        val cases = mapOf(
            Exception("boom") to true,
            WebExtensionException(Exception("retry")) to true,
            WebExtensionException(Exception("broken"), isRecoverable = false) to false,
            Exception(IOException("offline")) to false,
            WebExtensionException(IOException("offline")) to false,
            Exception(CancellationException()) to false,
            CancellationException() to false,
        )

        // The exception's toString is the assertion message, so a failing row names its exception.
        cases.forEach { (exception, reported) -> assertEquals(exception.toString(), reported, exception.shouldReport()) }
    }
}
