/*
 * Names validation.FlightNumberCheck as LocalizationProvider; both names refer to one type.
 */
package localization

typealias LocalizationProvider = validation.FlightNumberCheck
