package app.binding;

import android.view.View;

/**
 * Base for bindings that expose no views; subclasses implement bindVariables.
 */
public abstract class FragmentBaseBinding extends h4.g_2 {

  public FragmentBaseBinding(final Object _bindingComponent, final View _root) {
    super(_root, 0, _bindingComponent);
  }
  public abstract void bindVariables();
}
