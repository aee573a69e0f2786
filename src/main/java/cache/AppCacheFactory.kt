package cache

import android.app.Application

/**
 * Makes the app's caches.
 */
class AppCacheFactory(
    private val application: Application,
)
