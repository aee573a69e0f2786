package pj

/**
 * The type app/di's e-mail provider passes in this place of EmailViewModel's constructor.
 */
typealias StringProvider = validation.EmailValidatorImpl
