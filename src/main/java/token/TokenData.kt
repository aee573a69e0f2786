package token

/**
 * A Fleet Engine consumer token and its expiry in epoch milliseconds, as the backend sent them.
 */
data class TokenData(
    val token: String?,
    val expiryMs: Long?,
)
