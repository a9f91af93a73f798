package effects

import androidx.compose.runtime.DisposableEffectResult

/** The result of an effect that set nothing up, so there is nothing to undo. */
class EmptyEffectResult : DisposableEffectResult {
    override fun dispose() {
    }
}
