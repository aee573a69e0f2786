package initialization

import android.app.Application
import com.google.android.gms.maps.MapsInitializer

/**
 * Loads the maps SDK before the first map is shown.
 */
class InitializeMapUseCase(private val application: Application) : InitializeUseCase {

    override suspend fun execute() {
        MapsInitializer.initialize(application)
    }
}
