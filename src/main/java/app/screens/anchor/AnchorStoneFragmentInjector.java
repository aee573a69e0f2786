package app.screens.anchor;

/**
 * The fragment component's entry for the history screen that app.history.hilt.CaltaRixFragmentInjector injects.
 */
public interface AnchorStoneFragmentInjector extends app.history.hilt.CaltaRixFragmentInjector {
}
