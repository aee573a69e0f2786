package navigation

import provider.ContextProvider

/** Closes the tips flow: the default tip menu's back and dismiss. */
class CloseTipMenu(private val contextProvider: ContextProvider) : CloseTipMenuAction {
    override fun invoke() {
        contextProvider.currentActivity()?.finish()
    }
}

/** The default tip menu's "other" entry: the custom tip menu, where a custom amount is set. */
class TipUpdateToCustomMenu(private val contextProvider: ContextProvider) : TipUpdateAction {
    override fun invoke(): Unit = TODO("needs the custom tip menu's view model and its amount screen in the tips graph")
}
