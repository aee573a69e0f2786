package app.copper

/**
 * A stateless module of the singleton component; PassengerAppHiltBase hands its instances to
 * SingletonComponentImpl.
 */
class CopperModule
