/*
 * Checks that SetFlightNumberAction puts a typed flight number, upper-cased, into the request the
 * view model builds and leaves its destination null. TestCaltaRixViewModel accepts any flight
 * number, treats any non-null query as valid, passes throwing proxies for its other dependencies,
 * and turns requestFlightStatus, cancelRequest and confirmBooking into no-ops.
 */
package caltarix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import query.FlightQuery
import resource.Resource
import scope.FlightQueryCheck
import validation.FlightNumberCheck

/** The flight tracker's form, with nothing to send. */
class TestCaltaRixViewModel(application: Application) : CaltaRixViewModel(
    application, unused(), object : FlightNumberCheck {
        override fun validate(flightNumber: String) = Resource.Success(flightNumber)
    }, unused(), unused(), unused(), object : FlightQueryCheck {
        override fun isValid(request: FlightQuery?) = request != null
    }, unused(), { Resource.Error }, {}, {},
) {
    override fun requestFlightStatus() = Unit
    override fun cancelRequest() = Unit
    override fun confirmBooking() = Unit
}

/**
 * A private top-level function is visible across this file, so the subclass's constructor call can
 * use it. It throws on any method call.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("unexpected call: ${method.name}")
    } as T

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetFlightNumberActionTest {

    @Test
    fun aTypedFlightNumberGoesIntoTheFlightNumberNotTheDestination() {
        val viewModel = TestCaltaRixViewModel(ApplicationProvider.getApplicationContext())

        // The lowercase "ab123" comes back from buildRequest as AB123.
        SetFlightNumberAction(viewModel)("ab123", null)

        val request = viewModel.buildRequest()!!
        assertEquals("AB123", request.flightNumber)
        assertNull(request.destination)
    }
}
