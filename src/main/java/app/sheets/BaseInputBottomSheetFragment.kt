package app.sheets

import com.belronex.passengerapp.presentation.base.BaseBottomSheetDialogFragment

/**
 * A bottom sheet where the user types an answer, with its view model.
 */
abstract class BaseInputBottomSheetFragment<T : BaseInputBottomSheetViewModel>(viewModelClass: Class<T>) :
    BaseBottomSheetDialogFragment<T>(viewModelClass)
