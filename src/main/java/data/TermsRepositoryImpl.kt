package data

import progress.ProgressTracker

class TermsRepositoryImpl : TermsRepository, ProgressTracker {

    override suspend fun acceptTerms(): Unit = TODO("needs the terms API of the backend")

    override suspend fun markStepComplete(): Unit = TODO("needs the onboarding API of the backend")
}
