package app.booking

import mapui.LocationCardModel

/** The map centres on the state's camera target when the state moves the camera. */
val LocationCardModel.shouldCenter: Boolean get() = moveCamera
