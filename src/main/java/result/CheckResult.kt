package result

/** Outcome of a check: passed, or failed. */
sealed class CheckResult {
    object Passed : CheckResult()

    object Failed : CheckResult()
}
