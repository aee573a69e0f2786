/*
 * Abstract view-model component type that exposes the view-model factory entry point to Hilt's
 * factory.
 */
package app.di2;

public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
}
