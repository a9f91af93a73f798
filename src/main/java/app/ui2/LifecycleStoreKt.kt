package app.ui2

/**
 * initialState is passed through as the store's starting value.
 */
fun androidx.lifecycle.m1_2.createStore(initialState: Any): `in`.c_2 =
    com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2.a(androidx.lifecycle.n1_2.d(this), initialState, il.s_2(29))
