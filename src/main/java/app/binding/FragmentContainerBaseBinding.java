/*
 * Base for a binding whose layout is a FragmentContainerView: it keeps that view public, reports
 * zero observed fields to ViewDataBinding and leaves bindVariables to the subclass.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  // views
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBaseBinding(final Object _bindingComponent, final View _root,
      final FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
  public abstract void bindVariables();
}
