package app.sheets

import com.belronex.passengerapp.presentation.base.BaseBottomSheetDialogFragment

/**
 * A bottom sheet with its view model.
 */
abstract class BaseBottomSheetFragment<T : BaseBottomSheetViewModel>(viewModelClass: Class<T>) :
    BaseBottomSheetDialogFragment<T>(viewModelClass)
