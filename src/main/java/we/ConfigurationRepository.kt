package we

/** The app's configuration, under the name the coupon list reads it by. */
typealias ConfigurationRepository = configuration.ConfigurationRepository
