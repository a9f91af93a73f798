package registry

import providers.WrappedComponent

/** Holds the component the container gave for WrappedComponent. */
class ComponentWrapper(@JvmField val component: WrappedComponent?)
