package fh

/**
 * Passed on by the providers of app/di.
 */
interface TaskRunner
