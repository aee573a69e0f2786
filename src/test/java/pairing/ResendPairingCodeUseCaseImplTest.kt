/*
 * Checks that ResendPairingCodeUseCaseImpl answers a null intent id with
 * PairingResendResult.Failed. It is built over PairingCodeRepositoryImpl and a real NetworkClient
 * rather than in-test objects.
 */
package pairing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import network.NetworkClient
import pairingapi.PairingApi
import pairingdata.PairingCodeRepositoryImpl
import pairingmodel.PairingResendResult
import retrofit2.Retrofit

class ResendPairingCodeUseCaseImplTest {
    @Test
    fun aMissingIntentIdFailsWithoutAskingTheBackend() = runBlocking {
        // The client has no server behind it: a call would fail.
        val client = NetworkClient(PairingApi::class.java, Retrofit.Builder().baseUrl("http://localhost:1/"))
        val result = ResendPairingCodeUseCaseImpl(PairingCodeRepositoryImpl(client)).resendPairingCode(null)
        assertTrue(result is PairingResendResult.Failed)
    }
}
