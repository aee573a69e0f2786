package app.userprofile

import android.os.Handler
import android.os.Looper
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R
import provider.ContextProvider

/** Moves within the profile flow's nav host, on the main thread whatever thread asks. */
class ProfileFlow(private val contextProvider: ContextProvider) {

    fun open(destination: Int) = onNavController { navigate(destination) }

    fun back() = onNavController { navigateUp() }

    private fun onNavController(action: androidx.navigation.NavController.() -> Unit) {
        Handler(Looper.getMainLooper()).post {
            contextProvider.currentActivity()?.findNavController(R.id.activity_profile_nav_host)?.action()
        }
    }
}
