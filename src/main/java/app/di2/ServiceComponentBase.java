/*
 * Abstract service component type joining the messaging-service injector with the service
 * component interfaces.
 */
package app.di2;

import app.messaging.MessagingServiceMembersInjector;

public abstract class ServiceComponentBase implements MessagingServiceMembersInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}
