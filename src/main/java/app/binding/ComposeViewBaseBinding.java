package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base type exposing one ComposeView, which the subclass constructor supplies.
 */
public abstract class ComposeViewBaseBinding extends h4.g_2 {
  // views
  public final ComposeView composeView;

  public ComposeViewBaseBinding(final Object _bindingComponent, final View _root,
      final ComposeView composeView) {
    super(_root, 0, _bindingComponent);
    this.composeView = composeView;
  }
}
