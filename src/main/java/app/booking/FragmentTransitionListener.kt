/*
 * Provides a listener for the host activity whose b callback does mode-specific work. Mode 0
 * freezes soft-input resizing on BookingActivity, reports a null fragment change and queues the
 * bottom-sheet background refresh. Any other mode passes the host to BaseSheetActivity.j.
 */
package app.booking

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.stripe.android.paymentsheet.ui.BaseSheetActivity

class FragmentTransitionListener(
    val host: AppCompatActivity,
    val mode: Int,
) : androidx.fragment.app.e0_2.m_2 {

    override fun a() {}

    override fun b() {
        when (mode) {
            0 -> {
                // With mode 0, a host that is not a BookingActivity throws here.
                val activity = host as BookingActivity
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                activity.onFragmentChanged(null)
                // Mode 1 selects BookingViewRunnable's background branch.
                activity.runOnUiThread(BookingViewRunnable(activity, 1))
            }
            else -> {
                BaseSheetActivity.j(host as BaseSheetActivity)
            }
        }
    }

    override fun c() {}
}
