package farerules

/**
 * The minimum fare rule.
 */
class MinimumFareRule : FareRule
