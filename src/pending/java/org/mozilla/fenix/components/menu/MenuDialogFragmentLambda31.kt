/*
 * Builds the More settings submenu as a composable body and passes it the current menu facts and
 * one click handler per item. State values and settings are read first. Each handler is then taken
 * from the composition's remembered slots, or rebuilt and stored when the objects it captures have
 * changed. Last, everything goes to MoreSettingsSubmenu by position. The remember blocks read
 * composition slots in sequence, so they must run in the same order on every composition.
 */
package org.mozilla.fenix.components.menu

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.pm.ShortcutManagerCompat
import mozilla.components.browser.state.state.SessionState
import mozilla.components.feature.app.links.AppLinkRedirect
import mozilla.components.feature.automotive.isAndroidAutomotiveAvailable
import mozilla.components.feature.pwa.WebAppUseCases
import mozilla.components.feature.session.SessionUseCases
import org.mozilla.fenix.components.TabCollectionStorage
import org.mozilla.fenix.components.menu.compose.MoreSettingsSubmenu
import org.mozilla.fenix.components.menu.store.SummarizationMenuState
import org.mozilla.fenix.components.menu.store.TranslationInfo
import org.mozilla.fenix.home.topsites.ui.ShortcutsScreenKtLambda0
import org.mozilla.fenix.utils.Settings

/**
 * Content of the More settings submenu of a [MenuDialogFragment].
 *
 * @param fragment [MenuDialogFragment] the hosting fragment for the menu.
 * @param webAppUseCases [WebAppUseCases] to help with web App related logic.
 * @param sessionState [SessionState] used to check whether pinning a shortcut is possible.
 * @param appLinkRedirect [AppLinkRedirect] to help provide info about external app.
 * @param settings [Settings] object to provide information about user preferences.
 * @param context [Context] to help provide information about the device.
 * @param translationInfo [TranslationInfo] current translation information.
 * @param reportSiteIssuesState boolean [State] passed to the submenu.
 * @param tabCollectionStorage [TabCollectionStorage] for the collection click handler.
 * @param saveToPdfUseCase [SessionUseCases.SaveToPdfUseCase] for saving current tab as a pdf.
 * @param printContentUseCase [SessionUseCases.PrintContentUseCase] for printing the current
 *   tab.
 */
