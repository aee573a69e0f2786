/*
 * View-model component that maps fully qualified view-model class names to providers and builds
 * each of the three view models on demand from singleton-component dependencies. The constructor
 * creates one SwitchingProvider per view model with a fixed id, and getHiltViewModelMap exposes
 * the providers by name. Each provider's get() switches on its id to construct a new instance.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.paymentselection.PaymentPickerDialogViewModel;
import com.belronex.passengerapp.presentation.screens.menu.shareLiveLocation.ShareLiveLocationScreenViewModel;
import com.belronex.passengerapp.presentation.screens.tipPostTrip.components.customtiminputdialogviewmodel.CustomTipInputDialogViewModel;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public SwitchingProvider customTipInputProvider;

    public SwitchingProvider paymentPickerProvider;

    public SwitchingProvider shareLiveLocationProvider;

    /**
     * Each key must be the class name of the view model that its provider's id builds. The first
     * key pairs with customTipInputProvider, whose id 0 constructs CustomTipInputDialogViewModel.
     * A mismatched pair would hand callers the wrong type through the unchecked cast in get().
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Each entry is checked before the map is built, so a missing provider fails with its class
        // name instead of later.
        return ImmutableMap.<String, Provider<ViewModel>>of("com.belronex.passengerapp.presentation.screens.tipPostTrip.components.customtiminputdialogviewmodel.CustomTipInputDialogViewModel", customTipInputProvider, "com.belronex.passengerapp.presentation.screens.booking.prebooking.paymentselection.PaymentPickerDialogViewModel", paymentPickerProvider, "com.belronex.passengerapp.presentation.screens.menu.shareLiveLocation.ShareLiveLocationScreenViewModel", shareLiveLocationProvider);
    }

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,ActivityRetainedCImpl activityRetainedComponent) {
        // Ids 0, 1 and 2 here must match the cases in SwitchingProvider.get().
        this.customTipInputProvider = new SwitchingProvider<>(singletonComponent, 0);
        this.paymentPickerProvider = new SwitchingProvider<>(singletonComponent, 1);
        this.shareLiveLocationProvider = new SwitchingProvider<>(singletonComponent, 2);
    }

    public static final class SwitchingProvider<T>  implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        // Creates the view model selected by id.
        @Override
        public final T get() {
            // No result is cached, so each get() builds a fresh view model; any id other than 0, 1
            // or 2 throws an AssertionError carrying that id.
            switch (id) {
                case 0:return (T)new CustomTipInputDialogViewModel(singletonComponent.providesConfigurationProvider.get());
                case 1:return (T)new PaymentPickerDialogViewModel(singletonComponent.fleetRepository(),singletonComponent.retrofitHttpClient(),singletonComponent.providesConfigurationProvider.get());
                case 2:return (T)new ShareLiveLocationScreenViewModel(SingletonComponentImpl.providesUserRepository(singletonComponent),SingletonComponentImpl.bookingCacheUseCase(singletonComponent));
                default:throw new AssertionError(id);
            }
        }
    }
}
