package app.screens.fjord;

/**
 * The fragment component's entry for a fragment this code doesn't hold; it has nothing to inject.
 */
public interface FjordStoneFragmentInjector {
}
