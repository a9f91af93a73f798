package componentmanager

/**
 * Implemented by the application: builds the components that the screens' component managers
 * keep, from its application component.
 */
interface ComponentFactory {
    /** A new component that lives as long as an activity's view model store. */
    fun retainedComponent(): Any

    /** A new component for one activity instance, on top of its retained component. */
    fun activityComponent(retainedComponent: Any): Any
}