class MenuDialogFragmentLambda31(
    private val fragment: MenuDialogFragment,
    private val webAppUseCases: WebAppUseCases,
    private val sessionState: SessionState?,
    private val appLinkRedirect: AppLinkRedirect?,
    private val settings: Settings,
    private val context: Context,
    private val translationInfo: TranslationInfo,
    private val reportSiteIssuesState: State<Boolean>,
    private val tabCollectionStorage: TabCollectionStorage,
    private val saveToPdfUseCase: SessionUseCases.SaveToPdfUseCase,
    private val printContentUseCase: SessionUseCases.PrintContentUseCase,
    private val topSitesState: State<Boolean>,
    private val customizeCardsState: State<Boolean>,
    private val sharePageIsInProgress: MutableState<Boolean>,
    private val mozaiWebReasonerFlag: State<SummarizationMenuState>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed carry the caller's change flags. When nothing changed and
        // skipping is allowed, the group's previous output is kept and none of the work below
        // runs.
        if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) {
            // Skipping also passes over the remembered slots below, so their stored handlers are
            // left as they are.
            composer.skipToGroupEnd()
            return
        }

        // Reading each State's value during composition registers the read, so a later change to
        // that state recomposes this body.
        val topSites = topSitesState.value
        val cards = customizeCardsState.value
        val reportSiteIssues = reportSiteIssuesState.value
        val isPrivate = fragment.isPrivate
        val isInstallable = webAppUseCases.isInstallable()
        // Pinning counts as supported only when there is a session and the launcher accepts pin
        // requests. With a null sessionState the launcher is never asked and the result is false.
        val isPinningSupported = sessionState != null &&
            ShortcutManagerCompat.isRequestPinShortcutSupported(
                webAppUseCases.applicationContext,
            )
        // The comparison with true turns a null redirect into false instead of null.
        val hasExternalApp = appLinkRedirect?.hasExternalApp() == true
        // When there is no redirect, an empty name is passed on.
        val appName = if (appLinkRedirect != null) appLinkRedirect.appName else ""
        val isSharingPage = sharePageIsInProgress.value
        val showTopSites = settings.showTopSitesFeature
        val showCollections = settings.collections
        val isAutomotiveAvailable = context.isAndroidAutomotiveAvailable()
        val summarizationMenuState = mozaiWebReasonerFlag.value
        val showTabGroups = settings.showTabGroupsInMenu

        // Click handlers are cached in the composition and only recreated when their captures change.
        val empty = Composer.Empty

        // changedInstance compares the fragment with the copy kept in its own slot, and
        // rememberedValue reads the next slot. Every block therefore uses two or more slots, which
        // is why each block calls changedInstance again rather than reusing an earlier result.
        val settingsChanged = composer.changedInstance(fragment)
        var onSettingsClick = composer.rememberedValue()
        if (settingsChanged || onSettingsClick === empty) {
            onSettingsClick = MenuDialogFragmentLambda59(fragment)
            composer.updateRememberedValue(onSettingsClick)
        }

        val helpChanged = composer.changedInstance(fragment)
        var onHelpClick = composer.rememberedValue()
        if (helpChanged || onHelpClick === empty) {
            onHelpClick = MenuDialogFragmentLambda61(fragment)
            composer.updateRememberedValue(onHelpClick)
        }

        val translatePageChanged = composer.changedInstance(fragment)
        var onTranslatePageClick = composer.rememberedValue()
        if (translatePageChanged || onTranslatePageClick === empty) {
            // The second argument, 0, picks which action the shared handler class runs.
            onTranslatePageClick = MenuDialogFragmentLambda62(fragment, 0)
            composer.updateRememberedValue(onTranslatePageClick)
        }

        // The non-short-circuit or makes both change checks run every time. With || a true first
        // check would skip the second, its slot would not be read, and every later slot would be
        // read out of place.
        val reportSiteIssueChanged =
            composer.changed(reportSiteIssuesState) or composer.changedInstance(fragment)
        var onReportSiteIssueClick = composer.rememberedValue()
        if (reportSiteIssueChanged || onReportSiteIssueClick === empty) {
            onReportSiteIssueClick = MenuDialogFragmentLambda63(fragment, reportSiteIssuesState)
            composer.updateRememberedValue(onReportSiteIssueClick)
        }

        val translationNotSupportedChanged = composer.changedInstance(fragment)
        var onTranslationNotSupportedClick = composer.rememberedValue()
        if (translationNotSupportedChanged || onTranslationNotSupportedClick === empty) {
            onTranslationNotSupportedClick = MenuDialogFragmentLambda64(fragment)
            composer.updateRememberedValue(onTranslationNotSupportedClick)
        }

        // Rebuilt when either the fragment or the collection storage changes. Both checks always
        // run, for the slot reason given above.
        val addToCollectionChanged =
            composer.changedInstance(fragment) or composer.changedInstance(tabCollectionStorage)
        var onAddToCollectionClick = composer.rememberedValue()
        if (addToCollectionChanged || onAddToCollectionClick === empty) {
            onAddToCollectionClick = MenuDialogFragmentLambda65(fragment, tabCollectionStorage, 0)
            composer.updateRememberedValue(onAddToCollectionClick)
        }

        // Both instances are checked, so a new use case or a new fragment each rebuilds the PDF
        // handler.
        val savePageAsPdfChanged =
            composer.changedInstance(saveToPdfUseCase) or composer.changedInstance(fragment)
        var onSavePageAsPdfClick = composer.rememberedValue()
        if (savePageAsPdfChanged || onSavePageAsPdfClick === empty) {
            onSavePageAsPdfClick = MenuDialogFragmentLambda66(saveToPdfUseCase, fragment)
            composer.updateRememberedValue(onSavePageAsPdfClick)
        }

        val printPageChanged =
            composer.changedInstance(printContentUseCase) or composer.changedInstance(fragment)
        var onPrintPageClick = composer.rememberedValue()
        if (printPageChanged || onPrintPageClick === empty) {
            onPrintPageClick = MenuDialogFragmentLambda67(printContentUseCase, fragment)
            composer.updateRememberedValue(onPrintPageClick)
        }

        val shareThisPageChanged = composer.changedInstance(fragment)
        var onShareThisPageClick = composer.rememberedValue()
        if (shareThisPageChanged || onShareThisPageClick === empty) {
            onShareThisPageClick = MenuDialogFragmentLambda68(fragment)
            composer.updateRememberedValue(onShareThisPageClick)
        }

        val summarizePageChanged = composer.changedInstance(fragment)
        var onSummarizePageClick = composer.rememberedValue()
        if (summarizePageChanged || onSummarizePageClick === empty) {
            // This handler is built with the selector value 1 and captures only the fragment.
            onSummarizePageClick = ShortcutsScreenKtLambda0(fragment, 1)
            composer.updateRememberedValue(onSummarizePageClick)
        }

        // sessionState may be null. The check still runs and keeps its slot, so a change between
        // null and a session rebuilds the handler.
        val openInRegularTabChanged =
            composer.changedInstance(sessionState) or composer.changedInstance(fragment)
        var openInRegularTabClick = composer.rememberedValue()
        if (openInRegularTabChanged || openInRegularTabClick === empty) {
            openInRegularTabClick = MenuDialogFragmentLambda60(sessionState, fragment, 0)
            composer.updateRememberedValue(openInRegularTabClick)
        }

        // Arguments are matched by position, so this order must follow the parameter order of
        // MoreSettingsSubmenu. The casts to () -> Unit are unchecked, and a handler of another
        // shape fails only when it is called.
        MoreSettingsSubmenu(
            reportSiteIssues,
            isInstallable,
            isPinningSupported,
            hasExternalApp,
            appName,
            topSites,
            cards,
            isSharingPage,
            translationInfo,
            showTopSites,
            showCollections,
            isAutomotiveAvailable,
            summarizationMenuState,
            isPrivate,
            showTabGroups,
            onSettingsClick as () -> Unit,
            onHelpClick as () -> Unit,
            onTranslatePageClick as () -> Unit,
            onReportSiteIssueClick as () -> Unit,
            onTranslationNotSupportedClick as () -> Unit,
            onAddToCollectionClick as () -> Unit,
            onSavePageAsPdfClick as () -> Unit,
            onPrintPageClick as () -> Unit,
            onShareThisPageClick as () -> Unit,
            onSummarizePageClick as () -> Unit,
            openInRegularTabClick as () -> Unit,
        )
    }
}
