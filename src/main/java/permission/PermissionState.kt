/*
 * Models a permission as granted, or denied with a rationale flag.
 */
package permission

sealed class PermissionState {
    object Granted: PermissionState()
    data class Denied(val shouldShowRationale: Boolean): PermissionState()
}
