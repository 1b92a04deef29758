/*
 * Picks one of three composable bodies by classId, each built around the single captured object:
 * an onboarding fragment's themed content, a bookmarks folder-search top bar, or the startup-crash
 * screen. Callers pass a Composer as p1 and a changed-flags Int as p2. Branch 0 and the default
 * branch read the changed bits and skip to the group end when nothing needs redoing, while branch
 * 1 always composes. The crash branch also replaces the process-wide uncaught exception handler
 * and builds a new store each time its body runs.
 */
package org.mozilla.fenix.onboarding

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.reflect.KFunction
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.lib.crash.handler.ExceptionHandler
import org.mozilla.fenix.bookmarks.BookmarksStore
import org.mozilla.fenix.bookmarks.ui.SelectFolderSearchTopBar
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.startupCrash.StartupCrashActivity
import org.mozilla.fenix.startupCrash.StartupCrashActivityRestartFenix
import org.mozilla.fenix.startupCrash.StartupCrashMiddleware
import org.mozilla.fenix.startupCrash.StartupCrashScreen
import org.mozilla.fenix.startupCrash.StartupCrashState
import org.mozilla.fenix.startupCrash.StartupCrashStore
import org.mozilla.fenix.startupCrash.StartupCrashStoreDefaultReducer
import org.mozilla.fenix.startupCrash.UiState
import org.mozilla.fenix.theme.FirefoxTheme
import org.mozilla.fenix.utils.Settings

/**
 * The runtime type of captured must match classId, or the cast in invoke throws
 * ClassCastException. Any classId other than 0 or 1 takes the else branch. The secondary
 * constructor ignores i and fixes classId to 1.
 */
class OnboardingFragmentLambda0(
    private val captured: Any,
    private val classId: Byte,
) : Function2<Any?, Any?, Any> { constructor(bookmarksStore: BookmarksStore, i: Int) : this(bookmarksStore, 1.toByte())
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (classId.toInt()) {
            0 -> {
                val fragment = captured as OnboardingFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the caller reports the inputs as
                // unchanged, and shouldExecute then decides whether this body may be skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    FirefoxTheme(
                        null,
                        rememberComposableLambda(
                            1641231431,
                            OnboardingFragmentLambda11(fragment, 0),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    // Skipping leaves the content emitted last time in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val bookmarksStore = captured as BookmarksStore
                val composer = p1 as Composer
                // There is no skip check here: p2 is ignored and the flags come only from
                // updateChangedFlags.
                SelectFolderSearchTopBar(bookmarksStore, composer, updateChangedFlags(9))
                Unit
            }

            else -> {
                val context: Context = captured as StartupCrashActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The store state starts as Idle every time this body executes, because it is
                    // not remembered.
                    val state = StartupCrashState(UiState.Idle)
                    val settings: Settings = context.application.components.settings
                    val crashReporter: CrashReporter = context.application.components.analytics.crashReporter
                    val applicationContext = context.applicationContext
                    // CrashReporter.instance and the default handler are both process-wide, so
                    // each run of this body overwrites them.
                    CrashReporter.instance = crashReporter
                    // The previous default handler is passed to ExceptionHandler so the new
                    // handler can chain to it. On a second run, that previous handler is the
                    // ExceptionHandler installed by the first run.
                    val defaultHandler: Thread.UncaughtExceptionHandler? =
                        Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        ExceptionHandler(
                            applicationContext,
                            crashReporter,
                            defaultHandler,
                            null,
                        ),
                    )
                    // The restart reference is rebuilt only when the activity instance changes or
                    // the slot is still empty. Otherwise the remembered one is reused, which keeps
                    // the callback bound to the current activity.
                    val changedInstance = composer.changedInstance(context)
                    var restartFenix = composer.rememberedValue()
                    if (changedInstance || restartFenix == Composer.Empty) {
                        val reference = StartupCrashActivityRestartFenix(
                            0,
                            context,
                            StartupCrashActivity::class.java,
                            "restartFenix",
                            "restartFenix()V",
                            0,
                        )
                        composer.updateRememberedValue(reference)
                        restartFenix = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRestart = (restartFenix as KFunction<*>) as Function0<Any?>
                    val middlewares = listOf(
                        StartupCrashMiddleware(
                            settings,
                            crashReporter,
                            onRestart,
                        ),
                    )
                    // The store is created inline, so it is new on every execution and does not
                    // survive recomposition.
                    StartupCrashScreen(
                        StartupCrashStore(state, StartupCrashStoreDefaultReducer.INSTANCE, middlewares),
                        composer,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
