package app.booking

import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingNavGraphIds
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressFragment
import com.zoomtaxis.passengerapp.R
import ui.LocateMeAction
import ui.LocateMeButton
import util.getStringResource

class NavigationDestinationListener(
    val activity: BookingActivity,
) : v4.l_2.b_2 {
    override fun a(
        controller: v4.l_2,
        destination: v4.x_2
    ) {
        val isPickupAddressFragment = activity
                .currentFragment() is PickupAddressFragment
        // Swiping is disabled only while PickupAddressFragment is shown.
        activity.bottomSheetBehaviour.isSwipeEnabled = !isPickupAddressFragment

        // This is true only when the destination id equals controller.h().F1, and that value is
        // posted to isCurrentLocationEnabled.
        val shouldDisableLocationUpdates = controller.h().F1 ==
                destination.Z
        // Back is offered only if the current fragment allows it and the destination is not listed
        // in navDestinationIds. A null fragment means no back action.
        val shouldAllowBackNavigation =
            (activity
                .currentFragment()
                ?.allowsNavigationBack() == true) &&
                !BookingNavGraphIds.navDestinationIds.contains(destination.Z)
        // i(null) is called on both jobs, but only pickupJob loses its reference.
        activity.viewModel.updateJob?.i(null)
        activity.viewModel.pickupJob?.i(null)
        activity.viewModel.pickupJob =
            null

        activity.viewModel.isCurrentLocationEnabled.postValue(
            shouldDisableLocationUpdates,
        )

        val action = if (shouldAllowBackNavigation) {
            LocateMeAction(
                icon = LocateMeButton(
                    getStringResource(activity.viewModel, R.string.back_button_label_accessibility),
                    R.drawable.ic_arrow_left
                ),
                onClick = activity.viewModel.onBackClicked,
            )
        } else {
            null
        }

        activity.viewModel.mapFocusState.postValue(action)
        a6.y_2.n0(
            ha.a1_2.S(activity.viewModel),
            null,
            0,
            SetupUiCoroutine(
                activity.viewModel,
                null,
            ),
            3,
        )
    }
}
