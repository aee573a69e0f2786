/*
 * Creates the data binding for a two-view layout. The public constructor has mapBindings fill two
 * slots: the root and the view registered in sViewsWithIds. The private constructor hands the
 * ComposeView up to the base class, tags the root and calls invalidateAll. With nothing to bind,
 * executeBindings only zeroes dirtyFlags, which is the value hasPendingBindings reads.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

/**
 * Binds a ConstraintLayout root with one ComposeView child. No variables are observed, so onFieldChange always
 * returns false.
 */
public final class ComposeConstraintBinding extends ComposeViewAltBaseBinding {
  /**
   * Starts at -1, but the constructor's invalidateAll narrows it to 0x1 before any pass runs.
   */
  public long dirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the ComposeView cast in the private constructor; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.fragment_tip_post_trip_compose_view, 1);
  }

  public ComposeConstraintBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ComposeConstraintBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[1]
        );
    final ConstraintLayout rootLocal = (ConstraintLayout) bindings[0];
    rootLocal.setTag(null);
    // Storing the binding under R.id.dataBinding lets code that holds the root view find this
    // binding again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object target, int updatedDataBindingId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
