package viewmodelfactory

/**
 * Marks the activity component as the entry point that the view model factory reads its keys
 * and components from.
 */
interface ViewModelEntryPoint
