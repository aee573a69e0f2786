package app

import android.app.Activity

/**
 * Gives the activity currently in the foreground, if any.
 */
interface ActivityProvider {
    fun currentActivity(): Activity?
}
