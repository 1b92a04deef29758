/*
 * Connects the app's experiment features to the Nimbus SDK. Each of the 94 features gets a
 * FeatureHolder keyed by its string id, and a lambda in that holder turns the SDK's variables for
 * the id into a typed object. The holders reach the SDK through the shared getSdk supplier, which
 * returns null until initialize stores a real supplier and calls withSdk on every holder.
 * getFeature resolves an id to its holder, invalidateCachedValues passes null as each holder's
 * cached value, and both initialize and invalidateCachedValues also forward to the imported
 * GeckoNimbus, FxSuggestNimbus and FxNimbusMessaging manifests. reinitialize installs this app's
 * initializers on features those components own, and geckoPrefsMap binds some feature variables to
 * Gecko preference names.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.browser.engine.gecko.GeckoNimbus
import mozilla.components.browser.engine.gecko.Pdfjs
import mozilla.components.feature.fxsuggest.AwesomebarSuggestionProvider
import mozilla.components.feature.fxsuggest.FxSuggestNimbus
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import mozilla.components.service.nimbus.messaging.Messaging
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface
import org.mozilla.experiments.nimbus.internal.GeckoPref
import org.mozilla.experiments.nimbus.internal.PrefBranch

/**
 * As a Kotlin object there is one instance per process. Its property initializers and init block
 * run in textual order on first access, so getSdk and features are assigned before the init block
 * calls reinitialize.
 */
object FxNimbus : FeatureManifestInterface<FxNimbus.Features> {

