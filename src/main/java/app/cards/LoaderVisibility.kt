package app.cards

import com.belronex.passengerapp.presentation.base.BaseViewModel

/** updateVisibility with its code named loader (2 loading, 0 done). */
internal fun BaseViewModel.updateVisibility(loader: Int) = updateVisibility(viewState = loader)
