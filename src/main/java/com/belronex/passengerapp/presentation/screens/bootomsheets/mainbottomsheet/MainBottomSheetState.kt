package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

/**
 * The variable of the main bottom sheet's layout.
 */
class MainBottomSheetState
