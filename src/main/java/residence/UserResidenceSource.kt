/*
 * Gives profiledata.GetProfileUseCase the name UserResidenceSource inside residence.
 */
package residence

typealias UserResidenceSource = profiledata.GetProfileUseCase
