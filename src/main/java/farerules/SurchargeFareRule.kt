package farerules

/**
 * The surcharge rule.
 */
class SurchargeFareRule : FareRule
