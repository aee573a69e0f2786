package settings

import android.content.Context
import com.zoomtaxis.passengerapp.R

/**
 * The build's settings as settings.xml holds them (app_environment, brand_name).
 */
class AppSettingsImpl(private val context: Context) : AppSettings {

    override val environment: String
        get() = context.getString(R.string.app_environment)

    override val brandName: String
        get() = context.getString(R.string.brand_name)
}