    /**
     * Each property is declared by lazy, so its FeatureHolder is built on first read and then
     * reused. Kotlin's default lazy mode is synchronized, so two threads reading a property for
     * the first time still share one instance. Each holder captures whatever supplier
     * FxNimbus.getSdk holds when it is built. That is why initialize calls withSdk on every holder
     * instead of relying on the order in which holders were first read.
     */
    class Features {
        /**
         * The string is the id the SDK knows this feature by. It must match the literal that
         * getFeature maps to this property and, where one exists, the key in geckoPrefsMap.
         * Nothing in this file checks that the three agree. The lambda wraps the variables the SDK
         * supplies for this id in the typed object named in the property's type.
         */
        val accountSyncDecouple: FeatureHolder<AccountSyncDecouple> by lazy {
            FeatureHolder(getSdk, "account-sync-decouple") { variables -> AccountSyncDecouple(variables) }
        }
        /**
         * The -m1 suffix makes this a separate id from account-sync-decouple, so the two have
         * independent holders, and reading one does not build the other.
         */
        val accountSyncDecoupleM1: FeatureHolder<AccountSyncDecoupleM1> by lazy {
            FeatureHolder(getSdk, "account-sync-decouple-m1") { variables -> AccountSyncDecoupleM1(variables) }
        }
        val addressbarFocusMode: FeatureHolder<AddressbarFocusMode> by lazy {
            FeatureHolder(getSdk, "addressbar-focus-mode") { variables -> AddressbarFocusMode(variables) }
        }
        val adsClientForStories: FeatureHolder<AdsClientForStories> by lazy {
            FeatureHolder(getSdk, "ads-client-for-stories") { variables -> AdsClientForStories(variables) }
        }
        val alternativeAppLauncherIcon: FeatureHolder<AlternativeAppLauncherIcon> by lazy {
            FeatureHolder(getSdk, "alternative-app-launcher-icon") { variables -> AlternativeAppLauncherIcon(variables) }
        }
        val appLinks: FeatureHolder<AppLinks> by lazy {
            FeatureHolder(getSdk, "app-links") { variables -> AppLinks(variables) }
        }
        val automotiveSensitiveData: FeatureHolder<AutomotiveSensitiveData> by lazy {
            FeatureHolder(getSdk, "automotive-sensitive-data") { variables -> AutomotiveSensitiveData(variables) }
        }
        val baselineFpp: FeatureHolder<BaselineFpp> by lazy {
            FeatureHolder(getSdk, "baseline-fpp") { variables -> BaselineFpp(variables) }
        }
        val browserFirst: FeatureHolder<BrowserFirst> by lazy {
            FeatureHolder(getSdk, "browser-first") { variables -> BrowserFirst(variables) }
        }
        val collectionsToTabGroupsMigration: FeatureHolder<CollectionsToTabGroupsMigration> by lazy {
            FeatureHolder(getSdk, "collections-to-tab-groups-migration") { variables -> CollectionsToTabGroupsMigration(variables) }
        }
        val continuousOnboarding: FeatureHolder<ContinuousOnboarding> by lazy {
            FeatureHolder(getSdk, "continuous-onboarding") { variables -> ContinuousOnboarding(variables) }
        }
        val customReviewPromptUi: FeatureHolder<CustomReviewPromptUi> by lazy {
            FeatureHolder(getSdk, "custom-review-prompt-ui") { variables -> CustomReviewPromptUi(variables) }
        }
        val defaultBottomToolbar: FeatureHolder<DefaultBottomToolbar> by lazy {
            FeatureHolder(getSdk, "default-bottom-toolbar") { variables -> DefaultBottomToolbar(variables) }
        }
        val defaultBrowserPrompt: FeatureHolder<DefaultBrowserPrompt> by lazy {
            FeatureHolder(getSdk, "default-browser-prompt") { variables -> DefaultBrowserPrompt(variables) }
        }
        val defaultExpandedToolbar: FeatureHolder<DefaultExpandedToolbar> by lazy {
            FeatureHolder(getSdk, "default-expanded-toolbar") { variables -> DefaultExpandedToolbar(variables) }
        }
        /**
         * Example of the lookup chain: getFeature("doh") returns this property. If that is the
         * first read, the holder is built at that moment with the supplier getSdk holds then,
         * which is the null-returning default if initialize has not run yet.
         */
        val doh: FeatureHolder<Doh> by lazy {
            FeatureHolder(getSdk, "doh") { variables -> Doh(variables) }
        }
        val downloadsCustomLocation: FeatureHolder<DownloadsCustomLocation> by lazy {
            FeatureHolder(getSdk, "downloads-custom-location") { variables -> DownloadsCustomLocation(variables) }
        }
        val emailMasks: FeatureHolder<EmailMasks> by lazy {
            FeatureHolder(getSdk, "email-masks") { variables -> EmailMasks(variables) }
        }
        val enablePopups: FeatureHolder<EnablePopups> by lazy {
            FeatureHolder(getSdk, "enable-popups") { variables -> EnablePopups(variables) }
        }
        val fingerprintingProtection: FeatureHolder<FingerprintingProtection> by lazy {
            FeatureHolder(getSdk, "fingerprinting-protection") { variables -> FingerprintingProtection(variables) }
        }
        val fission: FeatureHolder<Fission> by lazy {
            FeatureHolder(getSdk, "fission") { variables -> Fission(variables) }
        }
        /**
         * Separate from FxSuggestNimbus.features.awesomebarSuggestionProvider, whose initializer
         * reinitialize installs. This holder is built and re-pointed only through the lists in
         * this object.
         */
        val fxSuggest: FeatureHolder<FxSuggest> by lazy {
            FeatureHolder(getSdk, "fx-suggest") { variables -> FxSuggest(variables) }
        }
        /**
         * Also a key in geckoPrefsMap, where two of its variables are bound to Gecko preferences,
         * one on the USER branch and one on DEFAULT.
         */
        val geckoNimbusValidation: FeatureHolder<GeckoNimbusValidation> by lazy {
            FeatureHolder(getSdk, "gecko-nimbus-validation") { variables -> GeckoNimbusValidation(variables) }
        }
        /**
         * glean is one of the two ids returned by getCoenrollingFeatureIds. The other, messaging,
         * is not declared in this class.
         */
        val glean: FeatureHolder<Glean> by lazy {
            FeatureHolder(getSdk, "glean") { variables -> Glean(variables) }
        }
        val googleLensIntegration: FeatureHolder<GoogleLensIntegration> by lazy {
            FeatureHolder(getSdk, "google-lens-integration") { variables -> GoogleLensIntegration(variables) }
        }
        val homepageAsNewTab: FeatureHolder<HomepageAsNewTab> by lazy {
            FeatureHolder(getSdk, "homepage-as-new-tab") { variables -> HomepageAsNewTab(variables) }
        }
        val homepageCustomization: FeatureHolder<HomepageCustomization> by lazy {
            FeatureHolder(getSdk, "homepage-customization") { variables -> HomepageCustomization(variables) }
        }
        val homepageHideFrecentTopSites: FeatureHolder<HomepageHideFrecentTopSites> by lazy {
            FeatureHolder(getSdk, "homepage-hide-frecent-top-sites") { variables -> HomepageHideFrecentTopSites(variables) }
        }
        val homepageOpeningScreenDefault: FeatureHolder<HomepageOpeningScreenDefault> by lazy {
            FeatureHolder(getSdk, "homepage-opening-screen-default") { variables -> HomepageOpeningScreenDefault(variables) }
        }
        val homepageTrendingRecentSearch: FeatureHolder<HomepageTrendingRecentSearch> by lazy {
            FeatureHolder(getSdk, "homepage-trending-recent-search") { variables -> HomepageTrendingRecentSearch(variables) }
        }
        val homepageWeatherWidget: FeatureHolder<HomepageWeatherWidget> by lazy {
            FeatureHolder(getSdk, "homepage-weather-widget") { variables -> HomepageWeatherWidget(variables) }
        }
        val homepageWrexhamWidget: FeatureHolder<HomepageWrexhamWidget> by lazy {
            FeatureHolder(getSdk, "homepage-wrexham-widget") { variables -> HomepageWrexhamWidget(variables) }
        }
        val homescreen: FeatureHolder<Homescreen> by lazy {
            FeatureHolder(getSdk, "homescreen") { variables -> Homescreen(variables) }
        }
        val importBookmarks: FeatureHolder<ImportBookmarks> by lazy {
            FeatureHolder(getSdk, "import-bookmarks") { variables -> ImportBookmarks(variables) }
        }
        val installation: FeatureHolder<Installation> by lazy {
            FeatureHolder(getSdk, "installation") { variables -> Installation(variables) }
        }
        val ipProtection: FeatureHolder<IpProtection> by lazy {
            FeatureHolder(getSdk, "ip-protection") { variables -> IpProtection(variables) }
        }
        val isolatedContentProcesses: FeatureHolder<IsolatedContentProcesses> by lazy {
            FeatureHolder(getSdk, "isolated-content-processes") { variables -> IsolatedContentProcesses(variables) }
        }
        val javascript: FeatureHolder<Javascript> by lazy {
            FeatureHolder(getSdk, "javascript") { variables -> Javascript(variables) }
        }
        val junoOnboarding: FeatureHolder<JunoOnboarding> by lazy {
            FeatureHolder(getSdk, "juno-onboarding") { variables -> JunoOnboarding(variables) }
        }
        val listenToPage: FeatureHolder<ListenToPage> by lazy {
            FeatureHolder(getSdk, "listen-to-page") { variables -> ListenToPage(variables) }
        }
        /**
         * geckoPrefsMap binds this feature's block-insecure-contexts variable to a Gecko
         * preference on the DEFAULT branch.
         */
        val lnaBlocking: FeatureHolder<LnaBlocking> by lazy {
            FeatureHolder(getSdk, "lna-blocking") { variables -> LnaBlocking(variables) }
        }
        val longfox: FeatureHolder<Longfox> by lazy {
            FeatureHolder(getSdk, "longfox") { variables -> Longfox(variables) }
        }
        val marketingOnboardingCard: FeatureHolder<MarketingOnboardingCard> by lazy {
            FeatureHolder(getSdk, "marketing-onboarding-card") { variables -> MarketingOnboardingCard(variables) }
        }
        val microsurveys: FeatureHolder<Microsurveys> by lazy {
            FeatureHolder(getSdk, "microsurveys") { variables -> Microsurveys(variables) }
        }
        val migrateOnboardingState: FeatureHolder<MigrateOnboardingState> by lazy {
            FeatureHolder(getSdk, "migrate-onboarding-state") { variables -> MigrateOnboardingState(variables) }
        }
        val minimalAddressbar: FeatureHolder<MinimalAddressbar> by lazy {
            FeatureHolder(getSdk, "minimal-addressbar") { variables -> MinimalAddressbar(variables) }
        }
        /**
         * geckoPrefsMap binds three of this feature's variables, resolution-delay, enabled and
         * connection-attempt-delay, to Gecko preferences, all on the DEFAULT branch.
         */
        val networkingHappyEyeballs: FeatureHolder<NetworkingHappyEyeballs> by lazy {
            FeatureHolder(getSdk, "networking-happy-eyeballs") { variables -> NetworkingHappyEyeballs(variables) }
        }
        /**
         * This id is camel case, unlike the hyphenated ids around it. getFeature matches it
         * character for character, so getFeature("networkingBannedPorts") returns this holder,
         * while getFeature("networking-banned-ports") returns null.
         */
        val networkingBannedPorts: FeatureHolder<NetworkingBannedPorts> by lazy {
            FeatureHolder(getSdk, "networkingBannedPorts") { variables -> NetworkingBannedPorts(variables) }
        }
        val nimbusIsReady: FeatureHolder<NimbusIsReady> by lazy {
            FeatureHolder(getSdk, "nimbus-is-ready") { variables -> NimbusIsReady(variables) }
        }
        /**
         * Unlike gecko-nimbus-validation, this id has no entry in geckoPrefsMap, so none of its
         * variables are bound to Gecko preferences here.
         */
        val nimbusValidation: FeatureHolder<NimbusValidation> by lazy {
            FeatureHolder(getSdk, "nimbus-validation") { variables -> NimbusValidation(variables) }
        }
        val oledTheme: FeatureHolder<OledTheme> by lazy {
            FeatureHolder(getSdk, "oled-theme") { variables -> OledTheme(variables) }
        }
        val onboarding: FeatureHolder<Onboarding> by lazy {
            FeatureHolder(getSdk, "onboarding") { variables -> Onboarding(variables) }
        }
        val oneClickSearch: FeatureHolder<OneClickSearch> by lazy {
            FeatureHolder(getSdk, "one-click-search") { variables -> OneClickSearch(variables) }
        }
        val pairingSigninPrompt: FeatureHolder<PairingSigninPrompt> by lazy {
            FeatureHolder(getSdk, "pairing-signin-prompt") { variables -> PairingSigninPrompt(variables) }
        }
        /**
         * Distinct from GeckoNimbus.features.pdfjs, which reinitialize wires to Pdfjs. Each has
         * its own id and holder.
         */
        val pdfViewer: FeatureHolder<PdfViewer> by lazy {
            FeatureHolder(getSdk, "pdf-viewer") { variables -> PdfViewer(variables) }
        }
        val pki: FeatureHolder<Pki> by lazy {
            FeatureHolder(getSdk, "pki") { variables -> Pki(variables) }
        }
        val pqcrypto: FeatureHolder<Pqcrypto> by lazy {
            FeatureHolder(getSdk, "pqcrypto") { variables -> Pqcrypto(variables) }
        }
        val privateBrowsingLock: FeatureHolder<PrivateBrowsingLock> by lazy {
            FeatureHolder(getSdk, "private-browsing-lock") { variables -> PrivateBrowsingLock(variables) }
        }
        val regionalDefaultShortcuts: FeatureHolder<RegionalDefaultShortcuts> by lazy {
            FeatureHolder(getSdk, "regional-default-shortcuts") { variables -> RegionalDefaultShortcuts(variables) }
        }
        val remoteSearchConfiguration: FeatureHolder<RemoteSearchConfiguration> by lazy {
            FeatureHolder(getSdk, "remote-search-configuration") { variables -> RemoteSearchConfiguration(variables) }
        }
        val remoteTabManagement: FeatureHolder<RemoteTabManagement> by lazy {
            FeatureHolder(getSdk, "remote-tab-management") { variables -> RemoteTabManagement(variables) }
        }
        val safeBrowsingRealTime: FeatureHolder<SafeBrowsingRealTime> by lazy {
            FeatureHolder(getSdk, "safe-browsing-real-time") { variables -> SafeBrowsingRealTime(variables) }
        }
        val safeBrowsingV5: FeatureHolder<SafeBrowsingV5> by lazy {
            FeatureHolder(getSdk, "safe-browsing-v5") { variables -> SafeBrowsingV5(variables) }
        }
        /**
         * Ids are plain string literals with no format or length check in this file. A typo here
         * or in the matching getFeature branch is not caught by any code shown, and it surfaces
         * only when a lookup or the SDK sees the wrong id.
         */
        val sameDocumentNavigationOverridesLoadType: FeatureHolder<SameDocumentNavigationOverridesLoadType> by lazy {
            FeatureHolder(getSdk, "same-document-navigation-overrides-load-type") { variables -> SameDocumentNavigationOverridesLoadType(variables) }
        }
        val searchConfigV3: FeatureHolder<SearchConfigV3> by lazy {
            FeatureHolder(getSdk, "search-config-v3") { variables -> SearchConfigV3(variables) }
        }
        val searchExtraParams: FeatureHolder<SearchExtraParams> by lazy {
            FeatureHolder(getSdk, "search-extra-params") { variables -> SearchExtraParams(variables) }
        }
        val searchOptimizationOption: FeatureHolder<SearchOptimizationOption> by lazy {
            FeatureHolder(getSdk, "search-optimization-option") { variables -> SearchOptimizationOption(variables) }
        }
        val sentFromFirefox: FeatureHolder<SentFromFirefox> by lazy {
            FeatureHolder(getSdk, "sent-from-firefox") { variables -> SentFromFirefox(variables) }
        }
        val setupChecklist: FeatureHolder<SetupChecklist> by lazy {
            FeatureHolder(getSdk, "setup-checklist") { variables -> SetupChecklist(variables) }
        }
        val shakeToSummarize: FeatureHolder<ShakeToSummarize> by lazy {
            FeatureHolder(getSdk, "shake-to-summarize") { variables -> ShakeToSummarize(variables) }
        }
        val showMoreShortcuts: FeatureHolder<ShowMoreShortcuts> by lazy {
            FeatureHolder(getSdk, "show-more-shortcuts") { variables -> ShowMoreShortcuts(variables) }
        }
        val splashScreen: FeatureHolder<SplashScreen> by lazy {
            FeatureHolder(getSdk, "splash-screen") { variables -> SplashScreen(variables) }
        }
        val suggestShippedDomains: FeatureHolder<SuggestShippedDomains> by lazy {
            FeatureHolder(getSdk, "suggest-shipped-domains") { variables -> SuggestShippedDomains(variables) }
        }
        val suppressSponsoredTopSites: FeatureHolder<SuppressSponsoredTopSites> by lazy {
            FeatureHolder(getSdk, "suppress-sponsored-top-sites") { variables -> SuppressSponsoredTopSites(variables) }
        }
        val tabGroups: FeatureHolder<TabGroups> by lazy {
            FeatureHolder(getSdk, "tab-groups") { variables -> TabGroups(variables) }
        }
        val tabGroupsDragAndDrop: FeatureHolder<TabGroupsDragAndDrop> by lazy {
            FeatureHolder(getSdk, "tab-groups-drag-and-drop") { variables -> TabGroupsDragAndDrop(variables) }
        }
        val tabGroupsLiveReorder: FeatureHolder<TabGroupsLiveReorder> by lazy {
            FeatureHolder(getSdk, "tab-groups-live-reorder") { variables -> TabGroupsLiveReorder(variables) }
        }
        val tabGroupsOnboarding: FeatureHolder<TabGroupsOnboarding> by lazy {
            FeatureHolder(getSdk, "tab-groups-onboarding") { variables -> TabGroupsOnboarding(variables) }
        }
        val tabGroupsStrip: FeatureHolder<TabGroupsStrip> by lazy {
            FeatureHolder(getSdk, "tab-groups-strip") { variables -> TabGroupsStrip(variables) }
        }
        val tabGroupsUngroup: FeatureHolder<TabGroupsUngroup> by lazy {
            FeatureHolder(getSdk, "tab-groups-ungroup") { variables -> TabGroupsUngroup(variables) }
        }
        val tabManagementEnhancements: FeatureHolder<TabManagementEnhancements> by lazy {
            FeatureHolder(getSdk, "tab-management-enhancements") { variables -> TabManagementEnhancements(variables) }
        }
        val tabReloadCover: FeatureHolder<TabReloadCover> by lazy {
            FeatureHolder(getSdk, "tab-reload-cover") { variables -> TabReloadCover(variables) }
        }
        val tabStrip: FeatureHolder<TabStrip> by lazy {
            FeatureHolder(getSdk, "tab-strip") { variables -> TabStrip(variables) }
        }
        val termsOfUsePrompt: FeatureHolder<TermsOfUsePrompt> by lazy {
            FeatureHolder(getSdk, "terms-of-use-prompt") { variables -> TermsOfUsePrompt(variables) }
        }
        val thirdPartyCookieBlocking: FeatureHolder<ThirdPartyCookieBlocking> by lazy {
            FeatureHolder(getSdk, "third-party-cookie-blocking") { variables -> ThirdPartyCookieBlocking(variables) }
        }
        /**
         * geckoPrefsMap binds this feature's defer-annotation-enabled variable to a Gecko
         * preference on the DEFAULT branch.
         */
        val trackingProtectionExperimentation: FeatureHolder<TrackingProtectionExperimentation> by lazy {
            FeatureHolder(getSdk, "tracking-protection-experimentation") { variables -> TrackingProtectionExperimentation(variables) }
        }
        val translations: FeatureHolder<Translations> by lazy {
            FeatureHolder(getSdk, "translations") { variables -> Translations(variables) }
        }
        val uninstallSurvey: FeatureHolder<UninstallSurvey> by lazy {
            FeatureHolder(getSdk, "uninstall-survey") { variables -> UninstallSurvey(variables) }
        }
        val userCharacteristics: FeatureHolder<UserCharacteristics> by lazy {
            FeatureHolder(getSdk, "user-characteristics") { variables -> UserCharacteristics(variables) }
        }
        val voiceSearchInDisplayMode: FeatureHolder<VoiceSearchInDisplayMode> by lazy {
            FeatureHolder(getSdk, "voice-search-in-display-mode") { variables -> VoiceSearchInDisplayMode(variables) }
        }
        val waybackMachine: FeatureHolder<WaybackMachine> by lazy {
            FeatureHolder(getSdk, "wayback-machine") { variables -> WaybackMachine(variables) }
        }
        /**
         * geckoPrefsMap binds one variable of this feature to a Gecko preference on the DEFAULT
         * branch. The variable name and the preference name carry the same numeric suffix.
         */
        val webcompatInterventions: FeatureHolder<WebcompatInterventions> by lazy {
            FeatureHolder(getSdk, "webcompat-interventions") { variables -> WebcompatInterventions(variables) }
        }
        val webcompatReporterEnhancements: FeatureHolder<WebcompatReporterEnhancements> by lazy {
            FeatureHolder(getSdk, "webcompat-reporter-enhancements") { variables -> WebcompatReporterEnhancements(variables) }
        }
        /**
         * Last of the 94 holders. None of getFeature, initialize or invalidateCachedValues is
         * derived from this class, so adding a feature means adding a property here plus a
         * matching line in each of those three lists, in the same alphabetical-by-property order
         * used throughout.
         */
        val weeklyPrivacyNotification: FeatureHolder<WeeklyPrivacyNotification> by lazy {
            FeatureHolder(getSdk, "weekly-privacy-notification") { variables -> WeeklyPrivacyNotification(variables) }
        }
    }

