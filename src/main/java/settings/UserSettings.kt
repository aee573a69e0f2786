package settings

/** The user's settings as the booking screen holds them. */
class UserSettings
