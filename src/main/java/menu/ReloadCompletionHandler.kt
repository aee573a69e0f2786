package menu

/**
 * Runs when a reload of the menu items ends (completed, cancelled or failed) and posts the items
 * gathered so far.
 */
class ReloadCompletionHandler(private val viewModel: MenuViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.menuItemsLiveData.postValue(viewModel.menuItemList.toList())
    }
}
