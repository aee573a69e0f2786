package jq

/**
 * Passed on by the providers of app/di.
 */
interface TripGateway
