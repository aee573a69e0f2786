/*
 * Base for bindings without view fields; subclasses implement bindVariables and pass zero observed
 * fields to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentBaseBinding extends ViewDataBinding {

  public FragmentBaseBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }
  public abstract void bindVariables();
}
