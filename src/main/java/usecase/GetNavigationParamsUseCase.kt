package usecase

import navigation.NavigationParams
import result.FetchResult

/**
 * The ride-status navigation params a flow screen starts from.
 */
fun interface GetNavigationParamsUseCase {
    operator fun invoke(): FetchResult<NavigationParams>
}
