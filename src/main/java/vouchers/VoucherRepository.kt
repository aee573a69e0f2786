package vouchers

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface VoucherRepository
