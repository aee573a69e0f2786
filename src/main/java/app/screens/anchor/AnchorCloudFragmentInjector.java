package app.screens.anchor;

/**
 * The fragment component's entry for the history screen that app.history.hilt.PrebookingDetailsFragmentInjector injects.
 */
public interface AnchorCloudFragmentInjector extends app.history.hilt.PrebookingDetailsFragmentInjector {
}
