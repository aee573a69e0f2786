/*
 * Turns a booking snapshot into the booking screen's state. It first hides the locate-me button
 * and posts a car banner when a vehicle can be located. It then takes the first matching branch:
 * active session, split by status ordinal; booking reference only; both addresses set; or none of
 * these. Each branch posts the pickup-empty flag and publishes a BookingUiState, mostly built by
 * view-model builders. Depending on the branch, it also sets the center button, schedules a status
 * refresh or clears the sharing session.
 */
package app.booking

import bookingdomain.BookingState
import bookingdomain.BookingStatus
import bookingdomain.BookingWaitState
import bookingdomain.hasVehicleToLocate
import com.zoomtaxis.passengerapp.R
import mapcontrols.LocateMeAction
import mapcontrols.LocateMeButton
import mapui.BookingUiState
import mapui.LocationCardModel
import mapui.LocationRole
import mapui.SharingSessionInfo

class UpdateUiWithCurrentBookingCoroutine(
    private val viewModel: BookingViewModel,
    private val booking: BookingState,
    private val previousBooking: BookingState?,
    private val forceCenter: Boolean,
) {

    suspend operator fun invoke() {
        // The button is hidden first, and only the final branch, with no session, reference or
        // full address pair, shows it again.
        viewModel.updateLocateMeButton(false)

        // When a vehicle can be located, the banner gets a car icon whose click runs
        // CameraResetAction. Otherwise null is posted.
        val pickupBannerState = if (hasVehicleToLocate(booking)) {
            LocateMeAction(
                LocateMeButton(null, R.drawable.ic_new_car),
                onClickAction = CameraResetAction(viewModel),
            )
        } else {
            null
        }
        viewModel.pickupBannerState.postValue(pickupBannerState)

        val journeySharingManager = viewModel.journeySharingManager
        val isPickupEmpty = viewModel.isPickupEmpty
        val currentBooking = booking
        val previousBookingState = previousBooking
        val bookingSession = currentBooking.session

        // The branches are tested in order, so a session wins over a reference, and a reference
        // wins over addresses.
        if (bookingSession != null) {
            // Grouped by BookingStatus ordinal
            when (currentBooking.status?.ordinal) {
                // These ordinals depend on BookingStatus declaration order, so reordering the enum
                // changes the branch taken. A null status gives a null ordinal and falls to else.
                // Here the pickup view is built against the previous booking, the primary center
                // action is set, and selraDexMe is cleared then stopped.
                4, 5, 6, 11 -> {
                    // postValue hands the value to the main thread, so observers see it after this
                    // step.
                    isPickupEmpty.postValue(false)
                    viewModel.setPickupEmpty(false)
                    viewModel.publishUiState(
                        viewModel.buildPickupUiState(currentBooking, previousBookingState)
                    )
                    viewModel.updateCenterButton(true, CenterLocationRequestAction(viewModel))
                    viewModel.selraDexMe.clear()
                    viewModel.selraDexMe.stop()
                }

                // Ordinal 7 shows the trip in progress: a non-centering card with locate-me, a
                // pinned destination, heading data from the current and previous sessions, and the
                // alternate center action.
                7 -> {
                    isPickupEmpty.postValue(false)
                    viewModel.setPickupEmpty(false)
                    val locationCard = LocationCardModel(
                        isAnimated = false,
                        shouldCenter = false,
                        showLocateMeButton = true,
                        isTripInProgress = true,
                    )
                    // Either coordinate may be null. Both are passed to locationBetween unchanged.
                    val destinationCoordinates = currentBooking.destinationAddress?.coordinates
                    val sessionCoordinates = bookingSession.location?.coordinates
                    val destinationCard = viewModel.buildLocationCard(
                        LocationRole.DESTINATION,
                        BookingViewModel.locationBetween(destinationCoordinates, sessionCoordinates),
                        currentBooking.destinationAddress,
                        showPin = true,
                    )
                    val headingInfo = BookingViewModel.buildHeadingInfo(bookingSession, previousBookingState?.session)
                    // Sharing info is null without a trip id or when getSession yields null.
                    // Otherwise it wraps that session.
                    val sharingSessionInfo = currentBooking.trip?.tripId
                        ?.let(journeySharingManager::getSession)
                        ?.let(::SharingSessionInfo)
                    // The second slot, which the final branch fills with pickup coordinates, is
                    // null here, and no active sessions are listed.
                    val dropoffUiState = BookingUiState(
                        locationCard,
                        null,
                        destinationCard = destinationCard,
                        headingInfo = headingInfo,
                        activeSessions = emptyList(),
                        sharingSessionInfo = sharingSessionInfo,
                    )
                    viewModel.publishUiState(dropoffUiState)
                    viewModel.updateCenterButton(true, CenterLocationRequestAltAction(viewModel))
                    viewModel.selraDexMe.clear()
                    viewModel.selraDexMe.stop()
                }

                else -> {
                    // Every other status that has a session gets the route view, keeps locate-me
                    // hidden and schedules a status refresh.
                    isPickupEmpty.postValue(false)
                    viewModel.setPickupEmpty(false)
                    viewModel.updateLocateMeButton(false)
                    viewModel.publishUiState(viewModel.buildRouteUiState(currentBooking))
                    viewModel.scheduleStatusRefresh()
                }
            }
        } else if (currentBooking.bookingReference != null) {
            // There is a reference but no session yet. DRIVER_NOT_FOUND falls back to the pickup
            // view, and every other status gets the route view.
            isPickupEmpty.postValue(false)
            viewModel.setPickupEmpty(false)
            val nextUiState = if (currentBooking.status == BookingStatus.DRIVER_NOT_FOUND) {
                viewModel.buildPickupUiState(currentBooking, previousBookingState)
            } else {
                // Only the short-wait driver assignment state both shows network status on the
                // route and schedules a refresh.
                val showNetworkStatus = currentBooking.waitState == BookingWaitState.ASSIGNING_DRIVER_SHORT_WAIT
                if (showNetworkStatus) {
                    viewModel.scheduleStatusRefresh()
                }
                viewModel.buildRouteUiState(
                    currentBooking,
                    showNetworkStatus = showNetworkStatus,
                )
            }
            viewModel.publishUiState(nextUiState)
        } else if (currentBooking.pickupAddress != null && currentBooking.destinationAddress != null) {
            // There is no reference, but pickup and destination are both set. The route is shown
            // highlighted and no refresh is scheduled.
            isPickupEmpty.postValue(false)
            viewModel.setPickupEmpty(false)
            viewModel.publishUiState(
                viewModel.buildRouteUiState(
                    currentBooking,
                    highlightRoute = true,
                )
            )
        } else {
            // Nothing to route yet: pickup is flagged empty, locate-me is shown again and the
            // sharing session is cleared.
            isPickupEmpty.postValue(true)
            viewModel.setPickupEmpty(true)
            viewModel.updateLocateMeButton(true)
            // Animation is on only when isAnimationEnabled holds true, so null counts as off.
            // Centering follows the caller's forceCenter.
            val pickupCard = LocationCardModel(
                isAnimated = viewModel.isAnimationEnabled.value == true,
                shouldCenter = forceCenter,
                showLocateMeButton = true,
            )
            // Pickup alone may be set here, without a destination, so the marker gets its
            // coordinates. It is null when pickup is missing.
            val markerLocation = currentBooking.pickupAddress?.coordinates
            journeySharingManager.clearSession()
            // In this positional call, apart from the card and marker, every slot is null, an
            // empty list or false.
            val uiState = BookingUiState(
                pickupCard,
                markerLocation,
                null,
                null,
                null,
                null,
                emptyList(),
                null,
                false,
                emptyList(),
                null,
            )
            viewModel.publishUiState(uiState)
        }
    }

}
