package app.userprofile

/** The toolbar's back arrow. */
internal fun UserProfileViewModel.onBackClick(): Unit =
    TODO("needs the back navigation of the profile screen, which a later issue builds")

/** The log-out button. */
internal fun UserProfileViewModel.presentLogout(): Unit =
    TODO("needs the log-out confirmation of the profile screen, which a later issue builds")
