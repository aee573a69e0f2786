package app.binding;

import android.view.View;

/**
 * Base for bindings that expose no views and declare no bindVariables.
 */
public abstract class PlainBaseBinding extends h4.g_2 {

  public PlainBaseBinding(final Object _bindingComponent, final View _root) {
    super(_root, 0, _bindingComponent);
  }
}
