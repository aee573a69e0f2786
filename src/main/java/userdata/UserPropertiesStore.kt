package userdata

import banner.DeliveryBannerConfig

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface UserPropertiesStore : DeliveryBannerConfig
