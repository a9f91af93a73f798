package androidx.core.view

/** `isAppearanceLightStatusBars = light` under its R8 name. */
fun WindowInsetsControllerCompat.c(light: Boolean) {
    isAppearanceLightStatusBars = light
}
