package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.addresssearch.PickupAddressViewModel;

/**
 * Base of the generic error included in the pickup address sheet; its one variable is the sheet's
 * view model.
 */
public abstract class GenericErrorBinding extends ViewDataBinding {
    protected PickupAddressViewModel mViewModel;

    public GenericErrorBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(PickupAddressViewModel viewModel);

    public PickupAddressViewModel getViewModel() {
        return mViewModel;
    }
}
