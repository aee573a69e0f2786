package farerules

/**
 * Validates fares against the rules, in the order given.
 */
class FareRulesValidator(
    private val rules: List<FareRule>,
)
