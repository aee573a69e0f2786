package app.binding;

import android.view.View;

public abstract class ViewBaseBinding extends h4.g_2 {

  /**
   * Root comes before the component here, the reverse of its sibling bases.
   */
  public ViewBaseBinding(final View _root, final Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }
  public abstract void bindVariables();
}
