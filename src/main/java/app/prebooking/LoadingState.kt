/*
 * Three phases of a load: running, done, or failed.
 */
package app.prebooking

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR,
}
