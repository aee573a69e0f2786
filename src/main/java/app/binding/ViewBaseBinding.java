/*
 * Base that takes the root before the component and swaps them for ViewDataBinding, with zero
 * observed fields and an abstract bindVariables.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBaseBinding extends ViewDataBinding {

  public ViewBaseBinding(final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
  public abstract void bindVariables();
}
