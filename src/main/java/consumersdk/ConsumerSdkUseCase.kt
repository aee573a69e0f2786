package consumersdk

import repository.consumersdk.ConsumerSdkRepository

/**
 * Hands on to the consumer SDK repository.
 */
class ConsumerSdkUseCase(
    private val consumerSdkRepository: ConsumerSdkRepository,
)
