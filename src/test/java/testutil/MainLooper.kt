package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, for thirty seconds at most, while the view model's
 * background work finishes; then runs it once more for what that work posted last.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
