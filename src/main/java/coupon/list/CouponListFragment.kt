/*
 * Hosts the coupon list in a Compose view. The injection step goes through the account component.
 * onCreateView then prepares the view model's screen state and draws CouponListScreen inside the
 * app theme.
 */
package coupon.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import theme.AppTheme

/** The coupon list screen, the start of the manage-coupons flow. */
class CouponListFragment : HiltViewModelFragment<ManageCouponListViewModel>(ManageCouponListViewModel::class.java) {

    /**
     * The component must be an AccountFragmentInjector; any other type fails the cast with a
     * ClassCastException.
     */
    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectCouponList(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the content is set, on every view creation, so it runs again each time the
        // view is rebuilt.
        viewModel.setupScreen()
        return ComposeView(requireContext()).apply {
            // The returned ComposeView is the fragment's whole view; the result of the super call
            // is not used.
            setContent { AppTheme { CouponListScreen(viewModel) } }
        }
    }
}
