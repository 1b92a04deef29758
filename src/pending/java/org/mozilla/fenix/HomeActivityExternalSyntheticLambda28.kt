/*
 * Works as a no-argument function whose classId picks what invoke returns from target: 0 casts
 * target to HomeActivity and builds a new DefaultPinnedSitesBinding, and any other value reads the
 * enabled flag of an AdsClientForStories. Nothing is cached, so each call builds a new binding or
 * rereads the flag, and a target of the wrong type for its classId makes the cast throw
 * ClassCastException.
 */
package org.mozilla.fenix

import android.content.Context
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.topsites.DefaultPinnedSitesBinding
import org.mozilla.fenix.nimbus.AdsClientForStories

public class HomeActivityExternalSyntheticLambda28 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          // Viewing the activity as a Context lets the application extension reach the app-wide
          // components.
          val context: Context = homeActivity
          // Storages, provider and blocklist handler come from the shared application components.
          // Only the resources are tied to this activity.
          DefaultPinnedSitesBinding(
              homeActivity.components.core.store,
              context.application.components.core.topSitesStorage,
              context.application.components.core.pinnedSiteStorage,
              context.application.components.core.defaultTopSitesProvider,
              context.application.components.blocklistHandler,
              homeActivity.components.settings,
              homeActivity.resources,
              context.application.components.analytics.crashReporter,
          )
      }
      else -> {
          val adsClientForStories = target as AdsClientForStories
          // A missing "enabled" variable counts as false.
          adsClientForStories._variables.getBool("enabled") ?: false
      }
  }
}
