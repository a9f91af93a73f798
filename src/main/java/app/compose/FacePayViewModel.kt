package app.compose

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.ui2.createStore
import app.remote.FacePayRepository

class FacePayViewModel(
    val facePayRepo: FacePayRepository
) : UseCaseViewModel() {

    /**
     * The store starts with Unit as its state.
     */
    val store = createStore(this, Unit)

    /**
     * The same store instance is returned on every call.
     */
    override val flowProvider: StateHolder get() {
        return store
    }

}
