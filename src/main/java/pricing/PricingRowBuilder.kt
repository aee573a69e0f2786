package pricing

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PricingRowBuilder
