package app.di2;

/**
 * Only stores its two parent components; it adds no bindings of its own.
 */
public final class ServiceComponentImpl implements gu.a_2 {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
