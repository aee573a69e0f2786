/*
 * Also aliases usecases.ResultUseCase, so SourceUseCase and ResultUseCase are one type.
 */
package usecase

typealias SourceUseCase<T> = usecases.ResultUseCase<T>
