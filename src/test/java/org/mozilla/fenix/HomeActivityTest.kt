/*
 * Tests the launcher activity on Robolectric. A plain launch must land on the home fragment, run
 * inside BrowserApplication and share the application's components. Intents given at creation or
 * delivered later through newIntent must be handed to the activity's processors, which navigate
 * accordingly.
 */
package org.mozilla.fenix

import android.content.Intent
import mozilla.components.concept.fetch.putSessionId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun `the launcher starts on the home screen with the application's one set of components`() {
        // setup drives the activity through create, start, resume and the following lifecycle
        // steps before the checks.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val navController = activity.navHost.navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertTrue(activity.navHost.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertTrue(activity.application is BrowserApplication)
        // The same components instance is reached through the activity and through the application
        // context.
        assertSame(activity.components, activity.application.applicationContext.components)
    }

    @Test
    fun `the activity hands the intents it receives to its processors`() {
        // An assist intent at launch stays on home but asks it to focus the address bar.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_ASSIST)).setup()
        val navController = controller.get().navHost.navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("focusOnAddressBar"))

        // A view intent carrying a session id, delivered to the running activity, moves navigation
        // to the browser fragment for that session.
        controller.newIntent(Intent(Intent.ACTION_VIEW).apply { putSessionId("tab1") })
        assertEquals(R.id.browserFragment, navController.currentDestination?.id)
        assertEquals("tab1", navController.currentBackStackEntry!!.arguments!!.getString("activeSessionId"))
    }
}
