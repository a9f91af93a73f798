package app.inject;

/**
 * Marks a component of the app's injection graph by the kind of object it injects.
 */
public interface ScreenInjector extends dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
