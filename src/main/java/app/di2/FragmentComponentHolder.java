package app.di2;

/**
 * Holds only the singleton component, set once in the constructor.
 */
public final class FragmentComponentHolder {
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
