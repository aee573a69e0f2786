package screens

/**
 * A stateless module of the activity component; ActivityComponentImpl hands it to the module
 * factories of its view models.
 */
class ScreenModule
