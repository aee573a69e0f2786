/*
 * Lets package usecases use profileupdate.SaveNamesUseCase under this name.
 */
package usecases

typealias SaveNamesUseCase = profileupdate.SaveNamesUseCase
