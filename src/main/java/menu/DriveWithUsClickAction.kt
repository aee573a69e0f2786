package menu

/**
 * Click handler of the "drive with us" entry: opens its link through the navigator.
 */
class DriveWithUsClickAction(
    private val viewModel: MenuViewModel,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.openUrl(url)
    }
}
