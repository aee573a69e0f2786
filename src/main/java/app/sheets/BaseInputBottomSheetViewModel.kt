package app.sheets

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of a bottom sheet where the user types an answer, built on BaseInputBottomSheetFragment.
 */
abstract class BaseInputBottomSheetViewModel(application: Application) : BaseViewModel(application)
