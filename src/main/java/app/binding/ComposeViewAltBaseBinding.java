/*
 * Holds one ComposeView for ComposeConstraintBinding and passes the component and root to
 * ViewDataBinding with zero observed local fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeViewAltBaseBinding extends ViewDataBinding {
  // views
  public final ComposeView composeView;

  public ComposeViewAltBaseBinding(final Object _bindingComponent, final View _root,
      final ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
