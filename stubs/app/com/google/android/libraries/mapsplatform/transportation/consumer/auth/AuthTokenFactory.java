/*
 * Stand-in for AuthTokenFactory of the Fleet Engine consumer SDK (transportation-consumer, not
 * served by the registry): the SDK asks it for a token before each call to Fleet Engine.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.auth;

public interface AuthTokenFactory {

  String getToken(AuthTokenContext context);
}
