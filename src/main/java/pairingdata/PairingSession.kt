package pairingdata

/** The pairing being made: the intent of the taxi the passenger chose, once it is created. */
class PairingSession {

    @Volatile
    var pairingIntentId: String? = null
}
