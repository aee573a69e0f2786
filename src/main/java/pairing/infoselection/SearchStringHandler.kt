/*
 * Wraps the view model as a (String) -> Unit that passes each string straight to search.
 */
package pairing.infoselection

internal class SearchStringHandler(private val viewModel: PairingInfoSelectionViewModel) :
    (String) -> Unit {
    override fun invoke(searchString: String) {
        viewModel.search(searchString)
    }
}
