package org.mozilla.fenix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.ext.components

/**
 * The launcher activity: it hosts the navigation host, which starts at the home screen.
 */
open class HomeActivity : AppCompatActivity() {
    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    val browsingModeManager by lazy { BrowsingModeManager(components.appStore) }
    val aboutHomeBinding by lazy { HomeActivityExternalSyntheticLambda29(this, 0)() as AboutHomeBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navHost.navController.setGraph(R.xml.nav_graph)
    }
}
