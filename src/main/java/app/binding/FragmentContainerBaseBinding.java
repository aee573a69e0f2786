package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Base exposing one FragmentContainerView. Subclasses pass it in and implement bindVariables.
 */
public abstract class FragmentContainerBaseBinding extends h4.g_2 {
  // views
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBaseBinding(final Object _bindingComponent, final View _root,
      final FragmentContainerView fragmentContainer) {
    super(_root, 0, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
  }
  public abstract void bindVariables();
}
