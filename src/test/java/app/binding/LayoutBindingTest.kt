/*
 * Inflates two layouts through DataBindingUtil and checks that the generated bindings point at the
 * right views. Both use one inflater whose context is wrapped in an AppCompat theme.
 */
package app.binding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.zoomtaxis.passengerapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    /**
     * Inflation happens under an AppCompat theme, so themed attributes in the layouts can resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun inflatesAComposeHostLayoutIntoItsBinding() {
        val binding = DataBindingUtil.inflate<OfferBaseBinding>(inflater, R.layout.fragment_offer, null, false)
        // assertSame requires the binding's composeView to be the very view found by that id, not
        // an equal one.
        assertSame(binding.root.findViewById(R.id.fragment_offer_compose_view), binding.composeView)
    }

    @Test
    fun bindsTheTaggedViewsOfTheConfirmFavouriteLayout() {
        val binding = DataBindingUtil.inflate<FragmentConfirmFavouriteBinding>(
            inflater, R.layout.fragment_confirm_favourite, null, false
        )
        // Pending bindings are applied before the views are checked.
        binding.executePendingBindings()
        assertNotNull(binding.toolbar)
        // The two fields must be different views, so the tagged text views aren't bound to the
        // same one.
        assertNotSame(binding.textView, binding.subtitleView)
    }
}
