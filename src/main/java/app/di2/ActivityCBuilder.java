package app.di2;

import booking.navigation.EmptyPlaceholder;
import screens.ScreenModule;

/**
 * Builds an activity's component. Pairs the singleton component with a retained component; both
 * fields are set once in the constructor.
 */
public final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // The activity component doesn't keep the activity.
    @Override
    public ActivityCBuilder activity(android.app.Activity activity) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, new ScreenModule(),
                new EmptyPlaceholder());
    }
}