    /**
     * Shared supplier read by each holder when it is built. The default returns null, so a holder
     * built before initialize starts with a supplier that yields no SDK. It is a var so initialize
     * can replace it. Assigning it directly does not change holders already built, because they
     * hold the earlier lambda. initialize therefore also calls withSdk on each one.
     */
    var getSdk: () -> FeaturesInterface? = { null }

    /**
     * Ids reported to the SDK as co-enrolling. glean is declared in Features, while messaging is
     * the feature configured on FxNimbusMessaging in reinitialize, so getFeature("messaging") in
     * this object returns null. The expression body builds a new list on each call.
     */
    override fun getCoenrollingFeatureIds(): List<String> = listOf("glean", "messaging")

    /**
     * Creating Features builds no holder yet, because every property in it is lazy. Being declared
     * before the init block, this val is assigned before reinitialize runs at object creation.
     */
    override val features = Features()

    /**
     * Maps an id to its holder by exact, case-sensitive string match. Any id without a branch,
     * such as messaging or a differently cased id, returns null. Returning a branch reads the lazy
     * property, so the first lookup of an id builds its holder. For example, getFeature("doh")
     * yields features.doh, while getFeature("DOH") yields null.
     */
    override fun getFeature(featureId: String): FeatureHolder<*>? = when (featureId) {
        "account-sync-decouple" -> features.accountSyncDecouple
        "account-sync-decouple-m1" -> features.accountSyncDecoupleM1
        "addressbar-focus-mode" -> features.addressbarFocusMode
        "ads-client-for-stories" -> features.adsClientForStories
        "alternative-app-launcher-icon" -> features.alternativeAppLauncherIcon
        "app-links" -> features.appLinks
        "automotive-sensitive-data" -> features.automotiveSensitiveData
        "baseline-fpp" -> features.baselineFpp
        "browser-first" -> features.browserFirst
        "collections-to-tab-groups-migration" -> features.collectionsToTabGroupsMigration
        "continuous-onboarding" -> features.continuousOnboarding
        "custom-review-prompt-ui" -> features.customReviewPromptUi
        "default-bottom-toolbar" -> features.defaultBottomToolbar
        "default-browser-prompt" -> features.defaultBrowserPrompt
        "default-expanded-toolbar" -> features.defaultExpandedToolbar
        "doh" -> features.doh
        "downloads-custom-location" -> features.downloadsCustomLocation
        "email-masks" -> features.emailMasks
        "enable-popups" -> features.enablePopups
        "fingerprinting-protection" -> features.fingerprintingProtection
        "fission" -> features.fission
        "fx-suggest" -> features.fxSuggest
        "gecko-nimbus-validation" -> features.geckoNimbusValidation
        "glean" -> features.glean
        "google-lens-integration" -> features.googleLensIntegration
        "homepage-as-new-tab" -> features.homepageAsNewTab
        "homepage-customization" -> features.homepageCustomization
        "homepage-hide-frecent-top-sites" -> features.homepageHideFrecentTopSites
        "homepage-opening-screen-default" -> features.homepageOpeningScreenDefault
        "homepage-trending-recent-search" -> features.homepageTrendingRecentSearch
        "homepage-weather-widget" -> features.homepageWeatherWidget
        "homepage-wrexham-widget" -> features.homepageWrexhamWidget
        "homescreen" -> features.homescreen
        "import-bookmarks" -> features.importBookmarks
        "installation" -> features.installation
        "ip-protection" -> features.ipProtection
        "isolated-content-processes" -> features.isolatedContentProcesses
        "javascript" -> features.javascript
        "juno-onboarding" -> features.junoOnboarding
        "listen-to-page" -> features.listenToPage
        "lna-blocking" -> features.lnaBlocking
        "longfox" -> features.longfox
        "marketing-onboarding-card" -> features.marketingOnboardingCard
        "microsurveys" -> features.microsurveys
        "migrate-onboarding-state" -> features.migrateOnboardingState
        "minimal-addressbar" -> features.minimalAddressbar
        "networking-happy-eyeballs" -> features.networkingHappyEyeballs
        "networkingBannedPorts" -> features.networkingBannedPorts
        "nimbus-is-ready" -> features.nimbusIsReady
        "nimbus-validation" -> features.nimbusValidation
        "oled-theme" -> features.oledTheme
        "onboarding" -> features.onboarding
        "one-click-search" -> features.oneClickSearch
        "pairing-signin-prompt" -> features.pairingSigninPrompt
        "pdf-viewer" -> features.pdfViewer
        "pki" -> features.pki
        "pqcrypto" -> features.pqcrypto
        "private-browsing-lock" -> features.privateBrowsingLock
        "regional-default-shortcuts" -> features.regionalDefaultShortcuts
        "remote-search-configuration" -> features.remoteSearchConfiguration
        "remote-tab-management" -> features.remoteTabManagement
        "safe-browsing-real-time" -> features.safeBrowsingRealTime
        "safe-browsing-v5" -> features.safeBrowsingV5
        "same-document-navigation-overrides-load-type" -> features.sameDocumentNavigationOverridesLoadType
        "search-config-v3" -> features.searchConfigV3
        "search-extra-params" -> features.searchExtraParams
        "search-optimization-option" -> features.searchOptimizationOption
        "sent-from-firefox" -> features.sentFromFirefox
        "setup-checklist" -> features.setupChecklist
        "shake-to-summarize" -> features.shakeToSummarize
        "show-more-shortcuts" -> features.showMoreShortcuts
        "splash-screen" -> features.splashScreen
        "suggest-shipped-domains" -> features.suggestShippedDomains
        "suppress-sponsored-top-sites" -> features.suppressSponsoredTopSites
        "tab-groups" -> features.tabGroups
        "tab-groups-drag-and-drop" -> features.tabGroupsDragAndDrop
        "tab-groups-live-reorder" -> features.tabGroupsLiveReorder
        "tab-groups-onboarding" -> features.tabGroupsOnboarding
        "tab-groups-strip" -> features.tabGroupsStrip
        "tab-groups-ungroup" -> features.tabGroupsUngroup
        "tab-management-enhancements" -> features.tabManagementEnhancements
        "tab-reload-cover" -> features.tabReloadCover
        "tab-strip" -> features.tabStrip
        "terms-of-use-prompt" -> features.termsOfUsePrompt
        "third-party-cookie-blocking" -> features.thirdPartyCookieBlocking
        "tracking-protection-experimentation" -> features.trackingProtectionExperimentation
        "translations" -> features.translations
        "uninstall-survey" -> features.uninstallSurvey
        "user-characteristics" -> features.userCharacteristics
        "voice-search-in-display-mode" -> features.voiceSearchInDisplayMode
        "wayback-machine" -> features.waybackMachine
        "webcompat-interventions" -> features.webcompatInterventions
        "webcompat-reporter-enhancements" -> features.webcompatReporterEnhancements
        "weekly-privacy-notification" -> features.weeklyPrivacyNotification
        else -> null
    }

