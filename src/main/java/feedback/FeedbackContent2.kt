/*
 * Renders the feedback form's selectable options and comment field with Compose. Selection lives
 * in a caller-owned map holding one MutableState<Boolean> per option: each chip reads its flag
 * from that map and writes the new value back through a remembered callback, so toggling an option
 * recomposes only the readers of that state. There are two layouts: feedbackForm gives a list of
 * text-and-checkbox rows followed by a multi-line comment field, and optionRows gives a grid of
 * icon tiles, two to a row. The two chip composables hold no state and only report the value that
 * a tap requests.
 */
@file:JvmName("FeedbackContent2")

package feedback

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import co.AccentColor
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.genesis.asop.R
import app.cards5.LabeledTextField

// Corner radius given in percent of the shape's size
val shape = RoundedCornerShape(12)

/**
 * Vertical feedback form in which every option becomes a full-width checkbox row, with the comment
 * field below them; the comment text is stored by the caller, not here.
 */
@Composable
fun feedbackForm(
    feedbackOptions: List<FeedbackOption>,
    feedbackOptionStates: Map<FeedbackOption, MutableState<Boolean>>,
    comment: String,
    onCommentChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An option with no entry in the map shows as unselected, and tapping it changes nothing,
        // because the safe-call assignment is skipped.
        feedbackOptions.forEach { option ->
            optionChip(
                text = option.name.orEmpty(),
                selected = feedbackOptionStates[option]?.value ?: false,
                onSelect = remember(feedbackOptionStates, option) {
                    { selected: Boolean -> feedbackOptionStates[option]?.value = selected }
                }
            )
        }

        // The field shows the comment value it is given and sends every edit to onCommentChange,
        // so it reflects typing only if the caller updates comment.
        LabeledTextField(
            value = comment, onValueChange = onCommentChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, end = 25.dp, top = 50.dp, bottom = 20.dp),
            label = stringResource(R.string.leave_comment),
            minLines = 3
        )
    }
}

/**
 * Grid version of the options: each tile gets an icon chosen by its option code and shares the
 * same selection map as feedbackForm.
 */
@Composable
fun optionRows(
    feedbackOptions: List<FeedbackOption>,
    feedbackOptionStates: Map<FeedbackOption, MutableState<Boolean>>,
    modifier: Modifier = Modifier
) {
    // With five options, chunked(2) gives rows of 2, 2 and 1; the lone last tile fills the whole
    // row because it is the only weighted child.
    Column(modifier = modifier) {
        // Two options per row
        feedbackOptions.chunked(2).forEach { rowOptions ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // IntrinsicSize.Min on the row together with fillMaxHeight on each tile stretches
                // both tiles to the height of the taller one, so the borders line up.
                rowOptions.forEach { option ->
                    optionIconChip(
                        text = option.name.orEmpty(),
                        icon = painterResource(
                            when (option.code) {
                                "clean_interior" -> {
                                    R.drawable.ic_feedback_cleannes
                                }

                                "good_driving" -> {
                                    R.drawable.ic_feedback_driving
                                }

                                "schedule_punctuality" -> {
                                    R.drawable.ic_feedback_timing
                                }

                                else -> {
                                    // Any code not matched above, including a null code, falls
                                    // back to this icon.
                                    R.drawable.ic_feedback_politeness
                                }
                            }
                        ),
                        selected = feedbackOptionStates[option]?.value ?: false,
                        onSelect = remember(feedbackOptionStates, option) {
                            { selected: Boolean -> feedbackOptionStates[option]?.value = selected }
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Text-and-checkbox row. A tap on the row or on the checkbox reports !selected, and the check mark
 * moves only when the caller passes a new selected value.
 */
@Composable
fun optionChip(
    text: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelect(!selected) }
            .padding(horizontal = 25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.caption
        )
        Checkbox(
            checked = selected,
            onCheckedChange = { onSelect(!selected) },
            modifier = Modifier.padding(start = 25.dp),
            colors = CheckboxDefaults.colors(
                uncheckedColor = MaterialTheme.colors.onError,
                checkmarkColor = Color.Gray
            )
        )
    }
}

/**
 * Bordered icon tile whose icon, text and border colours switch on selected; like optionChip, it
 * reports !selected on a tap and keeps no state of its own.
 */
@Composable
fun optionIconChip(
    text: String,
    icon: Painter,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val contentColor = if (selected) AccentColor else MaterialTheme.colors.onError
    val textColor =
        if (selected) MaterialTheme.colors.onSurface else MaterialTheme.colors.onError
    // Unselected tiles keep the 1.dp border but draw it transparent, so a tile's size does not
    // change when it is toggled.
    val borderStroke =
        if (selected) AccentColor else Color.Transparent
    // clip comes before clickable so the touch ripple stays inside the rounded corners.
    Column(
        modifier = modifier
            .border(width = 1.dp, color = borderStroke, shape = shape)
            .clip(shape)
            .clickable { onSelect(!selected) }
            .padding(horizontal = 10.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description because the text below it already carries the label.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = contentColor
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(color = textColor, fontWeight = FontWeight.Medium)
        )
    }
}
