/*
 * Builds the home screen's top-sites configuration from the settings and browser store when
 * classId is 0, and otherwise dismisses a date-time prompt using its pending result. Each branch
 * casts first and second to its own types, so a caller must pair the objects with the matching
 * classId.
 */
package org.mozilla.fenix.home.topsites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mozilla.components.browser.engine.gecko.prompt.GeckoPromptDelegateKt;
import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.concept.storage.FrecencyThresholdOption;
import mozilla.components.feature.top.sites.TopSitesConfig;
import mozilla.components.feature.top.sites.TopSitesFrecencyConfig;
import mozilla.components.feature.top.sites.TopSitesProviderConfig;

import org.mozilla.experiments.nimbus.internal.FeatureHolder;
import org.mozilla.fenix.components.listentopage.ListenToPage$$ExternalSyntheticLambda5;
import org.mozilla.fenix.nimbus.FxNimbus;
import org.mozilla.fenix.nimbus.HomepageHideFrecentTopSites;
import org.mozilla.fenix.translations.DownloadIndicatorKt$$ExternalSyntheticLambda2;
import org.mozilla.fenix.utils.Settings;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class TopSitesConfigCreatorKt$$ExternalSyntheticLambda0 implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final byte classId;
    public final Object first;
    public final Object second;

    public TopSitesConfigCreatorKt$$ExternalSyntheticLambda0(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Settings settings = (Settings) this.first;
                BrowserStore store = (BrowserStore) this.second;
                TopSitesFrecencyConfig topSitesFrecencyConfig = null;
                // Sponsored slots are turned off when suppression is on, so suppression off allows
                // up to 2 sponsored sites and suppression on allows 0.
                int sponsoredTopSitesLimit = ((Boolean) settings.suppressSponsoredTopSitesEnabled$delegate.getValue(settings, Settings.$$delegatedProperties[303])).booleanValue() ? 0 : 2;
                int topSitesMaxLimit = settings.getTopSitesMaxLimit();
                // The frecency config stays null, so no frecency-based sites are requested,
                // whenever the Nimbus feature that hides frecent top sites is enabled.
                if (!((Boolean) ((HomepageHideFrecentTopSites) ((FeatureHolder) FxNimbus.features.homepageHideFrecentTopSites$delegate.getValue()).value()).enabled$delegate.getValue()).booleanValue()) {
                    // Frecency lookups skip pages visited only once, and the settings-backed
                    // lambda is handed along for the frecency query.
                    topSitesFrecencyConfig = new TopSitesFrecencyConfig(FrecencyThresholdOption.SKIP_ONE_TIME_PAGES, new DownloadIndicatorKt$$ExternalSyntheticLambda2(settings, (byte) 1));
                }
                // The provider config takes the Contile flag, the sponsored limit computed above
                // and a lambda bound to the store.
                return new TopSitesConfig(topSitesMaxLimit, topSitesFrecencyConfig, new TopSitesProviderConfig(settings.getShowContileFeature(), sponsoredTopSitesLimit, new ListenToPage$$ExternalSyntheticLambda5(store, (byte) 1)));
            // Every classId other than 0 runs this branch, with first as the prompt and second as
            // its result.
            default:
                GeckoPromptDelegateKt.dismissSafely((GeckoSession.PromptDelegate.DateTimePrompt) this.first, (GeckoResult) this.second);
                // Unit satisfies the Function0 return type because the dismissal has no value to
                // report.
                return Unit.INSTANCE;
        }
    }
}
