package providers

import resource.Resource
import java.time.ZonedDateTime

/** What the flight tracker calls to let the passenger pick an arrival time, starting from the given one. */
typealias UserPreferenceProvider = suspend (ZonedDateTime?) -> Resource<ZonedDateTime>
