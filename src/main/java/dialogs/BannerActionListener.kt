package dialogs

import com.google.android.material.snackbar.Snackbar

/**
 * Puts the banner's action on its Snackbar: a tap runs the action.
 */
class BannerActionListener(
    private val snackbar: Snackbar,
    private val actionText: String?
) : (String, () -> Unit) -> Unit {

    override fun invoke(text: String, action: () -> Unit) {
        snackbar.setAction(text) { action() }
    }
}
