package iconset

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface IconSetGateway
