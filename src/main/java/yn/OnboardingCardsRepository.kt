package yn

/**
 * Cards added during onboarding. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface OnboardingCardsRepository
