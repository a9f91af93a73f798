package tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The owner of a screen whose loading flag the last case of MapSuspendAction clears. */
class FacePayCardContinuation(@JvmField val screenState: LoadingScreenState)

/** A screen's loading flag, read by its composable. */
class LoadingScreenState {
    @JvmField
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
}
