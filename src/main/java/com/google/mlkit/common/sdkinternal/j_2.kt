package com.google.mlkit.common.sdkinternal

/** The component that the registrar builds for mode 4; it holds no state. */
class j_2
