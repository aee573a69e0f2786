package el

typealias LocationPermissionChecker = location.LocationPermissionChecker
