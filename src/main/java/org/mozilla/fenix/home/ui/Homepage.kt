/*
 * The homepage and its sections. Each section is called in explicit-Composer form (the caller
 * passes the composer and its changed flags), opens a restart group whose update scope is the
 * section's own lambda class, and composes its body through a composable lambda, invoked with
 * the force flag (1) so that the body runs again with the values the section was called with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package org.mozilla.fenix.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import mozilla.components.browser.state.state.TabSessionState
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.R
import org.mozilla.fenix.browser.browsingmode.BrowsingMode
import org.mozilla.fenix.components.appstate.setup.checklist.SetupChecklistState
import org.mozilla.fenix.home.bookmarks.Bookmark
import org.mozilla.fenix.home.bookmarks.interactor.BookmarksInteractor
import org.mozilla.fenix.home.collections.CollectionsState
import org.mozilla.fenix.home.collections.migration.CollectionsMigrationCardAction
import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor
import org.mozilla.fenix.home.recentvisits.RecentlyVisitedItem
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor
import org.mozilla.fenix.home.setup.ui.SetupChecklistLambda4
import org.mozilla.fenix.home.store.HomepageState
import org.mozilla.fenix.home.store.NimbusMessageState
import org.mozilla.fenix.home.termsofuse.PrivacyNoticeBannerInteractor
import org.mozilla.fenix.home.topsites.AddShortcutSource
import org.mozilla.fenix.home.topsites.TopSiteState
import org.mozilla.fenix.home.topsites.interactor.TopSiteInteractor
import org.mozilla.fenix.home.topsites.store.DialogState
import org.mozilla.fenix.home.topsites.store.PopularSite

/**
 * The homepage for [state]: on the private one, [onUnlockPrivateTabsClicked] opens the locked
 * private tabs; on the normal one, [onCollectionsMigrationCardAction] handles the card that tells
 * of collections becoming tab groups, and [interactor] what the user does in the sections.
 */
fun Homepage(
    state: HomepageState,
    interactor: HomepageInteractor,
    onCollectionsMigrationCardAction: (Any?) -> Unit,
    onUnlockPrivateTabsClicked: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    // The key opens this section's restart group; each of these sections opens one group and
    // closes it with the matching endRestartGroup before returning, so the composer's groups stay
    // balanced.
    val c = composer.startRestartGroup(-1066521590)
    // HomepageContent is an ordinary composable, so it is called inside a tracked composable
    // lambda that captures all five arguments and runs under this group's composer.
    composableLambda(c, -1066521591, true, @Composable {
        HomepageContent(state, interactor, onCollectionsMigrationCardAction, onUnlockPrivateTabsClicked, modifier)
    }).invoke(c, 1)
    // endRestartGroup returns null when nothing in the group can be recomposed on its own, and
    // then no scope is registered; otherwise the scope is built from every argument plus the
    // caller's changed flags.
    c.endRestartGroup()?.updateScope(
        HomepageScreenLambda(state, interactor, onCollectionsMigrationCardAction, onUnlockPrivateTabsClicked, modifier, changed),
    )
}