    /**
     * Must run before the holders can reach a real SDK. It first stores the supplier on the
     * object, so any holder first built later captures it too. It then calls withSdk on every
     * holder, and because each call reads a lazy property, all 94 holders exist once the list is
     * done. The three imported manifests are initialized with the same supplier, and reinitialize
     * runs last.
     */
    override fun initialize(getSdk: () -> FeaturesInterface?) {
        // The this qualifier is required because the parameter shadows the property. Without it
        // the line would try to reassign a read-only parameter and would not compile.
        this.getSdk = getSdk

        // Local name shadowing the property. It refers to the same Features instance built at
        // object creation, not to a new one.
        val features = FxNimbus.features
        // Each line passes the same supplier that was just stored. A holder already built before
        // this call, with the null-returning default, is re-pointed here rather than rebuilt.
        features.accountSyncDecouple.withSdk(getSdk)
        features.accountSyncDecoupleM1.withSdk(getSdk)
        features.addressbarFocusMode.withSdk(getSdk)
        features.adsClientForStories.withSdk(getSdk)
        features.alternativeAppLauncherIcon.withSdk(getSdk)
        features.appLinks.withSdk(getSdk)
        features.automotiveSensitiveData.withSdk(getSdk)
        features.baselineFpp.withSdk(getSdk)
        features.browserFirst.withSdk(getSdk)
        features.collectionsToTabGroupsMigration.withSdk(getSdk)
        features.continuousOnboarding.withSdk(getSdk)
        features.customReviewPromptUi.withSdk(getSdk)
        features.defaultBottomToolbar.withSdk(getSdk)
        features.defaultBrowserPrompt.withSdk(getSdk)
        features.defaultExpandedToolbar.withSdk(getSdk)
        features.doh.withSdk(getSdk)
        features.downloadsCustomLocation.withSdk(getSdk)
        features.emailMasks.withSdk(getSdk)
        features.enablePopups.withSdk(getSdk)
        features.fingerprintingProtection.withSdk(getSdk)
        features.fission.withSdk(getSdk)
        features.fxSuggest.withSdk(getSdk)
        features.geckoNimbusValidation.withSdk(getSdk)
        // glean is re-pointed like every other holder. Its listing in getCoenrollingFeatureIds
        // changes nothing in this sequence.
        features.glean.withSdk(getSdk)
        features.googleLensIntegration.withSdk(getSdk)
        features.homepageAsNewTab.withSdk(getSdk)
        features.homepageCustomization.withSdk(getSdk)
        features.homepageHideFrecentTopSites.withSdk(getSdk)
        features.homepageOpeningScreenDefault.withSdk(getSdk)
        features.homepageTrendingRecentSearch.withSdk(getSdk)
        features.homepageWeatherWidget.withSdk(getSdk)
        features.homepageWrexhamWidget.withSdk(getSdk)
        features.homescreen.withSdk(getSdk)
        features.importBookmarks.withSdk(getSdk)
        features.installation.withSdk(getSdk)
        features.ipProtection.withSdk(getSdk)
        features.isolatedContentProcesses.withSdk(getSdk)
        features.javascript.withSdk(getSdk)
        features.junoOnboarding.withSdk(getSdk)
        features.listenToPage.withSdk(getSdk)
        features.lnaBlocking.withSdk(getSdk)
        features.longfox.withSdk(getSdk)
        features.marketingOnboardingCard.withSdk(getSdk)
        features.microsurveys.withSdk(getSdk)
        features.migrateOnboardingState.withSdk(getSdk)
        features.minimalAddressbar.withSdk(getSdk)
        features.networkingHappyEyeballs.withSdk(getSdk)
        features.networkingBannedPorts.withSdk(getSdk)
        features.nimbusIsReady.withSdk(getSdk)
        features.nimbusValidation.withSdk(getSdk)
        features.oledTheme.withSdk(getSdk)
        features.onboarding.withSdk(getSdk)
        features.oneClickSearch.withSdk(getSdk)
        features.pairingSigninPrompt.withSdk(getSdk)
        features.pdfViewer.withSdk(getSdk)
        features.pki.withSdk(getSdk)
        features.pqcrypto.withSdk(getSdk)
        features.privateBrowsingLock.withSdk(getSdk)
        features.regionalDefaultShortcuts.withSdk(getSdk)
        features.remoteSearchConfiguration.withSdk(getSdk)
        features.remoteTabManagement.withSdk(getSdk)
        features.safeBrowsingRealTime.withSdk(getSdk)
        features.safeBrowsingV5.withSdk(getSdk)
        features.sameDocumentNavigationOverridesLoadType.withSdk(getSdk)
        features.searchConfigV3.withSdk(getSdk)
        features.searchExtraParams.withSdk(getSdk)
        features.searchOptimizationOption.withSdk(getSdk)
        features.sentFromFirefox.withSdk(getSdk)
        features.setupChecklist.withSdk(getSdk)
        features.shakeToSummarize.withSdk(getSdk)
        features.showMoreShortcuts.withSdk(getSdk)
        features.splashScreen.withSdk(getSdk)
        features.suggestShippedDomains.withSdk(getSdk)
        features.suppressSponsoredTopSites.withSdk(getSdk)
        features.tabGroups.withSdk(getSdk)
        features.tabGroupsDragAndDrop.withSdk(getSdk)
        features.tabGroupsLiveReorder.withSdk(getSdk)
        features.tabGroupsOnboarding.withSdk(getSdk)
        features.tabGroupsStrip.withSdk(getSdk)
        features.tabGroupsUngroup.withSdk(getSdk)
        features.tabManagementEnhancements.withSdk(getSdk)
        features.tabReloadCover.withSdk(getSdk)
        features.tabStrip.withSdk(getSdk)
        features.termsOfUsePrompt.withSdk(getSdk)
        features.thirdPartyCookieBlocking.withSdk(getSdk)
        features.trackingProtectionExperimentation.withSdk(getSdk)
        features.translations.withSdk(getSdk)
        features.uninstallSurvey.withSdk(getSdk)
        features.userCharacteristics.withSdk(getSdk)
        features.voiceSearchInDisplayMode.withSdk(getSdk)
        features.waybackMachine.withSdk(getSdk)
        features.webcompatInterventions.withSdk(getSdk)
        features.webcompatReporterEnhancements.withSdk(getSdk)
        features.weeklyPrivacyNotification.withSdk(getSdk)
        // The imported manifests receive the same supplier, so FxNimbus and these three manifests
        // all read from one SDK source.
        GeckoNimbus.initialize(getSdk)
        FxSuggestNimbus.initialize(getSdk)
        FxNimbusMessaging.initialize(getSdk)
        // Runs after the three component initialize calls, so the Pdfjs,
        // AwesomebarSuggestionProvider and Messaging initializers are installed again after
        // whatever those calls set.
        reinitialize()
    }

