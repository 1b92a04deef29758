/*
 * Works as a no-argument function whose classId picks what invoke returns from target: 0 casts
 * target to HomeActivity and builds a new IPProtectionInfoPrompter, and any other value reads the
 * enabled flag of an AccountSyncDecoupleM1. Each call builds or reads afresh, and a target of the
 * wrong type for its classId makes the cast throw ClassCastException.
 */
package org.mozilla.fenix

import android.content.Context
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.ipprotection.store.ErrorMessages
import org.mozilla.fenix.ipprotection.store.IPProtectionInfoPrompter
import org.mozilla.fenix.nimbus.AccountSyncDecoupleM1
import org.mozilla.fenix.nimbus.FxNimbus

public class HomeActivityExternalSyntheticLambda26 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          val context: Context = homeActivity
          // The data-limit snackbar text is formatted when invoke runs, using the Nimbus
          // dataLimitGigabyte value read at that moment.
          IPProtectionInfoPrompter(
              context.application.components.ipProtection.store,
              homeActivity.components.appStore,
              ErrorMessages(
                  homeActivity.getString(
                      R.string.ip_protection_data_limit_reached_snackbar,
                      FxNimbus.features.ipProtection.value().dataLimitGigabyte,
                  ),
              ),
              context.application.components.ipProtection.ipProtectionRepository,
          )
      }
      else -> {
          val accountSyncDecoupleM1 = target as AccountSyncDecoupleM1
          // A missing "enabled" variable counts as false.
          accountSyncDecoupleM1._variables.getBool("enabled") ?: false
      }
  }
}