/**
 * Lays out one vertically scrolling column with 24dp between children. The private page has a
 * heading, an unlock button shown only while locked, and a button that changes the browsing mode.
 * The normal page shows each section only when its state has something to show, and then the
 * add-shortcut dialog that dialogState names. The suppression covers the cast of the semantics
 * block below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HomepageContent(
    state: HomepageState,
    interactor: HomepageInteractor,
    onCollectionsMigrationCardAction: (Any?) -> Unit,
    onUnlockPrivateTabsClicked: () -> Unit,
    modifier: Modifier,
) {
    // Read during composition because later callbacks capture it; selectMode casts it to
    // HomeActivity, so this screen must be hosted by that activity.
    val context = LocalContext.current
    // Shared by the top sites tile, the sheet and the website dialog, which move it between the
    // DialogState values. It starts Closed and survives recomposition, but starts Closed again
    // whenever HomepageContent leaves composition and returns.
    val dialogState = remember { mutableStateOf<DialogState>(DialogState.Closed) }
    // Modifier order matters: the semantics block covers the whole column, and the padding comes
    // after verticalScroll, so it applies to the scrolled content and scrolls away with it instead
    // of staying fixed around the viewport.
    Column(
        modifier = modifier
            .semantics(properties = HomepageKtExternalSyntheticLambda4(0) as SemanticsPropertyReceiver.() -> Unit)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The when covers both subclasses of the sealed HomepageState, so adding a subclass
        // requires a branch here.
        when (state) {
            is HomepageState.Private -> {
                // Sets the mode on the hosting activity's browsingModeManager; the button below
                // receives it as a function reference inside HomepageBrowsingModeLambda.
                fun selectMode(mode: BrowsingMode) {
                    (context as HomeActivity).browsingModeManager.mode = mode
                }
                SectionHeader(stringResource(R.string.homepage_private_browsing))
                // Shown only while the private tabs are behind the lock screen; the switch button
                // below is always shown.
                if (state.isLocked) {
                    Button(onClick = onUnlockPrivateTabsClicked) { Text(stringResource(R.string.homepage_unlock_private_tabs)) }
                }
                Button(onClick = HomepageBrowsingModeLambda(::selectMode)) {
                    Text(stringResource(R.string.homepage_switch_to_normal_browsing))
                }
            }
            is HomepageState.Normal -> {
                // The same interactor is passed as both the privacy banner interactor and the
                // homepage interactor, since the homepage interactor implements both. Passing 0 as
                // changed flags tells the section nothing about which arguments changed.
                state.nimbusMessage?.let { BannerCardSection(state.hasWallpaper, it, interactor, interactor, currentComposer, 0) }
                // setupChecklistState is non-null only while the setup checklist feature is
                // enabled, and MaybeAddSetupChecklist also checks isVisible, so both must hold for
                // it to draw.
                state.setupChecklistState?.let { MaybeAddSetupChecklist(it, interactor, currentComposer, 0) }
                state.topSiteState?.let {
                    // Both tile lambdas get the context and the shared dialogState;
                    // TopSitesSection decides which one its add button calls.
                    TopSitesSection(
                        it,
                        state.hasWallpaper,
                        interactor,
                        HomepageAddShortcutSheetLambda(context, dialogState),
                        HomepageAddWebsiteLambda(context, dialogState),
                        currentComposer,
                        0,
                    )
                }
                // recentTabs is also empty when the jump-back-in section is turned off, because
                // HomepageState.build then supplies an empty list.
                if (state.recentTabs.isNotEmpty()) {
                    RecentTabsSection(interactor, state.recentTabs, state.hasWallpaper, currentComposer, 0)
                }
                if (state.recentlyVisited.isNotEmpty()) {
                    RecentlyVisitedSection(state.recentlyVisited, interactor, currentComposer, 0)
                }
                if (state.bookmarks.isNotEmpty()) {
                    BookmarksSection(state.bookmarks, interactor, currentComposer, 0)
                }
                // Always called, since CollectionsSection itself draws nothing for Gone. A
                // callback taking Any? fits where one taking CollectionsMigrationCardAction is
                // expected, because function types accept a broader parameter type.
                CollectionsSection(state.collectionsState, interactor, onCollectionsMigrationCardAction, currentComposer, 0)
                // Chosen after all the sections. popularSites falls back to an empty list when the
                // shortcuts are hidden and topSiteState is null.
                when (dialogState.value) {
                    DialogState.AddShortcutBottomSheet -> AddShortcutSheet(
                        popularSites = state.topSiteState?.popularSites.orEmpty(),
                        onSaveShortcut = HomepageSaveShortcutLambda(interactor, dialogState),
                        onAddWebsite = HomepageAddWebsiteLambda(context, dialogState),
                        onDismiss = HomepageDismissDialogLambda(dialogState),
                    )
                    // AddWebsiteDialog sets dialogState back to Closed itself after saving.
                    DialogState.AddShortcut -> AddWebsiteDialog(interactor, dialogState)
                    DialogState.Closed -> Unit
                }
            }
        }
    }
}

/**
 * The banner card of the experiments' message in [state], with a button that closes it through
 * [interactor]. On a wallpaper ([hasWallpaper]), the card draws no background of its own.
 */