    /**
     * Passes null as the cached value of each holder declared here, in the same order as Features,
     * then forwards to the three imported manifests. Unlike initialize, it leaves getSdk alone and
     * does not call reinitialize. Because each line reads a lazy property, it also builds any
     * holder that had never been read.
     */
    override fun invalidateCachedValues() {
        // Same shadowing local as in initialize, naming the shared Features instance.
        val features = FxNimbus.features
        features.accountSyncDecouple.withCachedValue(null)
        features.accountSyncDecoupleM1.withCachedValue(null)
        features.addressbarFocusMode.withCachedValue(null)
        features.adsClientForStories.withCachedValue(null)
        features.alternativeAppLauncherIcon.withCachedValue(null)
        features.appLinks.withCachedValue(null)
        features.automotiveSensitiveData.withCachedValue(null)
        features.baselineFpp.withCachedValue(null)
        features.browserFirst.withCachedValue(null)
        features.collectionsToTabGroupsMigration.withCachedValue(null)
        features.continuousOnboarding.withCachedValue(null)
        features.customReviewPromptUi.withCachedValue(null)
        features.defaultBottomToolbar.withCachedValue(null)
        features.defaultBrowserPrompt.withCachedValue(null)
        features.defaultExpandedToolbar.withCachedValue(null)
        features.doh.withCachedValue(null)
        features.downloadsCustomLocation.withCachedValue(null)
        features.emailMasks.withCachedValue(null)
        features.enablePopups.withCachedValue(null)
        features.fingerprintingProtection.withCachedValue(null)
        features.fission.withCachedValue(null)
        features.fxSuggest.withCachedValue(null)
        features.geckoNimbusValidation.withCachedValue(null)
        features.glean.withCachedValue(null)
        features.googleLensIntegration.withCachedValue(null)
        features.homepageAsNewTab.withCachedValue(null)
        features.homepageCustomization.withCachedValue(null)
        features.homepageHideFrecentTopSites.withCachedValue(null)
        features.homepageOpeningScreenDefault.withCachedValue(null)
        features.homepageTrendingRecentSearch.withCachedValue(null)
        features.homepageWeatherWidget.withCachedValue(null)
        features.homepageWrexhamWidget.withCachedValue(null)
        features.homescreen.withCachedValue(null)
        features.importBookmarks.withCachedValue(null)
        features.installation.withCachedValue(null)
        features.ipProtection.withCachedValue(null)
        features.isolatedContentProcesses.withCachedValue(null)
        features.javascript.withCachedValue(null)
        features.junoOnboarding.withCachedValue(null)
        features.listenToPage.withCachedValue(null)
        features.lnaBlocking.withCachedValue(null)
        features.longfox.withCachedValue(null)
        features.marketingOnboardingCard.withCachedValue(null)
        features.microsurveys.withCachedValue(null)
        features.migrateOnboardingState.withCachedValue(null)
        features.minimalAddressbar.withCachedValue(null)
        features.networkingHappyEyeballs.withCachedValue(null)
        features.networkingBannedPorts.withCachedValue(null)
        features.nimbusIsReady.withCachedValue(null)
        features.nimbusValidation.withCachedValue(null)
        features.oledTheme.withCachedValue(null)
        features.onboarding.withCachedValue(null)
        features.oneClickSearch.withCachedValue(null)
        features.pairingSigninPrompt.withCachedValue(null)
        features.pdfViewer.withCachedValue(null)
        features.pki.withCachedValue(null)
        features.pqcrypto.withCachedValue(null)
        features.privateBrowsingLock.withCachedValue(null)
        features.regionalDefaultShortcuts.withCachedValue(null)
        features.remoteSearchConfiguration.withCachedValue(null)
        features.remoteTabManagement.withCachedValue(null)
        features.safeBrowsingRealTime.withCachedValue(null)
        features.safeBrowsingV5.withCachedValue(null)
        features.sameDocumentNavigationOverridesLoadType.withCachedValue(null)
        features.searchConfigV3.withCachedValue(null)
        features.searchExtraParams.withCachedValue(null)
        features.searchOptimizationOption.withCachedValue(null)
        features.sentFromFirefox.withCachedValue(null)
        features.setupChecklist.withCachedValue(null)
        features.shakeToSummarize.withCachedValue(null)
        features.showMoreShortcuts.withCachedValue(null)
        features.splashScreen.withCachedValue(null)
        features.suggestShippedDomains.withCachedValue(null)
        features.suppressSponsoredTopSites.withCachedValue(null)
        features.tabGroups.withCachedValue(null)
        features.tabGroupsDragAndDrop.withCachedValue(null)
        features.tabGroupsLiveReorder.withCachedValue(null)
        features.tabGroupsOnboarding.withCachedValue(null)
        features.tabGroupsStrip.withCachedValue(null)
        features.tabGroupsUngroup.withCachedValue(null)
        features.tabManagementEnhancements.withCachedValue(null)
        features.tabReloadCover.withCachedValue(null)
        features.tabStrip.withCachedValue(null)
        features.termsOfUsePrompt.withCachedValue(null)
        features.thirdPartyCookieBlocking.withCachedValue(null)
        features.trackingProtectionExperimentation.withCachedValue(null)
        features.translations.withCachedValue(null)
        features.uninstallSurvey.withCachedValue(null)
        features.userCharacteristics.withCachedValue(null)
        features.voiceSearchInDisplayMode.withCachedValue(null)
        features.waybackMachine.withCachedValue(null)
        features.webcompatInterventions.withCachedValue(null)
        features.webcompatReporterEnhancements.withCachedValue(null)
        features.weeklyPrivacyNotification.withCachedValue(null)
        // The imported manifests handle their own holders, such as pdfjs,
        // awesomebarSuggestionProvider and messaging, which are absent from the list above. They
        // are invalidated after this app's holders.
        GeckoNimbus.invalidateCachedValues()
        FxSuggestNimbus.invalidateCachedValues()
        FxNimbusMessaging.invalidateCachedValues()
    }

