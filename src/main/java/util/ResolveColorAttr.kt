package util

import android.content.Context
import ui.getThemeColor

/**
 * The colour the context's theme gives the attribute attr.
 */
fun resolveColorAttr(context: Context, attr: Int): Int = context.getThemeColor(attr)
