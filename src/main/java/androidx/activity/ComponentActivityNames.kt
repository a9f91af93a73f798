package androidx.activity

/** `getOnBackPressedDispatcher()` under its R8 name. */
fun ComponentActivity.b(): OnBackPressedDispatcher = onBackPressedDispatcher
