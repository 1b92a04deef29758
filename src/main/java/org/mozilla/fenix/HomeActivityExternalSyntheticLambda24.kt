/*
 * Picks one of three constructions by byte selector. Selector 0 builds a
 * PrivacyReportNotificationScheduler from the application context and settings. Selector 1 loads
 * or creates the Firefox account for an FxaAccountManager and attaches the persistence callback
 * and device event hooks. Other selectors read AccountSyncDecouple's "enabled" flag. In the
 * account branch the result is a WithAccount that records whether the account was restored or new,
 * and the same hooks are attached in both cases before it is returned.
 */
package org.mozilla.fenix

import android.content.Context
import java.lang.ref.WeakReference
import mozilla.appservices.fxaclient.FxaClient
import mozilla.appservices.fxaclient.FxaException
import mozilla.components.service.fxa.AccountEventsIntegration
import mozilla.components.service.fxa.AccountOnDisk
import mozilla.components.service.fxa.FirefoxAccount
import mozilla.components.service.fxa.StorageWrapper
import mozilla.components.service.fxa.WithAccount
import mozilla.components.service.fxa.manager.FxaAccountManager
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.nimbus.AccountSyncDecouple
import org.mozilla.fenix.privacyreport.PrivacyReportNotificationScheduler

public class HomeActivityExternalSyntheticLambda24 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val context: Context = target as HomeActivity
          PrivacyReportNotificationScheduler(
              context.applicationContext,
              context.application.components.settings,
          )
      }
      1 -> {
          val accountManagerLatest = target as FxaAccountManager
          val accountEventObserverRegistry = accountManagerLatest.accountEventObserverRegistry
          val serverConfig = accountManagerLatest.serverConfig
          val crashReporter = accountManagerLatest.crashReporter
          // The callback reaches the manager only through a WeakReference, so attaching it to the
          // account does not keep the manager alive.
          val callback = StorageWrapper.PersistenceCallback(WeakReference(accountManagerLatest))
          val integration = AccountEventsIntegration(accountEventObserverRegistry)
          // Restore the stored account; start a new one if none is stored or it can't be read.
          val account: WithAccount = try {
              val storedAccount = accountManagerLatest.getAccountStorage().read()
              if (storedAccount == null) {
                  AccountOnDisk.New(FirefoxAccount(FxaClient(serverConfig), crashReporter))
              } else {
                  AccountOnDisk.Restored(storedAccount)
              }
          } catch (panic: FxaException.Panic) {
              // Panic is handled ahead of the general FxaException handler and rethrown, so it
              // reaches the caller instead of turning into a new account.
              throw panic
          } catch (e: FxaException) {
              AccountOnDisk.New(FirefoxAccount(FxaClient(serverConfig), crashReporter))
          }
          val firefoxAccount = account.account()
          firefoxAccount.logger.info("Registering persistence callback", null)
          val persistCallback = firefoxAccount.persistCallback
          persistCallback.logger.debug("Setting persistence callback", null)
          // This runs for restored and new accounts alike, so both report through the callback
          // tied to this manager.
          persistCallback.persistenceCallback = callback
          // Device constellation events are forwarded to the manager's account event observer
          // registry through the integration.
          firefoxAccount.deviceConstellation.register(integration)
          account
      }
      else -> {
          val accountSyncDecouple = target as AccountSyncDecouple
          // An unset variable reads as null and becomes false.
          accountSyncDecouple._variables.getBool("enabled") ?: false
      }
  }
}
