/*
 * Builds the body of a Material bottom sheet: a drag handle, two WheelPicker views side by side
 * with a slash between them, and an apply button. Each picker writes its chosen item into its own
 * MutableState through onSelectionChange. Both pickers receive the same selection pair: the first
 * restores it by position and the second by value. Apply launches the sheet hide in the given
 * scope and passes both current state values to onApply.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.HandleColor
import com.aigestudio.wheelpicker.WheelPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.genesis.asop.R

/**
 * As a ColumnScope extension, the children can use `align(Alignment.CenterHorizontally)`. The
 * opt-in covers the Material ModalBottomSheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.SheetContent(
        scope: CoroutineScope,
        secondState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        sheetState: ModalBottomSheetState,
        onApply: (Any?, Any?) -> Unit,
        textColor: Color,
        selection: Pair<Int, Any?>?,
) {
    // Drag handle
    Box(
            modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(35.dp, 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(HandleColor, CircleShape),
    )
    Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(30.dp),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // `factory` runs once, when the view is created, so the text colour is applied only then.
        // `update` runs again on recomposition and rebinds the selection and listener each time.
        AndroidView(
                factory = { context -> WheelPicker(context).apply { setItemTextColor(textColor.toArgb()) } },
                modifier = Modifier.width(120.dp),
                update = { wheelPicker -> onSelectionChange(0, selection, firstState, wheelPicker) },
        )
        Text(text = "/", style = MaterialTheme.typography.h3)
        AndroidView(
                factory = { context -> WheelPicker(context).apply { setItemTextColor(textColor.toArgb()) } },
                modifier = Modifier.width(120.dp),
                update = { wheelPicker -> onSelectionChange(1, selection, secondState, wheelPicker) },
        )
    }
    TextButtonWithIcon(
            text = stringResource(R.string.apply),
            onClick = {
                scope.launch { sheetState.hide() }
                onApply(firstState.value, secondState.value)
            },
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 18.dp)
                    .navigationBarsPadding(),
    )
}
