package favouritesnavigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R
import provider.ContextProvider

/** Moves between the manage-favourites flow's screens, on the main thread. */
class ManageFavouritesFlow(private val contextProvider: ContextProvider) {

    fun open(destination: Int, args: Bundle) = onNavController { navigate(destination, args) }

    fun back() = onNavController { navigateUp() }

    private fun onNavController(action: androidx.navigation.NavController.() -> Unit) {
        Handler(Looper.getMainLooper()).post {
            contextProvider.currentActivity()?.findNavController(R.id.activity_manage_favourites_flow_nav_host)?.action()
        }
    }
}
