/*
 * Sends one card request chosen by mode: registerFacePayCard when mode is 0 and requestJalreVo
 * otherwise. On a true result it emits a screen effect and calls retry on the view model.
 */
package app.transit

import effects.ScreenEffect

class CardStatusUpdater(
    private val mode: Int,
    private val viewModel: MainViewModel,
    private val cardId: Long,
    private val cardNumber: String?,
) {

    suspend fun run() {
        try {
            if (mode == 0) {
                if (viewModel.facePayRepo.registerFacePayCard(cardId, cardNumber)) {
                    viewModel.sendEffect(ScreenEffect(26))
                    viewModel.retry()
                }
            } else {
                if (viewModel.jalreVoRepo.requestJalreVo(cardId, cardNumber)) {
                    viewModel.sendEffect(ScreenEffect(27))
                    viewModel.retry()
                }
            }
        } catch (th: Exception) {
            viewModel.errorHandler.handle(th)
        } finally {
            // Runs after success, a false result or an exception, so the loading indicator is
            // hidden in every case.
            viewModel.loadingHandler.hide()
        }
    }

}
