package vk

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface PrebookingRules
