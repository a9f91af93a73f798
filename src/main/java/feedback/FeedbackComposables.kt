/*
 * Draws the trip feedback screen's Material pieces: the icon and text slots, the back handler, the
 * rating body and the vehicle details sheet. Each public function puts its body in a composable
 * lambda and calls that lambda with the caller's Composer and a changed mask of 0, so the incoming
 * changed value is never read. FeedbackContent does not store the rating itself. A star tap goes
 * out through onRatingChange, and the new value comes back as the rating argument on the next
 * recomposition. The raw lists and maps are cast without checks, so callers must pass
 * FeedbackOption lists and maps from FeedbackOption to MutableState<Boolean>.
 */
@file:Suppress("UNCHECKED_CAST")

package feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards5.TransitComposablesKt
import functions.ComposableFunction
import theme.Palette
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.TransportInfo
import uz.genesis.asop.R

/**
 * The trip feedback screen's composables in compiled form (R8's class of the feedback package's
 * composables and composable singletons), as FeedbackSheet and its lambdas call them.
 */
object FeedbackComposables {

    /** The register-number button's icon (a keyboard). */
    @JvmField
    val enterRegNumberContent: Function2<Composer, Int, Unit> = composable { Icon(painterResource(R.drawable.ic_keyboard), null) }

    /** The torch toggle's icon. */
    @JvmField
    val toggleContent: Function2<Composer, Int, Unit> = composable { Icon(painterResource(R.drawable.ic_flash), null) }

    /** The leave-without-rating dialog's question. */
    @JvmField
    val dialogHeader: Function2<Composer, Int, Unit> = composable { Text(stringResource(R.string.feedback_leave_question)) }

    /** The screen scaffold's snackbar host (app.coroutines2.ScreenContentLambda kind 16): Material's SnackbarHost. */
    @JvmField
    val composableLambda7: Function3<Any?, Any?, Any?, Any?> = { hostState: Any?, composer: Any?, _: Any? ->
        val host: @Composable () -> Unit = { SnackbarHost(hostState as SnackbarHostState) }
        (host as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }

    /**
     * While the camera is allowed, the back button leaves the screen through [onDismiss] (the
     * activity's finish, ScreenContentLambda kind 16); what the first commit drew here is a guess
     * from its name and that action.
     */
    @JvmStatic
    fun DismissSheet(onDismiss: Function0<*>, composer: Composer, changed: Int) {
        // BackHandler stays active while this content is in composition, and each system back
        // press then calls onDismiss instead of the default back action.
        val content: @Composable () -> Unit = { BackHandler { onDismiss.invoke() } }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The rating sheet's body: the vehicle (a tap opens its details), five stars, then the options
     * of the picked rating (the positive ones for five stars, the negative ones below) with the
     * comment, and the send button, which sends through [onSendFeedback] ([SendFeedbackAction]).
     */
    @JvmStatic
    fun FeedbackContent(
        positiveOptions: List<*>, negativeOptions: List<*>, positiveSelections: Map<*, *>, negativeSelections: Map<*, *>,
        transportInfo: TransportInfo?, rating: Int, onRatingChange: Function1<*, *>, onShowTransport: Function0<*>,
        onSendFeedback: ComposableFunction, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        // The remembered comment state is shared by the form, which writes it, and by
        // SendFeedbackAction, which gets the MutableState itself rather than its value, so a tap
        // sends the text typed so far.
        val content: @Composable () -> Unit = {
            val comments = remember { mutableStateOf("") }
            Column(
                (modifier ?: Modifier).fillMaxWidth().padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.leave_feedback), style = MaterialTheme.typography.h6)
                // The vehicle line appears only once a vehicle is known. Route and register number
                // are joined with " · " and a null one is dropped, so route "12" with no register
                // number shows just "12".
                if (transportInfo != null) {
                    Text(
                        listOfNotNull(transportInfo.route, transportInfo.regNum).joinToString(" · "),
                        Modifier.clickable { onShowTransport.invoke() }.padding(8.dp),
                        color = Palette.accent,
                    )
                }
                // The five stars are buttons, and each one reports its own number.
                Row(horizontalArrangement = Arrangement.Center) {
                    for (star in 1..5) {
                        // Tapping star 3 calls onRatingChange(3); the cast assumes the callback
                        // takes an Int.
                        IconButton(onClick = { (onRatingChange as (Int) -> Unit)(star) }) {
                            // A star is highlighted when its number is at most the current rating,
                            // so rating 3 lights stars 1 to 3 and mutes 4 and 5.
                            Icon(Icons.Filled.Star, null, tint = if (star <= rating) Palette.highlight else Palette.muted)
                        }
                    }
                }
                // The form appears only for a rating from 1 to 5, so 0 (nothing picked yet) hides
                // it. Rating 5 shows the positive options and selections, and ratings 1 to 4 show
                // the negative ones; for example, rating 4 lists the negative options.
                if (rating in 1..5) {
                    feedbackForm(
                        (if (rating == 5) positiveOptions else negativeOptions) as List<FeedbackOption>,
                        (if (rating == 5) positiveSelections else negativeSelections) as Map<FeedbackOption, MutableState<Boolean>>,
                        comments.value,
                        { comments.value = it },
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Both option lists and both selection maps go to SendFeedbackAction whatever the
                // rating is. The button uses the same 1-to-5 check as the form, so it stays
                // disabled until a star is picked.
                Button(
                    onClick = SendFeedbackAction(
                        transportInfo, rating, positiveOptions as List<FeedbackOption>, negativeOptions as List<FeedbackOption>,
                        onSendFeedback, positiveSelections as Map<FeedbackOption, MutableState<Boolean>>,
                        negativeSelections as Map<FeedbackOption, MutableState<Boolean>>, comments,
                    ),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 25.dp),
                    enabled = rating in 1..5,
                ) { Text(stringResource(R.string.send)) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The found vehicle's details in their own sheet: register number, route, model and type. */
    @JvmStatic
    fun TransportInfoSheet(transportInfo: TransportInfo?, sheetState: ModalBottomSheetState, modifier: Modifier?, composer: Composer, changed: Int) {
        // The sheet's main content is empty, and the caller's sheetState alone decides whether the
        // details show.
        val content: @Composable () -> Unit = {
            ModalBottomSheetLayout(
                sheetContent = {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        // A null vehicle or a null field shows as an empty value, because infoRow
                        // turns null into an empty string.
                        infoRow(R.string.reg_number, transportInfo?.regNum)
                        infoRow(R.string.route, transportInfo?.route)
                        infoRow(R.string.transport_model, transportInfo?.model)
                        infoRow(R.string.transport_type, transportInfo?.type)
                    }
                },
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
            ) {}
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Resolves the label's string resource and shows it beside the value.
     */
    @Composable
    private fun infoRow(label: Int, value: String?) {
        // InfoRow takes its composer and changed mask as explicit arguments, so it gets the
        // current composer and 0.
        TransitComposablesKt.InfoRow(stringResource(label), value.orEmpty(), Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * Turns a composable body into a (Composer, Int) slot for the fields above; the slot ignores
     * the mask it receives and passes 0.
     */
    private fun composable(body: @Composable () -> Unit): Function2<Composer, Int, Unit> =
        { composer: Composer, _: Int -> (body as (Composer, Int) -> Unit).invoke(composer, 0) }
}
