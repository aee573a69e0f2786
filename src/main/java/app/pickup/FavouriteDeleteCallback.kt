package app.pickup

/**
 * Deleting a favourite's row.
 */
class FavouriteDeleteCallback(private val receiver: PickupViewModel) : (String) -> Unit {

    override fun invoke(id: String) {
        TODO("needs the favourite deletion of the pickup screen's router (booking activity)")
    }
}
