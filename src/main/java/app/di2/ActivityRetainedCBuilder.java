package app.di2;

/**
 * Builds an activity's retained component. Holds only the singleton component, set once in the
 * constructor.
 */
public final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(singletonComponent);
    }
}
