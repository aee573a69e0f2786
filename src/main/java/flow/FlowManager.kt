package flow

/**
 * Hands a flow screen the navigation params it starts from (FlowViewModelBase's first argument).
 */
typealias FlowManager = usecase.GetNavigationParamsUseCase
