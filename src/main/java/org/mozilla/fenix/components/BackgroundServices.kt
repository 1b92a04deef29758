package org.mozilla.fenix.components

import mozilla.appservices.fxaclient.FxaConfig
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.service.fxa.manager.FxaAccountManager

/**
 * The services that run beside the screens: the account manager of the user's account.
 */
class BackgroundServices(private val crashReporter: CrashReporter) {
    val accountManager by lazy { FxaAccountManager(FxaConfig(), crashReporter) }
}
