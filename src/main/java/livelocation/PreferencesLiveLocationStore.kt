package livelocation

import android.content.Context

/**
 * Keeps the rider's live-location choice on the device (shared preferences); UNKNOWN until the
 * rider has chosen.
 */
class PreferencesLiveLocationStore(context: Context) : LiveLocationStore {

    private val preferences = context.getSharedPreferences("live_location", Context.MODE_PRIVATE)

    override fun getMode(): LiveLocationMode =
        preferences.getString("mode", null)?.let { LiveLocationMode.valueOf(it) } ?: LiveLocationMode.UNKNOWN

    override fun setMode(mode: LiveLocationMode) {
        preferences.edit().putString("mode", mode.name).apply()
    }
}
