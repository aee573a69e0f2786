package app.di2

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.belronex.passengerapp.presentation.history.presentation.components.FeesTooltipBottomSheetFragment
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import io.FeesTooltipViewModel
import org.junit.After
import testutil.closeActivities
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A fragment of the history screen is injected through the fragment component its activity builds. */
@RunWith(RobolectricTestRunner::class)
class FragmentCImplTest {

    /** FirebaseApp's registry outlives the test's Application; the next one creates its own. */
    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun feesTooltipGetsItsViewModelFromTheFragmentComponent() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val sheet = FeesTooltipBottomSheetFragment()

        activity.supportFragmentManager.beginTransaction().add(sheet, null)
            .setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()

        assertTrue(sheet.viewModel is FeesTooltipViewModel)
    }
}
