package wallet

import pairpay.PairAndPayEligibilitySource

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface WalletProvider : PairAndPayEligibilitySource
