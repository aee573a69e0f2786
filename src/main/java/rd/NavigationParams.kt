package rd

import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import java.io.Serializable

/**
 * What a flow is started with: the card or favourite to edit, the favourite picked from the list.
 */
sealed class NavigationParams : Serializable {

    /** A flow started with nothing to edit or pick. */
    data object None : NavigationParams()

    data class EditCardParams(val id: String) : NavigationParams()

    data class EditFavouriteParams(val favourite: DomainFavourite) : NavigationParams()

    sealed class FavouriteTypeSelection : NavigationParams() {

        data class FavouriteSelection(val favourite: DomainFavourite) : FavouriteTypeSelection()

        data class AddFavouriteType(val type: DomainFavouriteType) : FavouriteTypeSelection()
    }
}
