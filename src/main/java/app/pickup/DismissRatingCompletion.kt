package app.pickup

/**
 * Hides the rating banner once its dismissal has run.
 */
class DismissRatingCompletion(private val receiver: PickupViewModel) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        receiver.headerBannerLive.postValue(null)
    }
}
