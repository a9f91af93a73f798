/*
 * Collects the saved-state handle and the view-model lifecycle through chained setters, then build
 * checks both and assembles a ScreenComponent from the activity's two components. Both setters
 * must run before build, and each call overwrites the previous value, so the last one wins.
 */
package viewmodelinit

import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponent
import app.di.ComponentHolder
import app.di.ScreenComponent
import app.parking.ParkingNavigator
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.internal.Preconditions

/**
 * Builds the view-model component (ScreenComponent) for one view model from its saved state;
 * kind is the number the activity passes, the components are the activity's.
 */
class ViewModelInitializer(
    @JvmField val kind: Int,
    private val singletonComponent: ApplicationComponent,
    private val retainedComponent: ComponentHolder,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        viewModelLifecycle = Preconditions.checkNotNull(lifecycle)
        return this
    }

    override fun build(): ViewModelComponent {
        // If either setter was skipped, build throws IllegalStateException naming the missing
        // class.
        val savedStateHandle = checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
        // The lifecycle is required here but is not handed to ScreenComponent.
        checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
        // Each build makes new ParkingNavigator and b_2 instances, so view models don't share
        // them.
        return ScreenComponent(
            singletonComponent,
            retainedComponent,
            ParkingNavigator(),
            com.google.mlkit.common.sdkinternal.b_2(),
            savedStateHandle,
        )
    }
}
