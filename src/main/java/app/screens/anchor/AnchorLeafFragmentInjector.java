package app.screens.anchor;

/**
 * The fragment component's entry for the history screen that app.history.hilt.PrebookingDateFragmentInjector injects.
 */
public interface AnchorLeafFragmentInjector extends app.history.hilt.PrebookingDateFragmentInjector {
}
