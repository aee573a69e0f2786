package dialogs

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import messages.BannerType

/**
 * The settings of the error banner a screen shows as a Snackbar, and the Snackbar on screen.
 */
class BannerDialog(val context: Context) {

    var hostView: View? = null
    var anchorView: View? = null
    var type: BannerType = BannerType.TEMPORARY
    var isSwipeable: Boolean = true
    var titleResId: Int? = null
    var title: String? = null
    var actionResId: Int? = null
    var actionText: String? = null
    var action: (() -> Unit)? = null
    var backgroundColorResId: Int? = null
    var textColorResId: Int? = null
    var snackbar: Snackbar? = null

    /**
     * Keeps the banner from being swiped away.
     */
    class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
        override fun canSwipeDismissView(child: View): Boolean = false
    }
}
