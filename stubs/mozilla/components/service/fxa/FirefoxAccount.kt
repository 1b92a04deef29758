/*
 * Stand-in for an account of the maker's sign-in service, which is not rebuilt: it holds its
 * client, the callback that persists its state and the constellation of the user's devices, and
 * never signs in.
 */
package mozilla.components.service.fxa

import mozilla.appservices.fxaclient.FxaClient
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.support.base.log.logger.Logger

class FirefoxAccount(val client: FxaClient, val crashReporter: CrashReporter?) {
    val logger = Logger("FirefoxAccount")
    val persistCallback = PersistCallback()
    val deviceConstellation = DeviceConstellation()

    class PersistCallback {
        val logger = Logger("PersistCallback")
        var persistenceCallback: StorageWrapper.PersistenceCallback? = null
    }
}
