/*
 * Forwards every activity result the add-card fragment receives to its view model's onRedirect,
 * after the fragment's default handling.
 */
package app.addcard

import android.content.Intent
import app.cards.FullScreenComposeFragment

abstract class AddCardActivityResultHost<T : AddCardViewModel>(
    viewModelClass: Class<T>,
) : FullScreenComposeFragment<T>(viewModelClass) {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onRedirect(requestCode, data)
    }
}
