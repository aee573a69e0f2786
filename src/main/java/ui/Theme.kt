package ui

import android.content.Context
import android.util.TypedValue
import util.isDark

/**
 * True when the context is in night mode.
 */
val Context.isDarkTheme: Boolean
    get() = isDark(this)

/**
 * The colour the context's theme gives the attribute attrResId.
 */
fun Context.getThemeColor(attrResId: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attrResId, value, true)
    return value.data
}
