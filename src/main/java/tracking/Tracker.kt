package tracking

typealias Tracker = ph.Tracker
