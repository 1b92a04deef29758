/*
 * Launches the home activity with the real application. It prints the activity, the navigation
 * destination, the current fragment and the visible text of the view tree and its Compose
 * semantics, then draws the window into a PNG file. describeScreen builds the text report by
 * walking views and, inside Compose roots, semantics nodes, indenting two spaces per level.
 */
package org.mozilla.fenix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README `## Start`): starts the manifest's launcher activity with the real
 * application, prints what the first screen shows and writes a screenshot to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs main-thread work posted during setup, so the report and screenshot see the settled
        // first screen.
        ShadowLooper.idleMainLooper()
        println(describeScreen(activity))
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode is what lets
        // drawing produce real pixels here.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The path is relative to the
        // working directory.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}

/**
 * What [activity] shows: its class, the navigation's current destination and the texts of its
 * views and of their Compose content.
 */
fun describeScreen(activity: HomeActivity): String = buildString {
    appendLine("Activity: ${activity.javaClass.simpleName} (application ${activity.application.javaClass.simpleName})")
    val navHost = activity.navHost
    // The destination id is shown as its resource entry name; with no destination, the line reads
    // null.
    appendLine("Destination: ${navHost.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName)}")
    appendLine("Fragment: ${navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName}")
    describe(activity.window.decorView, 0)
}

/**
 * Views that are not VISIBLE are skipped along with their whole subtree. A TextView's text is
 * appended in quotes.
 */
private fun StringBuilder.describe(view: View, depth: Int) {
    if (view.visibility != View.VISIBLE) return
    val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
    appendLine("  ".repeat(depth) + view.javaClass.simpleName + text)
    // A Compose root's semantics tree is described before any child views. It is unmerged, so each
    // node shows only its own texts.
    if (view is RootForTest) describe(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
    if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
}

/**
 * Texts and content descriptions are joined with " | ". A node with neither prints nothing, but
 * its children are still walked one level deeper, so indentation follows tree depth.
 */
private fun StringBuilder.describe(node: SemanticsNode, depth: Int) {
    val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    if (texts.isNotEmpty()) appendLine("  ".repeat(depth) + texts.joinToString(" | "))
    node.children.forEach { describe(it, depth + 1) }
}
