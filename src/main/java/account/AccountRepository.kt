/*
 * Declares an empty interface, which accountdata also exposes under this name.
 */
package account

interface AccountRepository
