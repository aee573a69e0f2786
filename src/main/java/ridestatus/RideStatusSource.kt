package ridestatus

import navigation.NavigationParams
import usecases.ResultUseCase

/**
 * What the last ride asks the pickup screen to offer (rating with delivery, or a delivery request).
 */
interface RideStatusSource : ResultUseCase<NavigationParams>
