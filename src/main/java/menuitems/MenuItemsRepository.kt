package menuitems

import android.app.Application

/**
 * The entries of the side menu.
 */
class MenuItemsRepository(
    private val application: Application,
)
