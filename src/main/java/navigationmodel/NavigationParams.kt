package navigationmodel

/**
 * Same type as navigation.NavigationParams, under the navigationmodel package.
 */
typealias NavigationParams = navigation.NavigationParams
