/*
 * Marks the owner as loading right away, then runs request case 13 with key and value in a new
 * viewModelScope coroutine without waiting for it.
 */
package app.scooter.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.coroutines.StateMachineLambda as MapRequestLambda

class NotifyLambda(
    private val owner: MapViewModel,
    private val key: String,
    private val value: String,
) {
    fun run() {
        owner.beginLoading()
        owner.viewModelScope.launch {
            MapRequestLambda(key, owner, value, 13).invoke(this)
        }
    }
}
