package dm

import android.app.Application

/**
 * Maps failed requests to what the screens show, with the app's strings.
 */
class ErrorMapperImpl(
    private val application: Application,
) : ErrorMapper
