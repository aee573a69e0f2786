/*
 * Click handler that asks the navigator to open the user profile.
 */
package menu

class UserProfileClickReference(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.openUserProfile()
    }
}
