/*
 * Shows the card details Compose screen as a full-screen fragment backed by a view model of type
 * T, and reports true from isPaymentMethodList. Its view is one ComposeView holding
 * CardDetailsScreen. After the view is created, startLoading calls initFields. Each resume calls
 * onRetry and asks the input method to show the keyboard on the activity's focused view. onDestroy
 * clears the form before the superclass teardown runs, and only startLoading stays open for
 * subclasses to change.
 */
package app.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment

abstract class FullScreenComposeFragment<T : CardDetailsViewModel>(viewModelClass: Class<T>) :
    BaseViewModelFragment<T>(viewModelClass) {
    final override fun isPaymentMethodList() = true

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
