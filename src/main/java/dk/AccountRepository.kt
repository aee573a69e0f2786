package dk

/** The onboarding repository: the terms step accepts the terms through it, the payment-method step marks itself done. */
typealias AccountRepository = data.TermsRepositoryImpl
