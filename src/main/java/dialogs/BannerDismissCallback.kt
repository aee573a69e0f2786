package dialogs

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Forgets the banner's Snackbar once it is dismissed, unless a newer one has taken its place.
 */
class BannerDismissCallback(private val dialog: BannerDialog) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (dialog.snackbar === transientBottomBar) {
            dialog.snackbar = null
        }
    }
}
