/*
 * Stores the live-location mode as its enum name under one key in private preferences, and reads
 * it back on each getMode call.
 */
package livelocation

import android.content.Context

/**
 * Keeps the rider's live-location choice on the device (SharedPreferences "live_location").
 */
class LiveLocationStoreImpl(context: Context) : LiveLocationStore {

    private val preferences = context.applicationContext.getSharedPreferences("live_location", Context.MODE_PRIVATE)

    /**
     * A missing key gives UNKNOWN; the stored text must be a constant's name, as setMode writes
     * it.
     */
    override fun getMode(): LiveLocationMode =
        preferences.getString(KEY_MODE, null)?.let { LiveLocationMode.valueOf(it) } ?: LiveLocationMode.UNKNOWN

    override fun setMode(mode: LiveLocationMode) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString(KEY_MODE, mode.name).apply()
    }

    private companion object {
        const val KEY_MODE = "mode"
    }
}
