// F1 SCAFFOLD (not the app's App): only what the data layer names, so branch f1 compiles alone.
// Drop on merge in favour of the F2 part's App.
package uz.genesis.asop

import android.app.Application
import app.api.ApiExceptionHandler

open class App : Application(), ApiExceptionHandler {
    companion object {
        @JvmStatic
        fun onUnauthorized(app: App) {
        }
    }
}
