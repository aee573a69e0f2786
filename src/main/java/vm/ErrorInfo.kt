package vm

/** The error text shown under the pairing search. */
typealias ErrorInfo = errors.ErrorMessage
