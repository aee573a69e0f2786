package app.di2;

/**
 * Holds only the singleton component, set once in the constructor.
 */
public final class ServiceComponentHolder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
