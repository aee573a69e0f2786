package app.screens.anchor;

/**
 * The fragment component's entry for the history screen that app.history.hilt.VehicleListFragmentInjector injects.
 */
public interface AnchorSparkFragmentInjector extends app.history.hilt.VehicleListFragmentInjector {
}
