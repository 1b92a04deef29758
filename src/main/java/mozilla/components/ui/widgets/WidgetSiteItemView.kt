package mozilla.components.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.mozilla.fenix.nimbus.RemoteTabManagementLambda0

/**
 * The site item widget: a view that shows the [R.layout.mozac_widget_site_item] layout.
 */
class WidgetSiteItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.mozac_widget_site_item, this, true)
    }

    /**
     * The caption of the item, looked up in the layout on first use.
     */
    val caption by lazy { RemoteTabManagementLambda0(this, 1)() as TextView }
}
