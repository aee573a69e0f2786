/*
 * Lets package usecase use usecases.ResultUseCase by the same name.
 */
package usecase

typealias ResultUseCase<T> = usecases.ResultUseCase<T>
