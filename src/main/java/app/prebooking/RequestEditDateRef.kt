package app.prebooking

/** The date row's click: opens the date picker. */
internal class RequestEditDateRef(private val viewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showDatePicker()
    }
}
