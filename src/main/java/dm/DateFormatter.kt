package dm

typealias DateFormatter = formatting.DateFormatter
