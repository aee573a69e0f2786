package app.screens.dune;

/**
 * The fragment component's entry for a fragment this code doesn't hold; it has nothing to inject.
 */
public interface DuneStoneFragmentInjector {
}
