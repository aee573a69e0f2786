package favouritesnavigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import java.io.Serializable

/**
 * Moves from a favourites screen ([fragment]) in the navigation graph that holds it (the
 * favourites' flows or the booking screen's sheet), on the main thread.
 */
class ManageFavouritesFlow(private val fragment: Fragment) {

    fun open(destination: Int, args: Bundle) = onNavController { navigate(destination, args) }

    /** One screen back; from the first screen of a flow, the flow ends. */
    fun back() = onNavController { if (!navigateUp()) fragment.activity?.finish() }

    /** One screen back, handing [value] under [key] to the screen below. */
    fun back(key: String, value: Serializable) = onNavController {
        previousBackStackEntry?.savedStateHandle?.set(key, value)
        navigateUp()
    }

    /** Ends the flow's activity. */
    fun finish() = onNavController { fragment.activity?.finish() }

    private fun onNavController(action: NavController.() -> Unit) {
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) fragment.findNavController().action() }
    }
}
