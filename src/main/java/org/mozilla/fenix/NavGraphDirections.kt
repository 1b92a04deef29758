/*
 * Builds the objects that pair a navigation action id with its argument Bundle for the app's
 * global navigation actions. Callers use only the companion's factory functions, since the outer
 * class cannot be created. Each factory wraps its parameters in a small direction object that
 * implements the navigation library's NavDirections. That object reports a fixed action id and
 * builds a fresh Bundle on each read of arguments. The Bundle keys are the argument names the
 * receiving destination reads back, so a key and its destination must be changed together.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.security.cert.X509Certificate
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.prompt.ShareData
import mozilla.components.feature.addons.Addon
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint
import org.mozilla.fenix.components.metrics.MetricsUtils.Source
import org.mozilla.fenix.library.history.History
import org.mozilla.fenix.pbmlock.NavigationOrigin
import org.mozilla.fenix.tabgroups.flow.TabGroupFlowEntryPoint.ViewGroup
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.ui.AccessPoint
import org.mozilla.fenix.termsofuse.store.Surface

/**
 * The constructor is private and takes nothing, so no instance is ever made and the class only
 * serves as a namespace for the companion.
 */
public class NavGraphDirections private constructor(
) {
  /**
   * Being a data class, equality and hashing come from the three constructor values, so two
   * directions built with the same strings compare equal.
   */
  private data class ActionGlobalWebExtensionActionOptionsPageFragment(
    public val optionsPageUrl: String?,
    public val webExtensionName: String?,
    public val webExtensionId: String
  ) : NavDirections {
    /**
     * Each direction class exposes a single fixed id, and the navigation library matches it
     * against the action declared in the graph resource.
     */
    public override val actionId: Int =
        R.id.action_global_webExtensionActionOptionsPageFragment

    /**
     * The Bundle is rebuilt on every access, so changes made to a returned Bundle do not carry
     * into later reads. Nullable strings are stored as null entries rather than being left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match the destination's argument names exactly, or the value will
        // not be found on the receiving side.
        result.putString("optionsPageUrl", this.optionsPageUrl)
        result.putString("webExtensionName", this.webExtensionName)
        result.putString("webExtensionId", this.webExtensionId)
        return result
      }
  }

  /**
   * The title may be null, but webExtensionId is required, which mirrors the non-null type of its
   * parameter.
   */
  private data class ActionGlobalWebExtensionActionPopupFragment(
    public val webExtensionId: String,
    public val webExtensionTitle: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_webExtensionActionPopupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webExtensionId", this.webExtensionId)
        result.putString("webExtensionTitle", this.webExtensionTitle)
        return result
      }
  }

  /**
   * This is a plain class, not a data class, so equals, hashCode and toString are written out
   * below and must be kept in step with its properties.
   */
  private class ActionStartupHome(
    public val searchAccessPoint: Source = Source.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_startup_home

    /**
     * This property and the next three are constants rather than constructor parameters, so every
     * startup-home direction sends null for both session keys and false for both flags.
     */
    public val sessionToDelete: String? = null

    public val sessionToStartSearchFor: String? = null

    public val focusOnAddressBar: Boolean = false

    public val startVoiceSearch: Boolean = false

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionToDelete", this.sessionToDelete)
        result.putString("sessionToStartSearchFor", this.sessionToStartSearchFor)
        // The argument type is checked at run time. If Source were neither Parcelable nor
        // Serializable, the search_access_point key would simply be missing from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("search_access_point", this.searchAccessPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("search_access_point", this.searchAccessPoint as Serializable)
        }
        result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
        result.putBoolean("startVoiceSearch", this.startVoiceSearch)
        return result
      }

    /**
     * Only searchAccessPoint is compared. That still agrees with comparing every property, because
     * the other four are fixed to the same values in every instance.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionStartupHome) return false
      if (this.searchAccessPoint != other.searchAccessPoint) return false
      return true
    }

    /**
     * The five values are folded with a multiplier of 31, starting from 0 for a null string. The
     * constant fields add the same amount each time, so equal objects get equal hashes.
     */
    public override fun hashCode(): Int {
      var result = sessionToDelete?.hashCode() ?: 0
      result = 31 * result + (sessionToStartSearchFor?.hashCode() ?: 0)
      result = 31 * result + (searchAccessPoint?.hashCode() ?: 0)
      result = 31 * result + focusOnAddressBar.hashCode()
      result = 31 * result + startVoiceSearch.hashCode()
      return result
    }

    /**
     * The output lists the constant properties as well, so logs show exactly what the Bundle will
     * carry.
     */
    public override fun toString(): String {
      return "ActionStartupHome(sessionToDelete=${sessionToDelete}, sessionToStartSearchFor=${sessionToStartSearchFor}, searchAccessPoint=${searchAccessPoint}, focusOnAddressBar=${focusOnAddressBar}, startVoiceSearch=${startVoiceSearch})"
    }
  }

  /**
   * These functions take Kotlin default values, so a caller who leaves out an argument gets the
   * value written here, such as null, false, Source.NONE or 0.
   */
  public companion object {
    public fun actionGlobalAddonDetailsFragment(addon: Addon): NavDirections =
        ActionGlobalAddonDetailsFragment(addon)

    public fun actionGlobalSettingsFragment(): NavDirections =
        ActionGlobalSettingsFragment()

    public fun actionGlobalHomeSettingsFragment(): NavDirections =
        ActionGlobalHomeSettingsFragment()

    public fun actionGlobalAccountSettingsFragment(): NavDirections =
        ActionGlobalAccountSettingsFragment()

    public fun actionGlobalCustomizationFragment(preferenceToScrollTo: String?): NavDirections =
        ActionGlobalCustomizationFragment(preferenceToScrollTo)

    public fun actionGlobalAccountProblemFragment(entrypoint: FenixFxAEntryPoint): NavDirections
        = ActionGlobalAccountProblemFragment(entrypoint)

    /**
     * activeSessionId may be left out, and in that case null is passed.
     */
    public fun actionGlobalBrowser(activeSessionId: String? = null): NavDirections =
        ActionGlobalBrowser(activeSessionId)

    /**
     * Unlike actionStartupHome, this exposes all five home arguments, so a caller can request
     * deleting a session, starting a search, focusing the address bar or voice search.
     */
    public fun actionGlobalHome(
      sessionToDelete: String? = null,
      sessionToStartSearchFor: String? = null,
      searchAccessPoint: Source = Source.NONE,
      focusOnAddressBar: Boolean = false,
      startVoiceSearch: Boolean = false
    ): NavDirections = ActionGlobalHome(sessionToDelete, sessionToStartSearchFor,
        searchAccessPoint, focusOnAddressBar, startVoiceSearch)

    /**
     * Only the access point can be chosen here. The session ids and both flags always take the
     * constant values fixed in ActionStartupHome.
     */
    public fun actionStartupHome(searchAccessPoint: Source = Source.NONE): NavDirections =
        ActionStartupHome(searchAccessPoint)

    /**
     * data is the only required argument. For example, actionGlobalShareFragment(items) gives
     * showPage false, three null strings and shareGroupColor 0.
     */
    public fun actionGlobalShareFragment(
      data: Array<ShareData>,
      showPage: Boolean = false,
      sessionId: String? = null,
      shareSubject: String? = null,
      shareGroupTitle: String? = null,
      shareGroupColor: Int = 0
    ): NavDirections = ActionGlobalShareFragment(data, showPage, sessionId, shareSubject,
        shareGroupTitle, shareGroupColor)

    /**
     * Both the title and the array of History entries are required, and neither may be null.
     */
    public fun actionGlobalHistoryMetadataGroup(
      title: String,
      historyMetadataItems: Array<History>
    ): NavDirections = ActionGlobalHistoryMetadataGroup(title, historyMetadataItems)

    public fun actionGlobalBookmarkFragment(currentRoot: String): NavDirections =
        ActionGlobalBookmarkFragment(currentRoot)

    public fun actionGlobalBookmarkEditFragment(guidToEdit: String): NavDirections =
        ActionGlobalBookmarkEditFragment(guidToEdit)

    /**
     * selectedTabCollectionId defaults to -1 when a caller leaves it out, and both id arrays
     * default to null.
     */
    public fun actionGlobalCollectionCreationFragment(
      saveCollectionStep: SaveCollectionStep,
      tabIds: Array<String>? = null,
      selectedTabIds: Array<String>? = null,
      selectedTabCollectionId: Long = -1
    ): NavDirections = ActionGlobalCollectionCreationFragment(saveCollectionStep, tabIds,
        selectedTabIds, selectedTabCollectionId)

    public fun actionGlobalTermsOfUseDialog(surface: Surface): NavDirections =
        ActionGlobalTermsOfUseDialog(surface)

    /**
     * Both arguments are required, so the caller must state whether the auth flow starts straight
     * away.
     */
    public fun actionGlobalIpProtectionFragment(
      entrypoint: FenixFxAEntryPoint,
      startAuthFlow: Boolean
    ): NavDirections = ActionGlobalIpProtectionFragment(entrypoint, startAuthFlow)

    public fun actionGlobalToInstalledAddonDetailsFragment(addon: Addon): NavDirections =
        ActionGlobalToInstalledAddonDetailsFragment(addon)

    public fun actionGlobalWebExtensionActionPopupFragment(
      webExtensionId: String,
      webExtensionTitle: String?
    ): NavDirections = ActionGlobalWebExtensionActionPopupFragment(webExtensionId,
        webExtensionTitle)

    public fun actionGlobalWebExtensionActionOptionsPageFragment(
      optionsPageUrl: String?,
      webExtensionName: String?,
      webExtensionId: String
    ): NavDirections = ActionGlobalWebExtensionActionOptionsPageFragment(optionsPageUrl,
        webExtensionName, webExtensionId)

    /**
     * All nine values are positional and have no defaults. Because several are adjacent Booleans
     * or Strings, named arguments help avoid swapping them.
     */
    public fun actionGlobalTrustPanelFragment(
      sessionId: String,
      title: String,
      url: String,
      isSecured: Boolean,
      sitePermissions: SitePermissions?,
      certificate: X509Certificate?,
      permissionHighlights: PermissionHighlightsState,
      isTrackingProtectionEnabled: Boolean,
      isLocalPdf: Boolean
    ): NavDirections = ActionGlobalTrustPanelFragment(sessionId, title, url,
        isSecured, sitePermissions, certificate, permissionHighlights,
        isTrackingProtectionEnabled, isLocalPdf)

    /**
     * page has no default, so it must be given even when the earlier enterMultiselect argument is
     * left out. Callers can name it to skip that argument.
     */
    public fun actionGlobalTabManagementFragment(
      enterMultiselect: Boolean = false,
      page: Page,
      accessPoint: AccessPoint = AccessPoint.None,
      groupId: String? = null
    ): NavDirections = ActionGlobalTabManagementFragment(enterMultiselect, page,
        accessPoint, groupId)

    /**
     * All three must be passed, even though the two ids are nullable, because no defaults are
     * declared.
     */
    public fun actionGlobalExternalAppBrowser(
      activeSessionId: String?,
      webAppManifestUrl: String?,
      isSandboxCustomTab: Boolean
    ): NavDirections = ActionGlobalExternalAppBrowser(activeSessionId, webAppManifestUrl,
        isSandboxCustomTab)

    public fun actionGlobalPairFragment(entrypoint: FenixFxAEntryPoint): NavDirections =
        ActionGlobalPairFragment(entrypoint)

    public fun actionGlobalTurnOnSync(entrypoint: FenixFxAEntryPoint): NavDirections =
        ActionGlobalTurnOnSync(entrypoint)

    public fun actionGlobalPrivateBrowsingFragment(): NavDirections =
        ActionGlobalPrivateBrowsingFragment()

    public fun actionGlobalTabHistoryDialogFragment(activeSessionId: String?): NavDirections =
        ActionGlobalTabHistoryDialogFragment(activeSessionId)

    public fun actionGlobalMicrosurveyDialog(microsurveyId: String): NavDirections =
        ActionGlobalMicrosurveyDialog(microsurveyId)

    /**
     * The origin is passed on unchanged to the direction object.
     */
    public fun actionGlobalUnlockPrivateTabsFragment(navigationOrigin: NavigationOrigin): NavDirections =
        ActionGlobalUnlockPrivateTabsFragment(navigationOrigin)

    /**
     * The function takes no input and always builds the direction with the same constant argument
     * 0.
     */
    public fun actionGlobalTabSettingsFragment(): NavDirections =
        ActionGlobalTabSettingsFragment(0)

    /**
     * The entry point uses the nested ViewGroup type imported from TabGroupFlowEntryPoint.
     */
    public fun actionGlobalTabGroupFlowFragment(entryPoint: ViewGroup): NavDirections =
        ActionGlobalTabGroupFlowFragment(entryPoint)
  }
}
