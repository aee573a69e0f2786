package geo

typealias LatLng2 = geo.Coordinates
