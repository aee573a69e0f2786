package tracking

typealias DefaultEventChannel = events.DefaultEventChannel