    /**
     * Runs once, when FxNimbus is first accessed, so the component initializers are in place even
     * if initialize is never called. At that moment getSdk still holds the null-returning default.
     */
    init {
        reinitialize()
    }

    /**
     * Installs this app's initializers on the features imported from other components.
     */
    fun reinitialize() {
        // reinitialize is called both from the init block and at the end of initialize, so each
        // line here runs at least once and again on every initialize call. Each call passes a
        // fresh lambda that builds Pdfjs from the variables GeckoNimbus supplies for its pdfjs
        // feature.
        GeckoNimbus.features.pdfjs.withInitializer { variables ->
            Pdfjs(variables)
        }
        // The suggestion provider feature lives on FxSuggestNimbus. Its variables are wrapped in
        // AwesomebarSuggestionProvider, the type imported from the fxsuggest component.
        FxSuggestNimbus.features.awesomebarSuggestionProvider.withInitializer { variables ->
            AwesomebarSuggestionProvider(variables)
        }
        // messaging is the co-enrolling id from getCoenrollingFeatureIds. Its holder is owned by
        // FxNimbusMessaging rather than by Features, and here its variables are wrapped in
        // Messaging.
        FxNimbusMessaging.features.messaging.withInitializer { variables ->
            Messaging(variables)
        }
    }

