package viewmodels

/**
 * The factory of a view model that an activity's fragments share: the activity component's view
 * model factory.
 */
typealias SharedViewModelFactory<T> = di.ViewModelFactory<T>
