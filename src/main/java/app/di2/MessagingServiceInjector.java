/*
 * Service component that fills the messaging service's fields from singleton-component factories
 * when the service is injected.
 */
package app.di2;

import app.places.PlacesClientWrapper;
import app.places.api.PlacesApiClient;

import com.belronex.passengerapp.service.PassengerAppMessagingService;

public final class MessagingServiceInjector extends ServiceComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public MessagingServiceInjector(SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectMessagingService(PassengerAppMessagingService messagingService) {
        // The Places client from the singleton component is wrapped in a new PlacesClientWrapper;
        // the cache factory and push token repository are assigned straight from the singleton
        // component.
        PlacesApiClient placesClient = singletonComponent.createPlacesClient();
        messagingService.placesClientWrapper = new PlacesClientWrapper(placesClient);
        messagingService.appCacheFactory = singletonComponent.createCacheFactory();
        messagingService.pushTokenRepository = singletonComponent.pushTokenRepository();
    }
}
