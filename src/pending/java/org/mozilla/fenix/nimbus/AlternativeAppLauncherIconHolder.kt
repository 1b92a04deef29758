/*
 * Every call creates a new feature holder that connects the "alternative-app-launcher-icon" id to
 * a new AlternativeAppLauncherIconFactory.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class AlternativeAppLauncherIconHolder : Function0<Any> {
    public override fun invoke() = FeatureHolder(FxNimbus.getSdk,
        "alternative-app-launcher-icon", AlternativeAppLauncherIconFactory())
}
