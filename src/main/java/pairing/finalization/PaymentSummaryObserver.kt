package pairing.finalization

import androidx.lifecycle.Observer
import app.payment.ui.FooterState

/** Hands each new payment footer on to the screen state. */
internal class PaymentSummaryObserver(
    private val viewModel: PairingFinalizationViewModelImpl
) : Observer<FooterState?> {
    override fun onChanged(value: FooterState?) {
        viewModel.screenState.postValue(PaymentScreenState(value))
    }
}
