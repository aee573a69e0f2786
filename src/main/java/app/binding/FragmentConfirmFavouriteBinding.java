/*
 * Binds the confirm-favourite form: a toolbar, an image, an editable description, a text view and
 * a subtitle inside a CoordinatorLayout, padded by four spacers. Seven LiveData slots report
 * changes through onFieldChange, each setting one dirty bit. executeBindings takes and clears the
 * flags under the lock, re-registers each slot whose mask matched, then writes only the views
 * whose masks overlap the taken flags. Every binding expression passes null, so each pass
 * registers no LiveData and leaves the bound views with null values. The edit text's watcher is
 * installed only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Seven observed fields map to dirty bits 1 to 64; 256 is the full-rebind bit set by invalidateAll().
 */
public final class FragmentConfirmFavouriteBinding extends ConfirmFavouriteBindingBase {
    /**
     * Lists only the four spacers, at slots 6 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 5; the constructor exposes it here in addition to the base class's fields.
     */
    public final TextView subtitleView;
    /**
     * Handed to the text watcher that executeBindings() installs on the edit text.
     */
    public final InverseBindingListener viewmodelEventDescriptionText = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model variable is stripped from this layout, so there is nothing to write
            // the edited text back to.
        }
    };
    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 256.
     */
    public long mDirtyFlags = -1;

    public FragmentConfirmFavouriteBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: root 0, toolbar 1, image 2, text view 3, edit text 4, subtitle 5 and spacers
        // 6 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private FragmentConfirmFavouriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (EditText) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1]);
        // Spacer views that carry ids but get no fields of their own
        Space bottomSpace = (Space) bindings[7];
        Space endSpace = (Space) bindings[9];
        Space startSpace = (Space) bindings[8];
        Space topSpace = (Space) bindings[6];
        // Clearing the tags on the bound views runs before the root view is tagged with this
        // binding.
        this.imageView.setTag((Object) null);
        this.editText.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[5];
        this.subtitleView = textView;
        textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean inputEnabled = false;
        int subtitleVisibility;
        // 0x1ff is bits 1 through 256, so any field change or a full rebind enters this block.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each mask is 0x180 plus one field bit; 0x181 pairs field 0's bit 1 with bits 128 and
            // 256, so a full rebind also matches it.
            if ((dirtyFlags & 0x181L) != 0L) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                updateLiveDataRegistration(1, null);
            }
            long subtitleVisibilityFlags = dirtyFlags & 0x184L;
            if (subtitleVisibilityFlags != 0L) {
                updateLiveDataRegistration(2, null);
                // The value is null, so safeUnbox returns false and the subtitle gets 8, which is
                // View.GONE.
                boolean subtitleVisible = safeUnbox((Boolean) null);
                if (subtitleVisibilityFlags != 0L) {
                    dirtyFlags |= subtitleVisible ? 1024L : 512L;
                }
                if (!subtitleVisible) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                updateLiveDataRegistration(4, null);
                // Also null, so inputEnabled ends false whenever this branch runs.
                inputEnabled = safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                updateLiveDataRegistration(6, null);
            }
        } else {
            // Reached only when no bit in 0x1ff is set; nothing below writes the subtitle
            // visibility in that case.
            subtitleVisibility = 0;
        }
        // Bit 32 from local field 5 drives the image. For example, a lone change there sets 32,
        // and 32 & 0x1a0 is nonzero while the other masks miss.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.imageView.setImageDrawable(null);
        }
        // Bit 16 from local field 4 controls whether the edit text accepts input.
        if ((0x190L & dirtyFlags) != 0L) {
            this.editText.setEnabled(inputEnabled);
        }
        // Bit 2 from local field 1 drives the edit text's content.
        if ((0x182L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editText, null);
        }
        // 0x100 is the full-rebind bit alone, so a field change never reinstalls the watcher.
        if ((0x100L & dirtyFlags) != 0L) {
            // The adapter keeps the current watcher in a view tag, so the next swap removes it
            // rather than stacking another watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.viewmodelEventDescriptionText);
        }
        // Bit 64 from local field 6 drives the text view.
        if ((0x1c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        // Bit 1 from local field 0 drives the toolbar title.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.toolbar.setTitle(null);
        }
        // Bit 8 from local field 3 drives the subtitle text, while bit 4 drives its visibility
        // below.
        if ((0x188L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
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
            // 256 is inside every mask in executeBindings(), so all views update on the next pass.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id n maps to bit 1 << n: 0 to 1, 1 to 2 and so on up to 6 to 64. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                // Only field id 0, a whole-value change, sets the bit; returning true makes the
                // library schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelUiTexts(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFirstSubheadingVisibility(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelTitleVisibility(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHint(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelSlotTypeSubheading(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelSlotTypeTitle(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Sets bit 32, which reaches the image view through mask 0x1a0.
     */
    public final boolean onChangeViewModelSlotTypeSubheading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 64, which reaches the text view through mask 0x1c0.
     */
    public final boolean onChangeViewModelSlotTypeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets bit 16, which reaches the edit text's enabled state through mask 0x190.
     */
    public final boolean onChangeViewModelHint(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 8, which reaches the subtitle text through mask 0x188.
     */
    public final boolean onChangeViewModelTitleVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 4, which reaches the subtitle visibility through mask 0x184.
     */
    public final boolean onChangeViewModelFirstSubheadingVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 2, which reaches the edit text's content through mask 0x182.
     */
    public final boolean onChangeViewModelUiTexts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds.put(R.id.fragment_confirm_favourite_top_space, 6);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_bottom_space, 7);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_start_space, 8);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_end_space, 9);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
