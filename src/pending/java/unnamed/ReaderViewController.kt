/*
 * Applies reader view control callbacks to ReaderViewSettings. Font size steps return the new
 * size. A color scheme or font type change is saved to preferences under a fixed key and sent as a
 * JSON message with an action and a value. Both setters do nothing when the value is unchanged.
 */
package unnamed

import mozilla.components.feature.readerview.view.a
import mozilla.components.feature.readerview.view.a.a_2
import org.json.JSONObject
import unnamed.ReaderViewStyle.ColorScheme
import unnamed.ReaderViewStyle.FontType

class ReaderViewController(
    val view: a,
    val settings: ReaderViewSettings
) : a_2 {
    // Font size is kept between 1 and 9.
    override fun a(): Int {
        // Raises the size by one: 8 becomes 9, and 9 stays 9.
        if (settings.fontSize < 9) {
            settings.fontSize++
        }

        return settings.fontSize
    }

    /**
     * Lowers the size by one, stopping at 1. Neither size step writes preferences or sends a
     * message.
     */
    override fun b(): Int {
        if (settings.fontSize > 1) {
            settings.fontSize--
        }

        return settings.fontSize
    }

    override fun c(colorScheme: ColorScheme) {
        if (settings.colorScheme != colorScheme) {
            settings.colorScheme = colorScheme
            val prefs = settings.preferences().edit()
            prefs.putString("mozac-readerview-colorscheme", colorScheme.name)
            prefs.apply()

            // The scheme message is sent only when settings.port is set; the preference is saved
            // either way.
            if (settings.port != null) {
                val message = JSONObject().put("action", "setColorScheme")
                message.put("value", colorScheme.name)
                settings.sendMessage(message)
            }
        }
    }

    override fun d(fontType: FontType) {
        if (settings.fontType != fontType) {
            settings.fontType = fontType
            val prefs = settings.preferences().edit()
            prefs.putString("mozac-readerview-fonttype", fontType.name)
            prefs.apply()

            val message = JSONObject().put("action", "setFontType")
            // The message carries fontType.value, while the preference stores fontType.name.
            message.put("value", fontType.value)
            settings.sendMessage(message)
        }
    }
}
