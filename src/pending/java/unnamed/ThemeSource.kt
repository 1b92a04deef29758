/*
 * Supplies a Theme. The nested default object returns ThemeDefaults.defaultTheme().
 */
package unnamed

interface ThemeSource {
    fun getTheme(): Theme

    object DefaultThemeSource : ThemeSource {
        override fun getTheme(): Theme = ThemeDefaults.defaultTheme()
    }
}
