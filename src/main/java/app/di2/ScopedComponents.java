package app.di2;

/**
 * Pairs the singleton component with a retained component; both fields are set once in the
 * constructor.
 */
public final class ScopedComponents {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ScopedComponents(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