fun BannerCardSection(
    hasWallpaper: Boolean,
    state: NimbusMessageState,
    privacyNoticeBannerInteractor: PrivacyNoticeBannerInteractor,
    interactor: HomepageInteractor,
    composer: Composer,
    changed: Int,
) {
    // Same restart-group pattern as Homepage, with this section's own keys.
    val c = composer.startRestartGroup(1401960183)
    composableLambda(c, 1401960184, true, @Composable {
        SectionCard(hasWallpaper) {
            // The title is optional; when it is null, the card starts with the message text.
            state.message.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(state.message.text)
            // The close button's handler is built from the interactor and this message state.
            TextButton(onClick = HomepageMessageLambda(interactor, state, 0)) {
                Text(stringResource(R.string.homepage_message_close))
            }
        }
    }).invoke(c, 1)
    // The scope is built from all five arguments, including the privacy banner interactor, plus
    // changed.
    c.endRestartGroup()?.updateScope(HomepageBannerLambda(hasWallpaper, state, privacyNoticeBannerInteractor, interactor, changed))
}

/**
 * The checklist of steps to finish setting up, while [state] keeps it visible, with a button that
 * removes it through [interactor].
 */
fun MaybeAddSetupChecklist(state: SetupChecklistState, interactor: HomepageInteractor, composer: Composer, changed: Int) {
    // The group is opened and closed even when isVisible is false, so both cases leave the same
    // group structure.
    val c = composer.startRestartGroup(-1817398416)
    composableLambda(c, -1817398417, true, @Composable {
        // A non-null state alone is not enough: with isVisible false, nothing is drawn.
        if (state.isVisible) {
            Column {
                SectionHeader(stringResource(R.string.homepage_setup_checklist_title))
                // This button calls the interactor directly rather than through a separate lambda
                // class.
                TextButton(onClick = { interactor.onRemoveChecklistButtonClicked() }) {
                    Text(stringResource(R.string.homepage_setup_checklist_remove))
                }
            }
        }
    }).invoke(c, 1)
    c.endRestartGroup()?.updateScope(HomepageSetupChecklistLambda(state, interactor, changed))
}

/**
 * The shortcuts of [topSiteState] and the tile that adds one: [onAddShortcutClicked] opens the
 * sheet of popular sites, or, once each popular site is a shortcut, [onAddWebsiteClicked] the
 * dialog where the user types a website.
 */
fun TopSitesSection(
    topSiteState: TopSiteState,
    hasWallpaper: Boolean,
    interactor: TopSiteInteractor,
    onAddShortcutClicked: () -> Unit,
    onAddWebsiteClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Same restart-group pattern, with this section's keys.
    val c = composer.startRestartGroup(-477451434)
    composableLambda(c, -477451435, true, @Composable {
        SectionCard(hasWallpaper) {
            SectionHeader(stringResource(R.string.homepage_shortcuts))
            // A shortcut without a title is listed by its URL.
            topSiteState.topSites.forEach { Text(it.title ?: it.url) }
            // popularSites already excludes sites whose URL is a shortcut. If both popular sites
            // are shortcuts, for example, the list is empty and the button goes straight to the
            // website dialog; if at least one remains, it opens the sheet of popular sites.
            TextButton(
                onClick = if (topSiteState.popularSites.isEmpty()) onAddWebsiteClicked else onAddShortcutClicked,
            ) {
                Text(stringResource(R.string.homepage_add_shortcut))
            }
        }
    }).invoke(c, 1)
    c.endRestartGroup()?.updateScope(
        HomepageTopSitesLambda(topSiteState, hasWallpaper, interactor, onAddShortcutClicked, onAddWebsiteClicked, changed),
    )
}

/**
 * The tabs used last, [recentTabs], each opening its tab through [interactor].
 */
@Suppress("UNCHECKED_CAST")
fun RecentTabsSection(
    interactor: RecentTabInteractor,
    recentTabs: List<*>,
    hasWallpaper: Boolean,
    composer: Composer,
    changed: Int,
) {
    // Same restart-group pattern; recentTabs arrives as List<*> and is cast to TabSessionState
    // below, so callers must pass tabs, as HomepageContent does with state.recentTabs.
    val c = composer.startRestartGroup(1224436731)
    composableLambda(c, 1224436732, true, @Composable {
        SectionCard(hasWallpaper) {
            SectionHeader(stringResource(R.string.homepage_recent_tabs))
            // Built once per run of the card and shared by every row; each row passes only its
            // tab's id.
            val onRecentTabClicked = HomepageRecentTabLambda(interactor)
            (recentTabs as List<TabSessionState>).forEach { tab ->
                Text(tab.content.url, modifier = Modifier.fillMaxWidth().clickable { onRecentTabClicked(tab.id) })
            }
        }
    }).invoke(c, 1)
    // The scope receives the untyped list as it was passed in.
    c.endRestartGroup()?.updateScope(HomepageRecentTabsLambda(interactor, recentTabs, hasWallpaper, changed))
}

