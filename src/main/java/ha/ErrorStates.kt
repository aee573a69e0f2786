package ha

import errors.PaymentRequest
import gq.ErrorState

/** The error state the mapper builds for a failed request. */
fun toErrorState(error: PaymentRequest?, mapper: (PaymentRequest) -> ErrorState): ErrorState =
    ErrorMapping.map(error, mapper)
