/*
 * Polls a drivers repository every 10 seconds for drivers around a stored location and publishes
 * one list of driver headings per poll. Each heading carries the driver's coordinates and, when
 * the driver moved since the previous poll, the distance between the old and new coordinates.
 * start sets the location and begins polling, while resume only begins polling; both go through
 * startPolling, which keeps at most one active job. stop cancels the job. clear blanks the
 * published list and forgets the location and the previous poll, so later polls do nothing until
 * start supplies a location again.
 */
package app.selradex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.BookingStop
import event.Event
import app.drivers.DriversRepository
import app.drivers.DriversRepositoryImpl
import geo.Coordinates
import app.markers.HeadingInfo
import result.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SelraDexMeUseCaseImpl(
    repository: DriversRepositoryImpl,
) : SelraDexMeUseCase {

    private val repository: DriversRepository = repository
    private val driversLiveData = MutableLiveData<Event<List<HeadingInfo>>>()
    private var pollingJob: Job? = null
    /**
     * Read afresh on each loop iteration, so calling start with a new location while polling is
     * active changes the next poll without restarting it.
     */
    private var location: Coordinates? = null
    private var driverList: List<HeadingInfo> = arrayListOf()

    override val drivers: LiveData<Event<List<HeadingInfo>>> get() = driversLiveData

    /**
     * Raw result of the last successful poll, matched by id to give each driver its previous
     * coordinates; a failed poll leaves it unchanged.
     */
    private var previousDrivers: List<BookingStop>? = null

    private suspend fun fetchSelraDexMe(location: Coordinates?) {
        location ?: return
        when (val result = repository.getSelraDex(location.latitude, location.longitude)) {
            is FetchResult.Success -> {
                val previousResults = previousDrivers

                // A driver missing from the previous poll, or any driver on the first poll, has no
                // previous coordinates and so gets a null distance.
                driverList = result.value
                    .mapNotNull { driver -> driver to previousResults?.find { it.id == driver.id } }
                    .map { (driver, previousDriver) ->
                        val currentLocation = driver.address?.coordinates
                        // if the locations are the same then don't include the extra computation!
                        val previousLocation = previousDriver?.address?.coordinates
                        val distance = if (previousLocation != currentLocation) {
                            previousLocation?.let { GeoDistance.distanceBetween(it, currentLocation) }?.toFloat()
                        } else {
                            null
                        }
                        HeadingInfo(
                            id = driver.id,
                            coordinates = currentLocation,
                            distance = distance,
                            label = driver.name,
                        )
                    }

                previousDrivers = result.value

                // Posted rather than set because this runs on the IO dispatcher; a failed fetch
                // posts nothing and keeps the last list.
                driversLiveData.postValue(Event(driverList))
            }

            is FetchResult.Failure -> Unit
        }
    }

    override fun start(coroutineScope: CoroutineScope, location: Coordinates?) {
        this.location = location
        startPolling(coroutineScope = coroutineScope)
    }

    override fun resume(coroutineScope: CoroutineScope) {
        startPolling(coroutineScope = coroutineScope)
    }

    override fun currentDrivers(): List<HeadingInfo> = driverList

    override fun clear() {
        // driverList is left as it was, so currentDrivers still returns the last list.
        driversLiveData.postValue(Event(emptyList()))
        location = null
        previousDrivers = null
    }

    private fun startPolling(coroutineScope: CoroutineScope) {
        if (pollingJob?.isActive == true) {
            // no-op if polling is already started
            return
        }
        // A job that is no longer active but not yet completed, such as one still cancelling, is
        // cancelled again before it is replaced.
        pollingJob?.let {
            if (!it.isCompleted) {
                it.cancel(cause = null)
            }
        }

        pollingJob = coroutineScope
            .launch(Dispatchers.IO) {
                // The coroutine's own state lets stop() end the loop, even before pollingJob is
                // assigned; delay also throws on cancel.
                while (isActive) {
                    fetchSelraDexMe(location = location)
                    delay(timeMillis = 10000L) // 10 sec of wait time
                }
            }
    }

    override fun stop() {
        // The cancelled job stays in pollingJob, so a later resume sees it inactive and starts a
        // new loop with the location that was kept.
        pollingJob?.cancel(cause = null)
    }
}
