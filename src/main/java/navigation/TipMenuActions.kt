package navigation

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R
import provider.ContextProvider

/** Closes the tips flow: the default tip menu's back and dismiss. */
class CloseTipMenu(private val contextProvider: ContextProvider) : CloseTipMenuAction {
    override fun invoke() {
        contextProvider.currentActivity()?.finish()
    }
}

/** The default tip menu's "other" entry: the custom tip menu, where a custom amount is set. */
class TipUpdateToCustomMenu(private val contextProvider: ContextProvider) : TipUpdateAction {
    override fun invoke() = onTipsNavController(contextProvider) { navigate(R.id.setCustomTipMenuFragment) }
}

/** Runs [action] on the tips flow's navigation, on the main thread. */
fun onTipsNavController(contextProvider: ContextProvider, action: NavController.() -> Unit) {
    Handler(Looper.getMainLooper()).post {
        contextProvider.currentActivity()?.findNavController(R.id.activity_tips_nav_host)?.action()
    }
}
