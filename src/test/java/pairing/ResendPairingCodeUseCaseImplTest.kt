package pairing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import pairingdata.PairingCodeRepositoryImpl
import pairingmodel.PairingResendResult

class ResendPairingCodeUseCaseImplTest {
    @Test
    fun aMissingIntentIdFailsWithoutAskingTheBackend() = runBlocking {
        // The repository would throw if it were called: its endpoint isn't written yet.
        val result = ResendPairingCodeUseCaseImpl(PairingCodeRepositoryImpl()).resendPairingCode(null)
        assertTrue(result is PairingResendResult.Failed)
    }
}
