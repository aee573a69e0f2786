package flowstate

import navigation.NavigationParams

/**
 * Loads a flow screen from its navigation params (FlowViewModelBase's screen loader).
 */
typealias FlowStateRepository = suspend (NavigationParams?) -> Unit
