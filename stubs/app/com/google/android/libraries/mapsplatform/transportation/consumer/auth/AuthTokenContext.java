/*
 * Stand-in for AuthTokenContext of the Fleet Engine consumer SDK (transportation-consumer, not
 * served by the registry): what a token is asked for; only the trip id is read.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.auth;

public abstract class AuthTokenContext {

  public abstract String getTripId();
}
