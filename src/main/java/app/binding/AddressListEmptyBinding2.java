/*
 * Shows or hides an empty-address-list layout according to a Boolean LiveData exposed by the bound
 * view model. setViewModel stores the model and sets dirty bit 2, a change in the observed
 * LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings takes
 * and clears the flags under the lock and re-registers the observer on the current LiveData. It
 * then makes the root VISIBLE when the value is true and GONE otherwise. The icon, spacer and text
 * are found by id but never updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.addresssearch.PickupAddressViewModel;
import com.belronex.passengerapp.presentation.base.VisibilityStateSource;
import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AddressListEmptyBinding2 extends AddressListEmptyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll() in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1;

    public AddressListEmptyBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, and the icon, space and text at 1 to 3 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AddressListEmptyBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Views that carry ids but get no fields of their own
        ImageView imageView = ((ImageView) bindings[1]);
        Space space = ((Space) bindings[2]);
        TextView textView = ((TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the first pass already finds this binding on the view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean contentVisible;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read outside the lock; a model set after the flags were taken is picked up by the rebind
        // its own setViewModel call requests.
        VisibilityStateSource visibilityStateSource = this.mViewModel;
        // Mask 7 covers bit 1 (LiveData changed), bit 2 (new view model) and bit 4 (full rebind);
        // any of them means visibility is recomputed.
        long viewModelFlags = dirtyFlags & 7;
        if (viewModelFlags != 0) {
            LiveData<Boolean> contentVisibility = null;
            if (visibilityStateSource != null) {
                // A null view model leaves the LiveData null, which the next steps treat as
                // hidden.
                contentVisibility = visibilityStateSource.getContentVisibility();
            }
            // Moves the observer for local field 0 to this LiveData, dropping any earlier one, so
            // later value changes return through onFieldChange with local id 0.
            updateLiveDataRegistration(0, contentVisibility);
            // safeUnbox turns a null LiveData or a null value into false.
            contentVisible = safeUnbox(contentVisibility != null ? contentVisibility.getValue() : null);
            if (viewModelFlags != 0) {
                dirtyFlags |= contentVisible ? 16L : 8L;
            }
            // View.VISIBLE is 0 and View.GONE is 8, so true gives 0 and false or null gives 8.
            visibility = contentVisible ? 0 : 8;
        } else {
            // With no relevant bit set nothing is recomputed, and the setVisibility below is
            // skipped.
            contentVisible = false;
            visibility = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, inside the mask of 7 checked in executeBindings().
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the content-visibility LiveData, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        LiveData contentVisibility = (LiveData) object;
        // Returning true for field id 0 makes the library schedule a rebind, which then sees bit
        // 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.binding.AddressListEmptyBinding
    public final void setViewModel(PickupAddressViewModel pickupAddressViewModel) {
        this.mViewModel = pickupAddressViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() pass read visibility from the new view model.
            this.mDirtyFlags |= 2;
        }
        // Notifies property id 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 1 is the viewModel variable, the id setViewModel notifies.
        if (variableId == 1) {
            setViewModel((PickupAddressViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds.put(R.id.layout_address_list_empty_icon, 1);
        sViewsWithIds.put(R.id.layout_address_list_empty_space, 2);
        sViewsWithIds.put(R.id.layout_address_list_empty_text, 3);
    }
}
