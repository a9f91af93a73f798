/*
 * CharTile draws one character centred in a rounded, bordered box, using a different border colour
 * when the character is a space. FillableTextField reports its current text through onFill and
 * renders the field with a remembered input filter and a cell decorator.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun CharTile(
    char: Char,
    modifier: Modifier = Modifier
) {
    val colors = ColorsProvider.current.palette
    // A space gets u3.t_2.j; every other character gets the tile border.
    val borderColor = if (char != ' ') {
        AppColors.tileBorder
    } else {
        u3.t_2.j
    }
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .clipToShape(shape)
            .border(1.dp, borderColor, shape)
            .background(colors.tileBackground)
    ) {
        Text(
            text = char.toString(),
            modifier = Modifier.align(n3.c_2.z),
            color = colors.tileText,
            fontSize = AdaptiveSizes.textSize(24),
            fontWeight = c5.t_2.L
        )
    }
}

/**
 * By default the keyboard is numeric with a Done action.
 */
@Composable
fun FillableTextField(
    state: k2.h,
    onFill: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
) {
    val value = state.c().x
    // The effect is keyed on value, so onFill runs once on first composition and again after each
    // change.
    LaunchedEffect(value) {
        onFill(value.toString())
    }
    // Remembering the filter keeps one instance across recompositions.
    val inputFilter = remember { FillInputFilter() }
    b2.d0_2.c(
        state,
        modifier,
        false,
        inputFilter,
        null,
        keyboardOptions,
        k2.e_2.a,
        null,
        CellFieldDecorator(state, 4.dp),
        null
    )
}
