package providers

/** A component that the registrar hands out wrapped in a ComponentWrapper. */
interface WrappedComponent
