package app.di2;

public final class ActivityRetainedCImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedCImpl self = this;
    public nu.a_2<cu.a_2> viewModelProvider;
    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once per retained component, here in the constructor.
        this.viewModelProvider = mu.c_2.b(new SwitchingProvider<>());
    }

    @Override
    public final cu.a_2 a() {
        return viewModelProvider.get();
    }

    @Override
    public final ScopedComponents b() {
        // Uses this component's own singleton reference, so the returned pair always matches.
        return new ScopedComponents(singletonComponent,
            self);
    }

    public static final class SwitchingProvider<T>  implements nu.a_2<T> {
        @Override
        public final T get() {
            // Ignores T and builds a new hu.d_2 on each call; the cast is unchecked.
            return (T) new hu.d_2();
        }
    }
}
