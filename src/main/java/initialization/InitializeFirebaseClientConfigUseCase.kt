package initialization

import android.app.Application

/**
 * Hands the application to the start-up code that builds the client project's Firebase instance.
 */
class InitializeFirebaseClientConfigUseCase(val application: Application)
