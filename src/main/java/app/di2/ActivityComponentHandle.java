package app.di2;

/**
 * Bundles the singleton, retained and activity components; all three are final and set once.
 */
public final class ActivityComponentHandle {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public ActivityComponentHandle(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent,ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
