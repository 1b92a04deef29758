/*
 * Runs one of two unrelated tasks chosen by classId and casts the stored target to the type that
 * task needs. With classId 0 the target must be a Settings, and the result is a Long install time.
 * Any other classId treats the target as a LookaheadPassDelegate, measures its lookahead delegate
 * and returns Unit. A target of the wrong type throws ClassCastException at the cast.
 */
package org.mozilla.fenix.utils

import android.content.pm.PackageManager
import androidx.compose.ui.node.LookaheadPassDelegate
import kotlin.Unit

/* External synthetic lambda for: ()Ljava/lang/Object; */
class `Settings$$ExternalSyntheticLambda8` /* synthetic */ constructor(
    @JvmField /* synthetic */ val target: Any,
    @JvmField /* synthetic */ val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val settings = target as Settings
                // First install time, only looked up once the terms of service are accepted.
                var installTime = 0L
                if (settings.hasAcceptedTermsOfService) {
                    val packageManagerCompatHelper = settings.packageManagerCompatHelper
                    val packageName = settings.packageName
                    val logger = settings.logger
                    try {
                        // If the lookup throws either caught exception, installTime stays 0 and
                        // only a warning is logged. Callers therefore see 0 both when the terms
                        // are not accepted and when the lookup fails.
                        installTime = packageManagerCompatHelper.getPackageInfoCompat(0, packageName).firstInstallTime
                    } catch (e: PackageManager.NameNotFoundException) {
                        logger.warn("Unable to retrieve package info for $packageName", e)
                    } catch (e: UnsupportedOperationException) {
                        logger.warn("Unable to retrieve package info for $packageName", e)
                    }
                }
                // Exceptions other than the two caught types are not handled here and propagate to
                // the caller.
                return installTime
            }
            else -> {
                val delegate = target as LookaheadPassDelegate
                // The !! throws NullPointerException when the outer coordinator has no lookahead
                // delegate, so this branch needs one to exist before invoke is called.
                val lookaheadDelegate = delegate.layoutNodeLayoutDelegate.outerCoordinator.lookaheadDelegate!!
                // The constraints come from the delegate's stored performMeasureConstraints,
                // because invoke takes no arguments.
                lookaheadDelegate.measure(delegate.performMeasureConstraints)
                return Unit
            }
        }
    }
}
