package app.prebooking

/** The pickup row's click: opens the pickup search. */
internal class EditPickupAddressRef(private val viewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showPickupSearch()
    }
}
