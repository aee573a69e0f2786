package fares

import fare.Fare
import usecases.ResultUseCase

/**
 * Fetches the fare of the booking being followed.
 */
interface FetchFareUseCase : ResultUseCase<Fare>
