package trip

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface DeliveryOrderViewModel
