package locales

/**
 * The address rules of a country, as the card validator reads them. The default stands for a
 * country without a known locale.
 */
class LocaleOptions
