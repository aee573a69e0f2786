/*
 * Calls ConfirmFavouriteScreen again with the arguments captured at construction whenever a
 * Composer invokes it, in the (Composer?, Int) -> Unit shape that Compose uses for restartable
 * groups.
 */
package favourite.confirm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ConfirmFavouriteScreenLambda(
    private val title: String,
    private val showHeader: Boolean,
    private val showCloseButton: Boolean,
    private val showSaveButton: Boolean,
    private val showCancelButton: Boolean,
    private val showDeleteButton: Boolean,
    private val subtitle: String,
    private val hint: String,
    private val isEditable: Boolean,
    private val errorMessage: String,
    private val onBack: () -> Unit,
    private val onNameChange: (String) -> Unit,
    private val onAddressChange: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is ignored; the stored flags are reused, with bit 0 of
        // changedFlags forced on, and both words pass through updateChangedFlags.
        ConfirmFavouriteScreen(title,
            showHeader, showCloseButton, showSaveButton, showCancelButton, showDeleteButton, subtitle, hint, isEditable, errorMessage, onBack, onNameChange, onAddressChange, composer, updateChangedFlags(changedFlags or 0x1), updateChangedFlags(defaultFlags))
    }
}
