package rg

/** The device's location. */
interface LocationProvider
