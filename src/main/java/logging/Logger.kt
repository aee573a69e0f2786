package logging

import android.util.Log

/**
 * The app's log. remote marks lines meant for the remote log as well; no remote log is wired into
 * this build, so they go to the device log only.
 */
object Logger {

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String, remote: Boolean = false) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String, remote: Boolean = false, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable?) = error(tag, message, false, throwable)
}
