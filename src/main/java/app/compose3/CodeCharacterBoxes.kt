/*
 * Lays out six character tiles in a row for a code, sizing each tile from the width of the
 * enclosing BoxWithConstraints. The width left after five gaps of spacing dp is split six ways and
 * then limited to at most 50 dp. Positions past the end of code show a blank space.
 */
package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CharTiles

class CodeCharacterBoxes(
    private val spacing: Float,
    private val code: String
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        val maximumBoxCount = 6
        val minimumWidth = 50.dp

        // For example, maxWidth 300 dp with spacing 8 gives (300 - 40) / 6 ≈ 43.3 dp per tile. At
        // 400 dp the split would be 60 dp, so 50 dp is used instead.
        val availableWidth = maxWidth

        // Six boxes with five gaps between them, capped at the minimum width
        val boxWidth = minOf(
            minimumWidth,
            availableWidth.minus(5 * spacing.dp).div(maximumBoxCount)
        )

        val digitBoxCount = 6

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.dp)
        ) {
            // There are always six tiles, whatever the length of code. Characters past the sixth
            // are never drawn, and a shorter code is padded with ' '.
            for (index in 0 until digitBoxCount) {
                val codeDigit = run {
                    val indexInt = if (index < 0) {
                        null
                    } else {
                        val codeString = code

                        if (index >= codeString.length) {
                            null
                        } else {
                            codeString[index]
                        }
                    }

                    indexInt ?: ' '
                }

                CharTiles.CharTile(
                    char = codeDigit,
                    modifier = Modifier
                        .width(boxWidth)
                        .fillMaxHeight(0.9f)
                )
            }
        }
    }
}
