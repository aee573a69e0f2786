/*
 * Compose-hosted base fragment for pre-booking screens, whose ViewModel is kept in the activity's
 * ViewModelStore so that it outlives the fragment and is shared with other fragments of that
 * activity. Its view is a ComposeView rendering PrebookingContent with an overridable Modifier and
 * an onComponentUpdated hook. Activity results are routed into the ViewModel: for request code
 * 555, a successful result's payment data goes to processPaymentToken and a cancelled one clears
 * the save button's loading flag. Any other code sets loading, runs handleActivityResult on IO and
 * then calls clearLoadingStateOnError. Each onResume calls navigateBack.
 */
package app.prebooking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.belronex.passengerapp.presentation.base.getViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BasePrebookingFragment<T : EditPrebookingViewModel>(
    viewModelClass: Class<T>
) : BaseViewModelFragment<T>(viewModelClass) {

    /**
     * requireActivity throws if the fragment is not attached, so this must only be read while it
     * is.
     */
    final override val viewModelStoreNonNull: ViewModelStore get() {
        return requireActivity().viewModelStore
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Pay payment result
            555 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // If the intent or PaymentData.getFromIntent is null, nothing is done and
                        // the save button keeps its current loading state.
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                val viewModel = getViewModel()
                                val token = paymentData.toJson()
                                // The JSON from paymentData.toJson() is processed in
                                // viewModelScope, so the work continues after this view is
                                // destroyed but stops when the ViewModel is cleared.
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.processPaymentToken(token)
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        val viewModel = getViewModel()
                        // If saveButtonState has no value yet, the safe-call copy yields null and
                        // null is posted.
                        val value = viewModel.saveButtonState.value
                        viewModel.saveButtonState.postValue(
                            value?.copy(isLoading = false)
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                val viewModel = getViewModel()
                val prev = viewModel.saveButtonState.value
                // Loading is switched on before the result is handled, so the button shows
                // progress while handleActivityResult runs.
                viewModel.saveButtonState.postValue(prev?.copy(isLoading = true))
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.handleActivityResult(requestCode, data)
                }.invokeOnCompletion {
                    viewModel.clearLoadingStateOnError()
                }
            }
        }
    }

    /**
     * Subclasses override this to pass a Modifier to PrebookingContent; the default adds nothing.
     */
    @SuppressLint("ModifierFactoryExtensionFunction")
    open fun getModifier(): Modifier {
        return Modifier
    }

    final override fun isPaymentMethodList(): Boolean {
        return true
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass's returned view is discarded, and only the ComposeView below is used.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            this.setContent {
                val viewModel = getViewModel()
                PrebookingContent(
                    viewModel,
                    getModifier(),
                    onComponentUpdated = remember(this@BasePrebookingFragment) {
                        this@BasePrebookingFragment::onComponentUpdated
                    }
                )
            }
        }

    }

    /**
     * No-op hook that subclasses may override; it is handed to PrebookingContent as
     * onComponentUpdated.
     */
    open fun onComponentUpdated() {

    }
    final override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        getViewModel().navigateBack()
    }
}
