/*
 * Base dialog fragment for payment authorization, generic over the view model subtype.
 * onCreateView copies the subclass's method id and client secret into the view model and shows the
 * Compose screen. onResume starts polling, onViewCreated opens challenges through PaymentProvider,
 * and onActivityResult hands redirect results to the view model. All lifecycle overrides except
 * onViewCreated are final, so subclasses mainly supply the two ids.
 */
package paymentauth

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.booking.BaseSharedFragment
import com.belronex.passengerapp.presentation.base.BaseActivity
import com.zoomtaxis.passengerapp.R
import paymentprovider.PaymentProvider

abstract class PaymentAuthorizationFragment<T : PaymentAuthorizationViewModel>(viewModelClass: Class<T>) :
    BaseSharedFragment<T>(viewModelClass) {
    /**
     * These values are copied into the view model each time onCreateView runs.
     */
    abstract val authorizationPaymentMethodId: String?
    abstract val authorizationClientSecret: String?

    final override fun getTheme(): Int = getDialogTheme()

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        with(getViewModel()) {
            // The redirect handling runs in viewModelScope on IO, so it is tied to the view model
            // rather than to this callback.
            viewModelScope.launch(Dispatchers.IO) {
                onRedirectSuspend(requestCode, data)
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the dialog cannot be cancelled, back presses reach only the key listener set
        // below, which asks the view model to close.
        isCancelable = false
        // The status bar is tinted here; onDestroy asks a BaseActivity host to compute its theme
        // again.
        activity?.window?.statusBarColor = resources.getColor(R.color.black_25)
        dialog?.setOnKeyListener(PaymentAuthorizationKeyListener(this@PaymentAuthorizationFragment))
        with(getViewModel()) {
            authorizationPaymentMethodId = this@PaymentAuthorizationFragment.authorizationPaymentMethodId
            authorizationClientSecret = this@PaymentAuthorizationFragment.authorizationClientSecret
            // This is cleared on every view creation, before the screen content is set.
            authorizationStarted = false
        }
        return ComposeView(requireContext()).apply {
            setContent(PaymentAuthorizationComposables.paymentAuthorizationContent)
        }
    }

    /** The payment provider's 3-D Secure challenge opens for each client secret the view model asks it for. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        getViewModel().challengeRequests.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { PaymentProvider.handleNextActionForPayment(this, it) }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        (activity as? BaseActivity<*>)?.computeTheme()
        // The view model is flagged after the fragment itself has been destroyed.
        getViewModel().viewDestroyed = true
    }

    final override fun onResume() {
        super.onResume()
        // This is called on every resume, not once, so polling is requested each time the fragment
        // returns to the foreground.
        getViewModel().startPolling()
    }
}
