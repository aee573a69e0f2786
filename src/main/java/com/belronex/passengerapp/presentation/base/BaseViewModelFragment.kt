/*
 * Base for screen fragments tied to one BaseViewModel subclass, with open members that subclasses
 * override for sheet size, sheet sliding, keyboard and back handling. onAttach creates the banner
 * dialog. onCreateView creates the loading dialog and observes loader events. onViewCreated passes
 * dialog and navigation events to the ViewModel and turns error events into banner Snackbars, and
 * onDestroyView dismisses both. One bannerDialog object is reused for every banner, so each error
 * overwrites its settings and its snackbar reference.
 */
package com.belronex.passengerapp.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.material.snackbar.Snackbar
import com.belronex.passengerapp.presentation.screens.booking.paymentauthorization.PaymentAuthorizationConfirmationFragment
import com.belronex.passengerapp.presentation.screens.booking.paymentmethodlist.UserPaymentMethodListFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.PrebookingPaymentAuthorizationFragment
import di.ViewModelFactory
import dialogs.BannerActionListener
import dialogs.BannerDialog
import dialogs.BannerDismissCallback
import dialogs.LoadingDialog
import javax.inject.Inject
import messages.BannerData
import messages.BannerType
import com.zoomtaxis.passengerapp.R
import sheet.SheetState
import utils.safeLet

abstract class BaseViewModelFragment<T : BaseViewModel>(
    private val viewModelClass: Class<T>
) : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<T>

    lateinit var loadingDialog: LoadingDialog

    lateinit var bannerDialog: BannerDialog

    /**
     * Lazy, so the factory must be injected before the first read; viewModelStoreNonNull picks the
     * store it lives in.
     */
    val viewModel: T by lazy {
        ViewModelProvider(viewModelStoreNonNull, viewModelFactory)[viewModelClass]
    }

    open val viewModelStoreNonNull: ViewModelStore
        get() = viewModelStore

    /**
     * By default false only for PaymentAuthorizationConfirmationFragment.
     */
    open fun isDismissibleByUser(): Boolean =
        this !is PaymentAuthorizationConfirmationFragment

    /**
     * Null when there is no activity or window.
     */
    open val softInputMode: Int?
        get() = activity?.window?.attributes?.softInputMode

    // optional overrides

    /**
     * View the banner Snackbar is made on; no banner is shown while it is null.
     */
    open val snackbarHostView: View?
        get() = null

    /**
     * View the banner Snackbar is anchored to, if any.
     */
    open val snackbarAnchorView: View?
        get() = null

    open fun shouldAdjustForKeyboard(): Boolean {
        return false
    }

    open fun onSheetSlide(slideOffset: Float) {}

    /**
     * By default only PrebookingPaymentAuthorizationFragment returns false.
     */
    open fun allowsNavigationBack(): Boolean {
        return this !is PrebookingPaymentAuthorizationFragment
    }

    /**
     * When true, onActivityCreated installs a back callback that sends Back to onBackRequested.
     */
    open fun isPaymentMethodList(): Boolean {
        return this is UserPaymentMethodListFragment
    }

    open fun getContentSizeMode(): SheetState {
        return SheetState.WRAP
    }

    /**
     * The default back action asks the ViewModel to dismiss.
     */
    open fun onBackRequested() {
        viewModel.requestDismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (isPaymentMethodList()) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view; because it is
            // created enabled, it takes Back away from the default handling.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created at attach so it exists before onDestroyView, which reads it without an
        // initialization check.
        bannerDialog = BannerDialog(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loadingDialog = LoadingDialog(context)

        // Observed with the view lifecycle. A LoaderDismissMessage closes the loader, and any
        // other LoaderInputMessage updates it and shows it while dismissRequest is non-null.
        // Content of another type makes the cast throw.
        viewModel.loaderEvent.observe(viewLifecycleOwner) { event ->
            val loaderInputMessage = event.getContentIfNotHandled() as LoaderInputMessage?
            loaderInputMessage?.let { loaderMessage ->
                loadingDialog.dismissRequest = viewModel::requestDismiss
                loadingDialog.update(loaderMessage.message, loaderMessage.isCancelable)

                if (loaderMessage is LoaderDismissMessage) {
                    loadingDialog.dialog?.dismiss()
                } else if (loadingDialog.dismissRequest != null) {
                    loadingDialog.dialog?.show()
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dismisses the latest banner Snackbar stored on the dialog, if any.
        bannerDialog.snackbar?.dismiss()
        // The loader too, as the next onCreateView replaces it; a subclass with its own
        // onCreateView (not calling this one) has none.
        if (::loadingDialog.isInitialized) loadingDialog.dialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeDialogEvents(context, viewLifecycleOwner)
        viewModel.observeNavigationEvents(context, viewLifecycleOwner)

        // Null content shows nothing; a BannerData is used as given, so its own type, swipe and
        // action settings apply.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            // An error that isn't a banner of its own kind shows the generic error.
            val bannerData = event.getContentIfNotHandled()?.let { it as? BannerData ?: BannerData(titleResId = R.string.generic_error_title) }
            bannerData?.let { banner ->
                val bannerSettings = bannerDialog
                // Each of these fields is overwritten on every error, so values from an earlier
                // banner do not carry over.
                bannerSettings.hostView = snackbarHostView
                bannerSettings.anchorView = snackbarAnchorView
                bannerSettings.type = banner.type
                bannerSettings.isSwipeable = banner.isSwipeable
                bannerSettings.titleResId = banner.titleResId
                bannerSettings.title = banner.title
                bannerSettings.actionResId = banner.actionResId
                bannerSettings.actionText = banner.actionText
                bannerSettings.action = banner.action
                bannerSettings.backgroundColorResId = banner.backgroundColorResId
                bannerSettings.textColorResId = banner.textColorResId

                // Build the banner Snackbar only when there is a view to host it
                val dialog = bannerDialog
                var snackbar: Snackbar? = null
                val hostView = dialog.hostView
                if (hostView != null) {
                    // A title resource wins over plain title text, and with neither the text is
                    // empty; the generic fallback therefore shows the generic_error_title string.
                    val text = dialog.titleResId?.let { dialog.context.getString(it) } ?: dialog.title ?: ""
                    // PERSISTENT banners stay until dismissed, and every other type disappears
                    // after the short duration.
                    val duration = when (dialog.type) {
                        BannerType.PERSISTENT -> Snackbar.LENGTH_INDEFINITE
                        else -> Snackbar.LENGTH_SHORT
                    }
                    snackbar = Snackbar.make(hostView, text, duration)
                    // Same precedence as the title: the resource wins over the plain text, and
                    // with neither, actionText is null.
                    val actionText = dialog.actionResId?.let { snackbar.context.getString(it) } ?: dialog.actionText
                    safeLet(actionText, dialog.action, BannerActionListener(snackbar, actionText))
                    val anchorView = dialog.anchorView
                    if (anchorView != null) {
                        snackbar.setAnchorView(anchorView)
                    }
                    // Swipe-to-dismiss is turned off by replacing the Snackbar's behavior.
                    if (!dialog.isSwipeable) {
                        snackbar.setBehavior(BannerDialog.NoSwipeBehavior())
                    }
                    snackbar.addCallback(BannerDismissCallback(dialog))
                }
                // Stored even when null, replacing the previous reference, so onDestroyView only
                // reaches the latest banner.
                dialog.snackbar = snackbar
                snackbar?.show()
            }
        }
    }
}
