package oq

import android.graphics.drawable.Drawable
import fr.TextContent
import rd.NavigationParams.FavouriteTypeSelection

/**
 * A row of the favourites list; a row with no id stands for no saved favourite.
 */
sealed class FavouriteListItem {
    abstract val id: String?
}

/** A saved favourite, or the placeholder row for home or work. */
data class FavouriteItem(
    override val id: String,
    val name: String,
    val address: String,
    val icon: Drawable?,
    val hideArrow: Boolean,
    val listener: (FavouriteTypeSelection) -> Unit,
) : FavouriteListItem()

/** The row that adds a custom favourite. */
data class AddCustomItem(
    val title: TextContent,
    val listener: (FavouriteTypeSelection) -> Unit,
) : FavouriteListItem() {
    override val id: String? = null
}
