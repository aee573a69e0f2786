package data

class TermsRepositoryImpl : TermsRepository {

    override suspend fun acceptTerms(): Unit = TODO("needs the terms API of the backend")
}
