package navigation

/**
 * What the ride status asks the home screen to offer: rating a ride, with the delivery it came
 * with, or a delivery request.
 */
sealed class NavigationParams {

    data class Rating(val delivery: Delivery) : NavigationParams()

    data class Delivery(val label: String? = null) : NavigationParams()
}
