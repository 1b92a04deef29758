package mozilla.components.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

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
}
