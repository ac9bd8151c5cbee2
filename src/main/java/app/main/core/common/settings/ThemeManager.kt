/*
 * One shared instance saves and reads the theme through the app's key-value store under KEY_THEME.
 */
package app.main.core.common.settings

import app.core.cache.SearchCacheManager

/** The chosen theme, kept in the app's store. */
class ThemeManager {
    enum class Theme(@JvmField val isDark: Boolean) { LIGHT(false), DARK(true) }

    fun setTheme(theme: Theme) = SearchCacheManager.getInstance().put(KEY_THEME, theme)

    /**
     * Gson stores the enum by name, for example "DARK"; when nothing is stored the result is
     * LIGHT.
     */
    fun getCurrentTheme(): Theme = SearchCacheManager.getInstance().get(KEY_THEME, Theme::class.java, Theme.LIGHT)

    companion object {
        private const val KEY_THEME = "KEY_THEME"

        @JvmField
        val instance = ThemeManager()
    }
}
