package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import androidx.lifecycle.LiveData

/**
 * The variable of the main bottom sheet's layout: the sheet's view model, how far the sheet is
 * open and which panel it shows.
 */
class MainBottomSheetState(
    @JvmField val viewModel: PickupAddressViewModel?,
    @JvmField val sheetStateData: LiveData<SheetState>?,
    @JvmField val panelTypeData: LiveData<PanelType>?,
) {

    enum class SheetState {
        BOTTOMSHEET_COLLAPSED,
        BOTTOMSHEET_EXTENDED,
    }

    enum class PanelType {
        ADDRESS,
    }
}
