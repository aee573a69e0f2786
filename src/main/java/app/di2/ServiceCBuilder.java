package app.di2;

/**
 * Builds a service's component. Holds only the singleton component, set once in the constructor.
 */
public final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    // The service component doesn't keep the service.
    @Override
    public ServiceCBuilder service(android.app.Service service) {
        return this;
    }

    @Override
    public MessagingServiceInjector build() {
        return new MessagingServiceInjector(singletonComponent);
    }
}
