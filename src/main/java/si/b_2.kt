package si

import dagger.internal.LazyClassKeyMap

/** The view-model keys by class: a map of class names read as a map of classes. */
class b_2(keys: Map<String, Boolean>) : Map<Class<*>, Boolean> by LazyClassKeyMap.of(keys)
