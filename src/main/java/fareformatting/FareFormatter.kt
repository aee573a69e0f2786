package fareformatting

/**
 * Gives the fare's text.
 */
interface FareFormatter : em.FareFormatter, formatting.TextFormatter
