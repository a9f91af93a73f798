package viewmodelfactory

/**
 * The activity's view-model factory: view models whose class is among the keys come from the
 * view-model component, the rest from the default factory.
 */
typealias ViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
