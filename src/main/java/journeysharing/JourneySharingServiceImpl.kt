package journeysharing

/**
 * The consumer SDK use case runs the journey-sharing sessions.
 */
typealias JourneySharingServiceImpl = consumersdk.ConsumerSdkUseCase
