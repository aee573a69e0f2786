package app.screens.anchor;

/**
 * The fragment component's entry for the history screen that app.history.hilt.PrebookingFragmentInjector injects.
 */
public interface AnchorWaveFragmentInjector extends app.history.hilt.PrebookingFragmentInjector {
}
