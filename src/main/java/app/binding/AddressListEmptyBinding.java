package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.addresssearch.PickupAddressViewModel;

/**
 * Base of the address list's empty state; its one variable is the view model whose content
 * visibility shows or hides the root.
 */
public abstract class AddressListEmptyBinding extends ViewDataBinding {
    protected PickupAddressViewModel mViewModel;

    public AddressListEmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 1);
    }

    public abstract void setViewModel(PickupAddressViewModel viewModel);

    public PickupAddressViewModel getViewModel() {
        return mViewModel;
    }
}
