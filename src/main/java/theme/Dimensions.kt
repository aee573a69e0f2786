/*
 * Exposes Dimens in the theme package under the name Dimensions.
 */
package theme

typealias Dimensions = Dimens
