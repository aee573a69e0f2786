package app.logging

/** Passed as the card form's country resolver. */
typealias EventLogger = countries.CountryResolver
