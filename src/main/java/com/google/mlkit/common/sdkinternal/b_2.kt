package com.google.mlkit.common.sdkinternal

/** A module instance of the view-model component; ScreenComponent keeps it as sdkInternal. */
class b_2
