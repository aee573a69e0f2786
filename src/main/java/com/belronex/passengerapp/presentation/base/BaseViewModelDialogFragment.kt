/*
 * Base for full-screen dialog fragments tied to one BaseViewModel subclass. The injected factory
 * builds the ViewModel lazily in the store that viewModelStoreNonNull returns. onCreateView
 * creates the loading dialog. onViewCreated links that dialog to the ViewModel's loader events,
 * passes dialog and navigation events to the ViewModel with this context and the view lifecycle,
 * tints the background in dark theme and attaches an insets listener.
 */
package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zoomtaxis.passengerapp.R
import di.ViewModelFactory
import dialogs.LoadingDialog
import javax.inject.Inject
import ui.WindowInsetsListener
import ui.getThemeColor
import ui.isDarkTheme

abstract class BaseViewModelDialogFragment<T : BaseViewModel>(
    private val viewModelClass: Class<T>
) : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<T>

    /**
     * Built on first read, so viewModelFactory must already be injected; reading it earlier throws
     * because the lateinit is still unset.
     */
    val viewModel: T by lazy {
        ViewModelProvider(viewModelStoreNonNull, viewModelFactory)[viewModelClass]
    }

    /**
     * A subclass may override this to keep the ViewModel in another store; by default it is the
     * fragment's own.
     */
    open val viewModelStoreNonNull: ViewModelStore
        get() = viewModelStore

    lateinit var loadingDialog: LoadingDialog

    fun getDialogTheme(): Int {
        // With no activity attached, the light style is returned.
        val isDarkTheme = this.activity?.isDarkTheme ?: false
        return if (isDarkTheme) {
            R.style.FullScreenDialog_Dark
        } else {
            R.style.FullScreenDialog_Light
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loadingDialog = LoadingDialog(context)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The loader is dismissed with its view, as the next onCreateView replaces it; a subclass
        // with its own onCreateView (not calling this one) has none.
        if (::loadingDialog.isInitialized) loadingDialog.dialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content of any type other than LoaderInputMessage makes the cast throw. A
        // LoaderDismissMessage closes the dialog. Any other message updates the text and
        // cancelability, then shows the dialog while dismissRequest is non-null.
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

        viewModel.observeDialogEvents(context, viewLifecycleOwner)
        viewModel.observeNavigationEvents(context, viewLifecycleOwner)

        // Copied into a local so the null check below smart-casts; the context property is a
        // getter and cannot be smart-cast.
        val context = context
        if (context?.isDarkTheme == true) {
            val backgroundColor = context.getThemeColor(com.google.android.material.R.attr.colorSurface)
            val shadedColor = com.google.android.material.elevation.ElevationOverlayProvider(context).compositeOverlayIfNeeded(backgroundColor, 0f)
            this.view?.setBackgroundColor(shadedColor)
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(view))
    }
}
