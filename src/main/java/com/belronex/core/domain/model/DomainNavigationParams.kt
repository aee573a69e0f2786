/*
 * Lets domain code name the shared navigation parameters type from its own package.
 */
package com.belronex.core.domain.model

typealias DomainNavigationParams = rd.NavigationParams
