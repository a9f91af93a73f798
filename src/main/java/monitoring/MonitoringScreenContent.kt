/*
 * Composes the monitoring screen: the default variant wraps the content in the app theme built
 * from the collected theme colors, and variant 0 draws the content itself. Variant 0 emits one
 * layout node holding the web view screen and a translucent overlay whose height follows
 * activity.accuracyState. Then, outside that node, it shows the allow dialog while
 * activity.permissionGranted is true. The dialog's confirm and dismiss actions are
 * MonitoringActionLambda variants 2 and 3, which clear that flag again. Callbacks live in the
 * composer's remembered slots, so the order of rememberedValue calls must stay the same across
 * recompositions.
 */
package monitoring

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import colors.ColorsProvider
import app.ui.PaymentDialogs
import graphics.ColorDefaults
import graphics.ColorUtils
import hashing.KeyHashUpdater
import lambdas.ComposableLambdas
import layout.BoxLayout
import node.NodeSetters
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.*
import runtime.Updater
import app.cards2.TransportScreens
import state.StateHelpers
import app.theme.AppTheme
import app.http2.Alignment
import app.http2.ModifierCompanion
import app.http2.ModifierMaterializer
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import kotlin.jvm.functions.Function2

class MonitoringScreenContent(
    private val activity: MonitoringActivity,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(arg1: Composer, arg2: Int) {
        when (variant) {
            0 -> {
                val composer = arg1 as ComposerImpl
                // When the low two bits of arg2 equal 2, the inputs count as unchanged and the
                // composer may skip the body, keeping its previous output through skipToGroupEnd.
                if (composer.shouldExecute(arg2 and 1, (arg2 and 3) != 2)) {
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val hash = composer.compoundKeyHash
                    // Folds the 64-bit compound key hash into an Int by XORing its upper half into
                    // the lower; a hash of 2^32 + 2 gives 1 xor 2 = 3.
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val modifier = ModifierCompanion.instance
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // Emits the layout node that hosts the screen and its overlay
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.setModifier)
                    val appSettings = activity.getLocalePrefs()
                    val userSettings = activity.getThemeManager()
                    val activityChanged = composer.changed(activity)
                    var onBack = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The finish reference is recreated only when the activity instance changed or
                    // the slot is still empty, so WebViewScreen gets a stable callback across
                    // recompositions.
                    if (activityChanged || onBack === empty) {
                        val reference = activity::finish
                        composer.updateRememberedValue(reference)
                        onBack = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    TransportScreens.WebViewScreen(
                        appSettings,
                        userSettings,
                        onBack as () -> Unit,
                        null,
                        activity.locationProvider.value,
                        composer,
                        0
                    )
                    // The overlay height is the second element of the Pair held in accuracyState;
                    // the state must hold a Pair whose second value is a Number, or the casts
                    // throw.
                    val overlayHeight = ((StateHelpers.collectAsState(
                        activity.accuracyState,
                        null,
                        composer,
                        0,
                        7
                    ).value as Pair<*, *>).second as Number).toFloat()
                    val alignment = Alignment.overlayAlignment
                    BoxLayout.emptyBox(
                        a_2.b(
                            c_2.g(
                                b_2.a.a(modifier, alignment).then(c_2.a),
                                overlayHeight
                            ),
                            ColorDefaults.withAlpha(0.4f, ColorDefaults.baseColor),
                            ColorUtils.defaultShape
                        ),
                        composer,
                        0
                    )
                    // Closes the node opened by startReusableNode, so the dialog below is emitted
                    // outside the layout node.
                    composer.end(true)
                    if (activity.permissionGranted.value) {
                        // Distinct group keys for the dialog and no-dialog branches let the
                        // composer swap one branch's content for the other when the flag flips.
                        composer.startReplaceGroup(1634692285)
                        // Each action reads its own remembered slot and is recreated only when the
                        // activity changed or its slot is empty.
                        val confirmChanged = composer.changed(activity)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = MonitoringActionLambda(activity, variant = 2)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val dismissChanged = composer.changed(activity)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = MonitoringActionLambda(activity, variant = 3)
                            composer.updateRememberedValue(onDismiss)
                        }
                        PaymentDialogs.showAllowDialog(
                            onConfirm as Function0<*>,
                            onDismiss as Function0<*>,
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(1628553293)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = arg1 as ComposerImpl
                if (composer.shouldExecute(1 and arg2, (arg2 and 3) != 2)) {
                    // Collecting the theme colors means a new color set recomposes the themed
                    // content, while the variant 0 content is remembered under a fixed key instead
                    // of being rebuilt on every pass.
                    AppTheme.ProvideTheme(
                        StateHelpers.collectAsState(
                            activity.getThemeState().colors,
                            null,
                            composer,
                            0,
                            7
                        ).value as ColorsProvider,
                        ComposableLambdas.rememberLambda(
                            1425607413,
                            MonitoringScreenContent(activity, variant = 0),
                            composer
                        ),
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
