package hs

/**
 * The e-mail screen's router, as app/di wraps it into the e-mail view model's save and dismiss
 * callbacks.
 */
interface ProgressController