/**
 * The pages and search groups visited recently, [recentVisitsItems]: each opens, or is removed,
 * through [recentVisitsInteractor].
 */
fun RecentlyVisitedSection(
    recentVisitsItems: List<RecentlyVisitedItem>,
    recentVisitsInteractor: RecentVisitsInteractor,
    composer: Composer,
    changed: Int,
) {
    // Same restart-group pattern, with this section's keys.
    val c = composer.startRestartGroup(-30431006)
    composableLambda(c, -30431007, true, @Composable {
        Column {
            SectionHeader(stringResource(R.string.homepage_recently_visited))
            // Both handlers are built once per run and shared by every row.
            val onRecentVisitClicked = HomepageRecentVisitLambda(recentVisitsInteractor)
            val onRemoveRecentVisit = HomepageRemoveRecentVisitLambda(recentVisitsInteractor)
            // The click handler gets the item's position as well; for example, the third row
            // passes index 2.
            recentVisitsItems.forEachIndexed { index, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title whatever width remains after the remove button
                    // has been measured, so long titles never push the button off the row.
                    Text(
                        item.title,
                        modifier = Modifier.weight(1f).clickable { onRecentVisitClicked(item, index) },
                    )
                    // The whole item is passed, whether it is a group or a highlight; the handler
                    // receives it as is.
                    TextButton(onClick = { onRemoveRecentVisit(item) }) {
                        Text(stringResource(R.string.homepage_remove))
                    }
                }
            }
        }
    }).invoke(c, 1)
    c.endRestartGroup()?.updateScope(HomepageRecentlyVisitedLambda(recentVisitsItems, recentVisitsInteractor, changed))
}

/**
 * The bookmarks that the homepage shows.
 */
fun BookmarksSection(bookmarks: List<Bookmark>, interactor: BookmarksInteractor, composer: Composer, changed: Int) {
    // Same restart-group pattern; the bookmarks are listed as plain text.
    val c = composer.startRestartGroup(-1385367271)
    composableLambda(c, -1385367272, true, @Composable {
        Column {
            SectionHeader(stringResource(R.string.homepage_bookmarks))
            // A bookmark without a title is listed by its URL.
            bookmarks.forEach { Text(it.title ?: it.url) }
        }
    }).invoke(c, 1)
    c.endRestartGroup()?.updateScope(HomepageBookmarksSectionLambda(bookmarks, interactor, changed))
}

/**
 * The collections section for [state]: the collections, or the card that tells of collections
 * becoming tab groups, whose button [onAction] handles.
 */
@Suppress("UNCHECKED_CAST")
fun CollectionsSection(
    state: CollectionsState,
    interactor: CollectionInteractor,
    onAction: (CollectionsMigrationCardAction) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(1663624379)
    // The content is chosen before anything is composed. Gone yields null, so not even the heading
    // appears.
    val content = when (state) {
        is CollectionsState.Content -> HomepageCollectionsColumnLambda(state, interactor)
        // The migration card's lambda takes an (Any?) -> Unit, so onAction is cast to that type;
        // the @Suppress above covers this unchecked cast.
        CollectionsState.MigrationCard -> HomepageMigrationPromoLambda(onAction as (Any?) -> Unit)
        CollectionsState.Gone -> null
    }
    // With content present, it is wrapped in a tracked composable lambda keyed under this group
    // and handed to CollectionsSectionContent with this group's composer and no changed flags.
    if (content != null) {
        CollectionsSectionContent(composableLambda(c, 1663624380, true, content) as ComposableLambdaImpl, c, 0)
    }
    // The scope holds the state and the callbacks, so a recompose picks the content again from the
    // same state.
    c.endRestartGroup()?.updateScope(HomepageCollectionsSectionLambda(state, interactor, onAction, changed))
}

