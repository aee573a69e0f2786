package com.belronex.passengerapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.ViewModelFactory
import loading.LoadingDialog

abstract class BaseBottomSheetDialogFragment<T : BaseViewModel>(
    private val viewModelClass: Class<T>) : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelFactory<T>
    lateinit var loadingDialog: LoadingDialog

    /**
     * The store is read only on first access, and onCreateView makes that access, so an overriding
     * store must be usable by then.
     */
    val viewModel: T by lazy {
        ViewModelProvider(store, viewModelFactory).get(viewModelClass)
    }

    // Store that holds the view model; subclasses may share another owner's store
    open val store: ViewModelStore
        get() = viewModelStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new dialog is made for each view. The observer is tied to viewLifecycleOwner, so it
        // goes away with that view.
        loadingDialog = LoadingDialog(context)
        viewModel.loaderEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                loadingDialog.onDismissRequest = viewModel::requestDismiss
                // Every loader event goes through show first; a LoaderDismissMessage then closes the
                // dialog right away.
                loadingDialog.show(isCancelable, message)

                if (this is LoaderDismissMessage) {
                    loadingDialog.dialog?.dismiss()
                } else if (loadingDialog.onDismissRequest != null) {
                    loadingDialog.dialog?.show()
                }
            }
        }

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
        // Runs after the view exists, because both bindings observe with viewLifecycleOwner.
        bindEvents(viewModel, context, viewLifecycleOwner)
        bindLoaderEvents(viewModel, context, viewLifecycleOwner)
    }
}
