package fn

/** The outcome of an action that returns nothing. */
sealed class ActionResult {

    object Success : ActionResult()

    object Failure : ActionResult()
}
