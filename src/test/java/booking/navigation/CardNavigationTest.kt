/*
 * Checks that GoToEditCardAlt and OnDismissFinalization forward to a CardHost that records each
 * call as a string. The ordered list shows the card id was passed through and that only these two
 * host methods ran.
 */
package booking.navigation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import rd.NavigationParams
import zn.CardHost

class CardNavigationTest {

    private val calls = mutableListOf<String>()

    private val host = object : CardHost {
        override fun goToDestination() { calls += "destination" }
        override fun goToEditCard(editCard: NavigationParams.EditCardParams) { calls += "edit ${editCard.id}" }
        override fun onCreditCardActionsDismissed() { calls += "dismissed" }
        override suspend fun onDismissFinalization() { calls += "finalization" }
    }

    @Test
    fun editCardAndSuspendingFinalizationReachTheHost() {
        GoToEditCardAlt(host)(NavigationParams.EditCardParams("card-1"))
        // onDismissFinalization is suspending, so it runs inside runBlocking.
        runBlocking { OnDismissFinalization(host)() }

        assertEquals(listOf("edit card-1", "finalization"), calls)
    }
}
