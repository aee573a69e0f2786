/*
 * Retained activity component that holds the singleton component, lazily creates one retained
 * lifecycle object and hands out builders for activity components.
 */
package app.di2;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedCImpl self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider;
    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck caches the first get() result, so every later call returns that same
        // lifecycle instance.
        this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycleProvider.get();
    }

    @Override
    public final ActivityCBuilder activityComponentBuilder() {
        // Each call returns a new builder, and every one of them points back to this same retained
        // component.
        return new ActivityCBuilder(singletonComponent,
            self);
    }

    public static final class SwitchingProvider<T>  implements javax.inject.Provider<T> {
        @Override
        public final T get() {
            // Ignores T and builds a new RetainedLifecycleImpl on each call; the cast is unchecked.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
