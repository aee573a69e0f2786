package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.q0_2;

import com.zoomtaxis.passengerapp.R;

import h4.c_2;
import h4.e_2;
import h4.g_2;

/**
 * Seven observed fields map to dirty bits 1 to 64; 256 is the full-rebind bit set by T().
 */
public final class FragmentConfirmFavouriteBinding extends ConfirmFavouriteBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView subtitleView;
    /**
     * Handed to the text watcher that P() installs on the edit text.
     */
    public final e_2 viewmodelEventDescriptionText = new e_2() {};
    public long mDirtyFlags = -1;

    public FragmentConfirmFavouriteBinding(c_2 bindingComponent, View view) {
        // The 10 covers slots 0 to 9: the root, five named views and four spacers.
        this(bindingComponent, view, g_2.V(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private FragmentConfirmFavouriteBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: image 2, edit text 4, text 3, toolbar 1.
        super(bindingComponent, view, (ImageView) bindings[2], (EditText) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1]);
        // Spacer views that carry ids but get no fields of their own
        Space bottomSpace = (Space) bindings[7];
        Space endSpace = (Space) bindings[9];
        Space startSpace = (Space) bindings[8];
        Space topSpace = (Space) bindings[6];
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
        T();
    }

    @Override // h4.g_2
    public final void P() {
        long dirtyFlags;
        synchronized (this) {
            // Cleared under the lock so flags raised during the updates below are kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean inputEnabled = false;
        int subtitleVisibility;
        // Every mask below is one field bit plus 0x180, so a full rebind (0x100) passes all of
        // them; for example, 0x184 = 4 | 0x80 | 0x100.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                b0(0, null);
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                b0(1, null);
            }
            long subtitleVisibilityFlags = dirtyFlags & 0x184L;
            if (subtitleVisibilityFlags != 0L) {
                b0(2, null);
                boolean subtitleVisible = g_2.Z(null);
                if (subtitleVisibilityFlags != 0L) {
                    dirtyFlags |= subtitleVisible ? 1024L : 512L;
                }
                if (!subtitleVisible) {
                    // 8 is View.GONE; 0 is View.VISIBLE.
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                b0(3, null);
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                b0(4, null);
                inputEnabled = g_2.Z(null);
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                b0(5, null);
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                b0(6, null);
            }
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.imageView.setImageDrawable(null);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            this.editText.setEnabled(inputEnabled);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            i4.c_2.a(this.editText);
        }
        // Only a full rebind swaps the watcher, so edits do not replace it on every pass.
        if ((0x100L & dirtyFlags) != 0L) {
            // Replace the edit text's watcher with one that reports edits to the inverse listener
            EditText editText = this.editText;
            e_2 listener = this.viewmodelEventDescriptionText;
            i4.b_2 textWatcher;
            if (listener == null) {
                textWatcher = null;
            } else {
                textWatcher = new i4.b_2(listener);
            }
            int adapterConstant = i4.a_2.a;
            // The current watcher is kept in the R.id.textWatcher tag so the next swap can remove
            // it; without that, each swap would stack another watcher.
            Object previousTag = editText.getTag(R.id.textWatcher);
            editText.setTag(R.id.textWatcher, textWatcher);
            TextWatcher previousWatcher = (TextWatcher) previousTag;
            // Null on the first swap, when no watcher has been tagged yet.
            if (previousWatcher != null) {
                editText.removeTextChangedListener(previousWatcher);
            }
            if (textWatcher != null) {
                editText.addTextChangedListener(textWatcher);
            }
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            i4.c_2.a(this.textView);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.toolbar.setTitle(null);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            i4.c_2.a(this.subtitleView);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override // h4.g_2
    public final boolean S() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // h4.g_2
    public final void T() {
        synchronized (this) {
            // 256 is inside every mask in P(), so all views update on the next pass.
            this.mDirtyFlags = 256L;
        }
        Y();
    }

    @Override // h4.g_2
    public final boolean W(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field ids map to dirty bits 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64; only field id 0
        // raises a bit.
        switch (localFieldId) {
            case 0: {
                q0_2 liveData = (q0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelUiTexts(fieldId);
            }
            case 2: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelFirstSubheadingVisibility(fieldId);
            }
            case 3: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelTitleVisibility(fieldId);
            }
            case 4: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelHint(fieldId);
            }
            case 5: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelSlotTypeSubheading(fieldId);
            }
            case 6: {
                q0_2 liveData = (q0_2) object;
                return onChangeViewModelSlotTypeTitle(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Local field 5 sets bit 32, which refreshes the image view (mask 0x1a0).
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
     * Local field 6 sets bit 64, which refreshes the text view (mask 0x1c0).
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
     * Local field 4 sets bit 16, which drives setEnabled on the edit text (mask 0x190).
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
     * Local field 3 sets bit 8, which refreshes the subtitle text (mask 0x188).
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
     * Local field 2 sets bit 4, which drives the subtitle's visibility (mask 0x184).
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
     * Local field 1 sets bit 2, which refreshes the edit text's text (mask 0x182).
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
        // Only the spacers are listed; slots 1 to 5 have no entry in this table.
        sViewsWithIds.put(R.id.fragment_confirm_favourite_top_space, 6);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_bottom_space, 7);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_start_space, 8);
        sViewsWithIds.put(R.id.fragment_confirm_favourite_end_space, 9);
    }
}
