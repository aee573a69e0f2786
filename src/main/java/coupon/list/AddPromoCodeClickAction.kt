package coupon.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The add button: redeems the code typed in the input. */
class AddPromoCodeClickAction(private val viewModel: CouponListViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.applyPromoCode(viewModel.inputText)
        }
    }
}
