package app.sheets

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of a bottom sheet built on BaseBottomSheetFragment.
 */
abstract class BaseBottomSheetViewModel(application: Application) : BaseViewModel(application)