    /**
     * Outer keys are feature ids, each of which also has a branch in getFeature. Inner keys are
     * variable names of that feature, and each GeckoPref pairs a Gecko preference name with a
     * PrefBranch. Five features appear, and the others have no binding. The expression body builds
     * fresh maps on every call. Example:
     * geckoPrefsMap()["lna-blocking"]?.get("block-insecure-contexts")?.pref is
     * "network.lna.block_insecure_contexts". Only test-preference-2 uses PrefBranch.USER, and
     * every other entry uses DEFAULT.
     */
    override fun geckoPrefsMap() = mapOf(
        "gecko-nimbus-validation" to mapOf(
            "test-preference-2" to GeckoPref(
                pref = "gecko.nimbus.test.two",
                branch = PrefBranch.USER,
            ),
            "test-preference" to GeckoPref(
                pref = "gecko.nimbus.test",
                branch = PrefBranch.DEFAULT,
            ),
        ),
        "lna-blocking" to mapOf(
            "block-insecure-contexts" to GeckoPref(
                pref = "network.lna.block_insecure_contexts",
                branch = PrefBranch.DEFAULT,
            ),
        ),
        "networking-happy-eyeballs" to mapOf(
            "resolution-delay" to GeckoPref(
                pref = "network.http.happy_eyeballs_resolution_delay",
                branch = PrefBranch.DEFAULT,
            ),
            "enabled" to GeckoPref(
                pref = "network.http.happy_eyeballs_enabled",
                branch = PrefBranch.DEFAULT,
            ),
            "connection-attempt-delay" to GeckoPref(
                pref = "network.http.happy_eyeballs_connection_attempt_delay",
                branch = PrefBranch.DEFAULT,
            ),
        ),
        "tracking-protection-experimentation" to mapOf(
            "defer-annotation-enabled" to GeckoPref(
                pref = "privacy.trackingprotection.defer_annotation.enabled",
                branch = PrefBranch.DEFAULT,
            ),
        ),
        "webcompat-interventions" to mapOf(
            "disabled-intervention-2060611" to GeckoPref(
                pref = "extensions.webcompat.disabled_interventions.2060611",
                branch = PrefBranch.DEFAULT,
            ),
        ),
    )
}
