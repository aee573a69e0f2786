package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

/**
 * Binds a ConstraintLayout root with one ComposeView child. No variables are observed, so W always
 * returns false.
 */
public final class ComposeConstraintBinding extends ComposeViewAltBaseBinding {
  public long dirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
        // The ComposeView is found by id into slot 1, and the root sits in slot 0. The count 2
        // below must cover both.
        sViewsWithIds.put(R.id.fragment_tip_post_trip_compose_view, 1);
  }

  public ComposeConstraintBinding(final h4.c_2 bindingComponent, final View root) {
    this(bindingComponent, root, V(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ComposeConstraintBinding(final h4.c_2 bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 must hold the ComposeView; the root ConstraintLayout is slot 0.
    super(bindingComponent, root, (ComposeView) bindings[1]
        );
    final ConstraintLayout rootLocal = (ConstraintLayout) bindings[0];
    rootLocal.setTag(null);
    root.setTag(R.id.dataBinding, this);
    T();
  }

  @Override
  public final void P() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void T() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    Y();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean W(final int localFieldId, final int updatedDataBindingId, final Object target) {
    return false;
  }

}
