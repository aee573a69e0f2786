package auth

import android.app.Application

/**
 * Signs the user in.
 */
class AuthRepository(
    private val application: Application,
)
