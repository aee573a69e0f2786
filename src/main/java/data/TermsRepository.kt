package data

/**
 * Records that the passenger accepted the terms and the privacy policy.
 */
interface TermsRepository {

    suspend fun acceptTerms()
}
