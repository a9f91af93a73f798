package flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormatSymbols
import java.util.Calendar
import uz.genesis.asop.R

/** The card history's period popup, in the compiled form SwitchingComposableLambda's case 3 calls. */
object Popups {
    /**
     * A month picker in a bottom sheet ([sheetState], which the screen shows while [popup] is set):
     * [popup] is the (month, year) to start from (month from 0, as Calendar numbers it); picking a
     * month hands (month, year) to [onResult] (CardHistoryContent kind 3, the activity's period)
     * and closes the popup through [onDismiss], which also runs when the sheet is hidden.
     * [changed] is unused.
     */
    @JvmStatic
    fun CheckPopup(
        popup: Pair<*, *>?, onResult: Function2<*, *, *>, sheetState: ModalBottomSheetState, onDismiss: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            MonthPicker(popup, onResult as (Int, Int) -> Any?, sheetState, onDismiss, modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun MonthPicker(
    popup: Pair<*, *>?, onResult: (Int, Int) -> Any?, sheetState: ModalBottomSheetState, onDismiss: Function0<*>,
    modifier: Modifier
) {
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && popup != null) onDismiss()
    }
    val now = Calendar.getInstance()
    var year by remember(popup) { mutableIntStateOf((popup?.second as? Int) ?: now[Calendar.YEAR]) }
    val months = DateFormatSymbols.getInstance().months
    ModalBottomSheetLayout(
        sheetContent = {
            Column(modifier.fillMaxWidth().padding(16.dp).navigationBarsPadding()) {
                Text(stringResource(R.string.select_month), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton({ year-- }) { Text("<") }
                    Text(year.toString(), Modifier.padding(top = 12.dp))
                    TextButton({ year++ }) { Text(">") }
                }
                for (row in 0 until 4) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        for (column in 0 until 3) {
                            val month = row * 3 + column
                            TextButton({
                                onResult(month, year)
                                onDismiss()
                            }) { Text(months[month]) }
                        }
                    }
                }
            }
        },
        sheetState = sheetState,
    ) {}
}
