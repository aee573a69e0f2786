/*
 * Hosts the card details Compose screen in a dialog fragment backed by a view model of type T. The
 * whole view is one ComposeView showing CardDetailsScreen. Once that view exists, startLoading
 * asks the view model to set up its fields. Each resume calls onRetry and shows the keyboard on
 * the focused view, and destruction clears the form. The lifecycle overrides are final, so
 * subclasses change loading only through startLoading.
 */
package app.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.BaseViewModelDialogFragment

abstract class BaseComposeFragment<T : CardDetailsViewModel>(viewModelClass: Class<T>) :
    BaseViewModelDialogFragment<T>(viewModelClass) {

    open fun startLoading() {
        viewModel.initFields()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                CardDetailsScreen(viewModel)
            }
        }
    }

    final override fun onDestroy() {
        viewModel.clearForm()
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        viewModel.onRetry()
        // Nothing is shown when the fragment has no activity or no view has focus.
        activity?.let { activity ->
            activity.currentFocus?.let { currentFocusedView ->
                val imm = currentFocusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(currentFocusedView, 0)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoading()
    }
}
