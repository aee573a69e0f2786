package app.prebooking

/** The destination row's click: opens the destination search. */
internal class EditDestinationRef(private val viewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showDestinationSearch()
    }
}
