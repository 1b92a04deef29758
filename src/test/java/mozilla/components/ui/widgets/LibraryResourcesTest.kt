package mozilla.components.ui.widgets

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import mozilla.components.ui.icons.R as iconsR

@RunWith(RobolectricTestRunner::class)
class LibraryResourcesTest {
    @Test
    fun `the libraries' R resolve to resources that keep the first commit's ids`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        assertEquals(R.id.caption, WidgetSiteItemView(context).caption.id)
        assertEquals(2131362221, R.id.caption)
        listOf(
            iconsR.drawable.mozac_ic_back_24,
            iconsR.drawable.mozac_ic_delete_24,
            iconsR.drawable.mozac_ic_ellipsis_vertical_24,
            iconsR.drawable.mozac_ic_search_24,
        ).forEach { assertEquals(24, context.getDrawable(it)!!.intrinsicWidth) }
        assertEquals(0x7f080560, iconsR.drawable.mozac_ic_delete_24)
    }
}
