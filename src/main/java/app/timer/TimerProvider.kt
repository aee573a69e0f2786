package app.timer

/** Passed as the card form's card repository. */
typealias TimerProvider = repository.CardRepository
