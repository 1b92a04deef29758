/*
 * Checks that the app's account manager, with nothing stored, reports a new account whose
 * persistence callback and device constellation lead back to that same manager. It also checks
 * that a separately built manager whose account storage already holds an account reports it as
 * restored.
 */
package org.mozilla.fenix.components

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import mozilla.appservices.fxaclient.FxaClient
import mozilla.appservices.fxaclient.FxaConfig
import mozilla.components.service.fxa.AccountOnDisk
import mozilla.components.service.fxa.FirefoxAccount
import mozilla.components.service.fxa.manager.FxaAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.ext.components
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundServicesTest {
    @Test
    fun `the account manager starts a new account unless its storage holds one, and binds it to itself`() {
        val manager = ApplicationProvider.getApplicationContext<Context>().components.backgroundServices.accountManager
        val new = manager.accountOnDisk

        assertTrue(new is AccountOnDisk.New)
        val account = new.account()
        // assertSame requires the callback to reach this exact manager instance, not an equal one.
        assertSame(manager, account.persistCallback.persistenceCallback!!.accountManager.get())
        assertEquals(manager.accountEventObserverRegistry, account.deviceConstellation.integrations.single().listenerRegistry)

        val stored = FirefoxAccount(FxaClient(FxaConfig()), null)
        // The account is written to this manager's storage before accountOnDisk is read, which is
        // what the Restored expectation relies on.
        val other = FxaAccountManager(FxaConfig(), null).apply { getAccountStorage().write(stored) }
        assertEquals(AccountOnDisk.Restored(stored), other.accountOnDisk)
    }
}
