package com.belronex.passengerapp.presentation.screens.models.map

/**
 * Set as a map marker's tag; a tap on the marker runs onClick.
 */
class MapMarkerOnClickListener(val onClick: (() -> Unit)?)
