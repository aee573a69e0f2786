package app.userprofile

/** The toolbar's back arrow asks to close the screen. */
internal fun UserProfileViewModel.onBackClick() = requestDismiss2()

/** The log-out button. */
internal fun UserProfileViewModel.presentLogout(): Unit =
    TODO("needs the log-out confirmation of the profile screen, which a later issue builds")
