package quoteapi

/**
 * The backend's quote API.
 */
interface QuoteApi
