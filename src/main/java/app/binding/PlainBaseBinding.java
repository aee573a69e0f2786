/*
 * Minimal ViewDataBinding base with no view fields, created with zero observed local fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainBaseBinding extends ViewDataBinding {

  public PlainBaseBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }
}
