package tipsnavigation

import android.content.Intent
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the tips screen (TipsActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class TipsNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.currentActivity()?.let { activity ->
            activity.startActivity(Intent(activity, TipsActivity::class.java).putExtra("EXTRA_NAVIGATION_PARAMS", params))
        }
    }
}
