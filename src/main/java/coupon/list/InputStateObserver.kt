package coupon.list

import cr.ItemState

/**
 * Rebuilds the add button on every input-state change, ignoring the new value.
 */
class InputStateObserver(private val viewModel: CouponListViewModelImpl) : (ItemState?) -> Unit {
    override fun invoke(inputState: ItemState?) {
        viewModel.updateAddButton()
    }
}
