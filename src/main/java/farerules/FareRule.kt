package farerules

/**
 * A rule that fares are validated against.
 */
interface FareRule
