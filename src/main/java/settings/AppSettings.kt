// F1 SCAFFOLD: only what the data layer reads. Drop on merge in favour of the F2 part's AppSettings.
package settings

import android.content.Context
import java.util.Locale

class AppSettings(context: Context) {
    val locale: Locale get() = Locale.getDefault()
}
