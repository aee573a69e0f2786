package fj

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface PaymentRepository
