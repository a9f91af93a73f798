@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** `viewModelScope.launch` under its R8 name. */
object tc_2 {
    /** `viewModel.viewModelScope.launch(block = block)`; [block] is a suspend lambda of the files. */
    @JvmStatic
    fun a(viewModel: ViewModel, block: Any): Job =
        viewModel.viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
