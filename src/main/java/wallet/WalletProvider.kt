package wallet

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface WalletProvider
