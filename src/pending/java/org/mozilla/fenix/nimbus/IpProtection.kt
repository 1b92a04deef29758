/*
 * Each call returns a new feature holder for the "ip-protection" id, built with a fresh factory.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import org.mozilla.experiments.nimbus.internal.FeatureHolder

public class IpProtection : Function0<Any> {
    public override fun invoke() = FeatureHolder(FxNimbus.getSdk, "ip-protection", IpProtectionFactory())
}
