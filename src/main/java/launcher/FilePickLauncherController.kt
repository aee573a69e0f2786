package launcher

import activebooking.ActiveBookingSource

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface FilePickLauncherController : ActiveBookingSource
