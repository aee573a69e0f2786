package auth

import events.EventChannel

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface AuthController : EventChannel
