package localization

typealias LocalizationProvider = validation.PickupRepository
