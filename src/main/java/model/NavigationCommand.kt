package model

import android.content.Context

/**
 * A navigation request a view model posts to navigationEvent; the screen runs it with its context.
 */
fun interface NavigationCommand {
    fun navigate(context: Context)
}
