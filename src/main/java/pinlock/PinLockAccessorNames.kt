package pinlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// ComponentActivity's view-model providers under their R8 names, as PinLockAccessor (the
// `by viewModels()` producers: store, factory; k() is the creation extras, app.core2.k) calls them.

/** `getViewModelStore()`. */
fun ComponentActivity.j(): ViewModelStore = viewModelStore

/** `getDefaultViewModelProviderFactory()`. */
fun ComponentActivity.p(): ViewModelProvider.Factory = defaultViewModelProviderFactory
