package farequote

import currency.CurrencyFormatter
import modules.FareRounding
import quoterepository.QuoteRepositoryImpl
import surcharge.SurchargeRepository

/**
 * Works out fare quotes from the quotes and surcharges.
 */
class FareQuoteCalculator(
    private val quoteRepository: QuoteRepositoryImpl,
    private val surchargeRepository: SurchargeRepository,
    private val fareRounding: FareRounding,
    private val currencyFormatter: CurrencyFormatter,
)