/**
 * The collections section's heading above its [content], a column's content.
 */
fun CollectionsSectionContent(content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    // Same restart-group pattern, used only by CollectionsSection.
    val c = composer.startRestartGroup(-1502283302)
    composableLambda(c, -1502283303, true, @Composable {
        Column {
            SectionHeader(stringResource(R.string.homepage_collections))
            // The content runs with the Column as its ColumnScope receiver and flag 1, like the
            // section bodies, so it is drawn below the heading each time.
            content.invoke(this, currentComposer, 1)
        }
    }).invoke(c, 1)
    c.endRestartGroup()?.updateScope(HomepageCollectionsContentLambda(content, changed))
}

/**
 * A heading of the homepage.
 */
@Composable
private fun SectionHeader(text: String) {
    // Every heading shares this style and semantics block, including those of the checklist, the
    // sheet and each section, so changing it changes them all.
    Text(text, style = MaterialTheme.typography.titleLarge, modifier = Modifier.semantics(properties = SetupChecklistLambda4(0)))
}

/**
 * A section's card; on a wallpaper ([hasWallpaper]), it draws no background of its own.
 */
@Composable
private fun SectionCard(hasWallpaper: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // On a wallpaper the card is transparent, so only the padding and the content remain visible;
    // otherwise it is filled with surfaceVariant.
    Surface(
        color = if (hasWallpaper) Color.Transparent else MaterialTheme.colorScheme.surfaceVariant,
        shape = MaterialTheme.shapes.medium,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The padding sits inside the Surface, so the card's background, when drawn, extends
        // around it.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

/**
 * The sheet of the popular sites that are no shortcut yet: each is saved by [onSaveShortcut];
 * [onAddWebsite] opens the dialog where the user types a website.
 */
@Composable
private fun AddShortcutSheet(
    popularSites: List<PopularSite>,
    onSaveShortcut: (PopularSite) -> Unit,
    onAddWebsite: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside the dialog or the back button calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(modifier = Modifier.padding(16.dp)) {
                SectionHeader(stringResource(R.string.homepage_add_shortcut))
                // The padding comes after clickable, so each row's tap area includes the 12dp
                // above and below the title.
                popularSites.forEach { site ->
                    Text(
                        site.title,
                        modifier = Modifier.fillMaxWidth().clickable { onSaveShortcut(site) }.padding(vertical = 12.dp),
                    )
                }
                // Leads to the website dialog; this composable does not change dialogState itself.
                TextButton(onClick = onAddWebsite) { Text(stringResource(R.string.homepage_add_website)) }
            }
        }
    }
}

/**
 * The dialog where the user types a website's name and address; saving adds the shortcut through
 * [interactor] and closes [dialogState].
 */
@Composable
private fun AddWebsiteDialog(interactor: HomepageInteractor, dialogState: MutableState<DialogState>) {
    // Both fields are remembered only while the dialog is composed; closing it drops them, so each
    // opening starts with empty fields.
    var title by remember { mutableStateOf("") }
    var url by remember { mutableStateOf("") }
    // Save is enabled only when the URL has non-space text; for example, a URL of three spaces
    // keeps it disabled. The title is not checked. Saving passes both values as typed, with CUSTOM
    // as the source.
    AlertDialog(
        onDismissRequest = HomepageDismissDialogLambda(dialogState),
        title = { Text(stringResource(R.string.homepage_add_website)) },
        text = {
            Column {
                // Each field writes its edit straight back to its remembered value, which
                // recomposes the dialog with the new text.
                OutlinedTextField(title, { title = it }, label = { Text(stringResource(R.string.homepage_website_name)) })
                OutlinedTextField(url, { url = it }, label = { Text(stringResource(R.string.homepage_website_url)) })
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    interactor.onSaveShortcut(title, url, AddShortcutSource.CUSTOM)
                    dialogState.value = DialogState.Closed
                },
                enabled = url.isNotBlank(),
            ) {
                Text(stringResource(R.string.homepage_save))
            }
        },
        dismissButton = {
            TextButton(onClick = HomepageDismissDialogLambda(dialogState)) { Text(stringResource(R.string.homepage_cancel)) }
        },
    )
}
