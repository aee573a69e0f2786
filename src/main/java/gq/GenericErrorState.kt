package gq

/**
 * The error state for failures that have no specific mapping.
 */
class GenericErrorState : ErrorState
