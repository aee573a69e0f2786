package com.belronex.passengerapp.presentation.screens.booking.vehiclelist

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import wd.FleetOffer

/** The offer's vehicle list, injected through the fragment component, lists the vehicles it was opened with. */
@RunWith(RobolectricTestRunner::class)
class OfferVehicleListFragmentTest {

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun listsTheOfferedVehicles() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val offers = arrayListOf(
            FleetOffer("1", "saloon", "Saloon", "Saloon car", 4),
            FleetOffer("2", "estate", "Estate", "Estate car", 4),
        )
        val fragment = OfferVehicleListFragment().apply { arguments = bundleOf("offerVehicles" to offers) }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Saloon car", "Estate car"), composeRoots(activity.window.decorView).flatMap {
            texts(it.semanticsOwner.unmergedRootSemanticsNode)
        })
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
