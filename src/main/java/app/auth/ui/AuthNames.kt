package app.auth.ui

/** AuthScreen's second view model: the phone-number steps (restore password). */
typealias FingerprintViewModel = PhoneInputViewModel

/** The activity's `by viewModels()` producers, as AuthActivityLambda calls them: its store, creation extras and factory. */
fun androidx.activity.ComponentActivity.provideViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore
fun androidx.activity.ComponentActivity.provideCreationExtras(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras
fun androidx.activity.ComponentActivity.provideViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory
