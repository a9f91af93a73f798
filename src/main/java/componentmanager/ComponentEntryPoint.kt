package componentmanager

import androidx.lifecycle.ViewModel

/**
 * The view model that keeps an activity's retained component and its extras holder across
 * configuration changes.
 */
class ComponentEntryPoint(val retainedComponent: Any, val extrasHolder: ExtrasHolder) : ViewModel()
