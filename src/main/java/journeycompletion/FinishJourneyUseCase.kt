package journeycompletion

import config.ConfigProvider

/**
 * The pairing flow's ConfigProvider: the payment authorization base takes it in that slot.
 */
interface FinishJourneyUseCase : ConfigProvider
