/*
 * Builds the full-page ad screen as composable content for the activity. One class plays two
 * roles, chosen by mode. Mode 0 wraps everything in the app theme read from the activity's theme
 * state, and passes a mode 1 instance of this class as the remembered body. Any other mode draws a
 * column holding a header row (countdown text and close icon), a spacer, and a weighted box that
 * holds the ad image. The countdown holder, the launched effect and both click handlers live in
 * remembered slots, and the header text and the effect share the same holder.
 */
package app.ui.handlers

import app.coroutines5.DispatchFunction0
import layout.FillElement
import borders.Borders
import checks.Preconditions
import app.ui2.ModifierExtensions
import common.AppTheme
import app.common.IconResources
import app.common.StringResources
import common.TextStyleUtils
import app.coroutines3.SuspendBlock
import theme.FontFamilies
import fontstyle.FontWeights
import graphics.Colors
import graphics.Shapes
import images.ImageComposable
import keys.CompositeKeys
import lambdas.ComposableLambdas
import app.compose4.Arrangement
import app.compose4.BoxMeasure
import layout.ColumnMeasure
import layout.LayoutHelpers
import layout.RowMeasure
import lifecycle.LifecycleState
import app.scanner.codec.IconComposable
import app.scanner.codec.TextComposable
import measure.ContentScales
import node.UiNodes
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.IntHolder
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute
import scopes.WeightModifiers
import shapes.ShapeDefaults
import tasks.TaskDispatcher
import textstyle.TextAlignment
import theme.AppColors
import theme.ThemeMode
import app.http2.BaseModifier
import app.http2.ModifierCompanion
import app.http2.ModifierFactory
import uz.atto.android.core.models.ads.AdInfo
import uz.genesis.asop.ui.FullPageAdActivity

class FullPageAdContent(val activity: FullPageAdActivity, val mode: Int) : Function2<Any?, Any?, Unit> {
   override fun invoke(p1: Any?, p2: Any?) {
      when (mode) {
         0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // shouldRun is false only when the low two bits of changed equal 2: changed 2 gives
            // false, and changed 3 gives true. When shouldExecute declines, the whole group is
            // skipped instead of re-run.
            val shouldRun = (changed and 3) != 2
            val impl = composer as ComposerImpl
            if (impl.shouldExecute(changed and 1, shouldRun)) {
               // The theme mode comes from the collected state's current value, and the inner
               // content is remembered under a fixed key with a mode 1 instance as its body.
               AppTheme.ProvideMaterialTheme(
                  LifecycleState.collectAsState(activity.themeViewModel.themeState, null, impl, 0, 7).value as ThemeMode,
                  ComposableLambdas.rememberLambda(1363613231, FullPageAdContent(activity, 1), impl),
                  impl,
                  48
               )
            }
            else {
               impl.skipToGroupEnd()
            }
         }
         else -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldRun = (changed and 3) != 2
            val skipBit = changed and 1
            val impl = composer as ComposerImpl
            if (impl.shouldExecute(skipBit, shouldRun)) {
               val adInfo: AdInfo? = activity.adViewModel.adInfo
               // Each rememberedValue call reads the next slot in order, so the remember blocks in
               // this body must keep their order between compositions. These are the countdown,
               // the effect, the close handler and the image handler.
               val infoChanged = impl.changed(adInfo)
               var c: Any? = impl.rememberedValue()
               val empty = ComposerConstants.empty
               if (infoChanged || c === empty) {
                  val a1 = adInfo?.secondsToClose
                  // The countdown starts from secondsToClose, or from 15 when either the ad or
                  // that value is null. For example, secondsToClose 5 gives a holder at 5, while a
                  // null ad gives 15. A changed ad replaces the holder.
                  c = IntHolder(if (adInfo == null || a1 == null) {
                        15
                     }
                     else {
                        a1
                     }
                  )
                  impl.updateRememberedValue(c)
               }

               val c1 = c as IntHolder
               // The effect block is rebuilt whenever the ad, the activity or the holder changes,
               // so it receives the same holder that the header text reads.
               val effectChanged = impl.changedInstance(adInfo) or impl.changedInstance(activity) or impl.changed(c1)
               var effect: Any? = impl.rememberedValue()
               if (effectChanged || effect === empty) {
                  effect = SuspendBlock(adInfo, activity, c1, null, 20)
                  impl.updateRememberedValue(effect)
               }

               // adInfo is passed as the effect's key along with the block built above, and true
               // is passed as the second argument.
               @Suppress("UNCHECKED_CAST")
               ComposeUtils.launchedEffect(adInfo, true, effect as Function2<Any?, Any?, Any?>, impl)

               // Full-screen column with the ad background
               val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
               val rectangle = Shapes.rectangle
               val columnModifier = androidx.compose.foundation.layout.a_2.p(
                  LayoutHelpers.insetsPadding(androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.adBackground, rectangle)),
                  0f, 20f, 1
               )
               val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.columnArrangement, ModifierCompanion.columnAlignment, impl, 0)
               val columnKey = impl.compoundKeyHash
               // Folds the 64-bit compound key into an Int by xoring its high half into its low
               // half. A key of 0x100000002 gives 0x100000003 before truncation, and 3 after it.
               val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
               val columnLocals = impl.currentCompositionLocalMap()
               val columnMaterialized = ModifierFactory.materialize(impl, columnModifier)
               val nodeFactory = UiNodes.nodeFactory
               // Every layout node here follows the same sequence. It starts a reusable node,
               // creates it on first insertion or reuses the existing one, then sets the measure
               // policy, locals, key hash and modifier, and is closed later with end(true).
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(nodeFactory)
               }
               else {
                  impl.useNode()
               }

               val setMeasurePolicy = UiNodes.setMeasurePolicy
               ComposeUtils.setNodeValue(impl, columnPolicy, setMeasurePolicy)
               val setLocalMap = UiNodes.setLocalMap
               ComposeUtils.setNodeValue(impl, columnLocals, setLocalMap)
               val setKeyHash = UiNodes.setKeyHash
               // The key hash is written only when inserting or when the stored value differs, so
               // an unchanged hash is not reset on each recomposition.
               if (impl.inserting || impl.rememberedValue() != columnHash) {
                  CompositeKeys.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
               }

               val setModifier = UiNodes.setModifier
               ComposeUtils.setNodeValue(impl, columnMaterialized, setModifier)

               // Header row with the countdown text and the close button
               val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
               val spacing = 16f
               val rowModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, spacing, 0f, 2)
               // The row's policy gets 54 where the column's got 0, and it uses the row
               // arrangement and alignment from the same helpers.
               val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.rowArrangement, ModifierCompanion.rowAlignment, impl, 54)
               val rowKey = impl.compoundKeyHash
               val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
               val rowLocals = impl.currentCompositionLocalMap()
               val rowMaterialized = ModifierFactory.materialize(impl, rowModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(nodeFactory)
               }
               else {
                  impl.useNode()
               }

               ComposeUtils.setNodeValue(impl, rowPolicy, setMeasurePolicy)
               ComposeUtils.setNodeValue(impl, rowLocals, setLocalMap)
               if (impl.inserting || impl.rememberedValue() != rowHash) {
                  CompositeKeys.updateKeyHash(rowHash, impl, rowHash, setKeyHash)
               }

               ComposeUtils.setNodeValue(impl, rowMaterialized, setModifier)
               // The countdown text formats the holder's intValue as it stands at composition time
               // into the string resource.
               val text = StringResources.stringResource(uz.genesis.asop.R.string.ad_will_close_in_seconds, impl, arrayOf<Any>(c1.intValue))
               val textColor = Colors.base
               TextComposable.Text(text, null, textColor, TextStyleUtils.textSize(impl, 14), FontWeights.titleWeight, FontFamilies.appFamily, 0L, TextAlignment(3), TextStyleUtils.textSize(impl, 20), 0, false, 0, 0, null, impl, 1573248, 0, 258858)
               val modifierRoot = BaseModifier.instance
               // The gap between the text and the close icon uses the same 16 as the row's own
               // modifier.
               LayoutHelpers.Spacer(impl, androidx.compose.foundation.layout.c_2.t(modifierRoot, spacing))
               val closeIcon = IconResources.painterResource(uz.genesis.asop.R.drawable.ic_close, 0, impl)
               // The close icon's modifier clips to ShapeDefaults.circle and fills with the text
               // colour over the rectangle shape. The click handler is wrapped around it further
               // down.
               val closeModifier = androidx.compose.foundation.a_2.b(
                  ModifierExtensions.clip(androidx.compose.foundation.layout.c_2.p(modifierRoot, 40f), ShapeDefaults.circle),
                  textColor,
                  rectangle
               )
               val activityChanged = impl.changedInstance(activity)
               var onClose: Any? = impl.rememberedValue()
               // The close handler is rebuilt only when the activity instance changes, so other
               // recompositions reuse the same function object.
               if (activityChanged || onClose === empty) {
                  onClose = DispatchFunction0(20, activity)
                  impl.updateRememberedValue(onClose)
               }

               @Suppress("UNCHECKED_CAST")
               IconComposable.Icon(
                  closeIcon,
                  null,
                  androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(closeModifier, false, null, onClose as Function0<Unit>, 15), 13f),
                  AppColors.iconTint,
                  impl,
                  48,
                  0
               )
               // Closes the header row. The box and the column are closed by the two end(true)
               // calls at the bottom, so each opened node needs exactly one matching end.
               impl.end(true)
               LayoutHelpers.Spacer(impl, androidx.compose.foundation.layout.c_2.g(modifierRoot, spacing))
               // Guards the weight used for the box below. With the constant 1f the check passes
               // and nothing is thrown.
               if (!(1f > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
               }

               // Box holding the ad image
               val boxModifier = androidx.compose.foundation.layout.a_2.p(WeightModifiers.weight(1f, true, fillMaxWidth), 12f, 0f, 2)
               val boxPolicy = BoxMeasure.boxMeasurePolicy(ModifierCompanion.boxAlignment, false)
               val boxKey = impl.compoundKeyHash
               val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
               val boxLocals = impl.currentCompositionLocalMap()
               val boxMaterialized = ModifierFactory.materialize(impl, boxModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(nodeFactory)
               }
               else {
                  impl.useNode()
               }

               ComposeUtils.setNodeValue(impl, boxPolicy, setMeasurePolicy)
               ComposeUtils.setNodeValue(impl, boxLocals, setLocalMap)
               if (impl.inserting || impl.rememberedValue() != boxHash) {
                  CompositeKeys.updateKeyHash(boxHash, impl, boxHash, setKeyHash)
               }

               ComposeUtils.setNodeValue(impl, boxMaterialized, setModifier)
               // imageUrl is null when there is no ad, and AsyncImage is still called with it.
               val imageUrl = adInfo?.mainImage
               val wrapModifier = androidx.compose.foundation.layout.c_2.v(fillMaxWidth)
               val imageShape = AdShapes.imageShape
               val imageModifier = Borders.border(ModifierExtensions.clip(wrapModifier, imageShape), 1f, AppColors.border, imageShape)
               // The image click handler captures both the ad and the activity, so a change to
               // either replaces it.
               val imageChanged = impl.changedInstance(adInfo) or impl.changedInstance(activity)
               var onImageClick: Any? = impl.rememberedValue()
               if (imageChanged || onImageClick === empty) {
                  onImageClick = TaskDispatcher(15, adInfo, activity)
                  impl.updateRememberedValue(onImageClick)
               }

               @Suppress("UNCHECKED_CAST")
               ImageComposable.AsyncImage(imageUrl, androidx.compose.foundation.a_2.e(imageModifier, false, null, onImageClick as Function0<Unit>, 15), ContentScales.adImageScale, impl, 1572912, 1976)
               impl.end(true)
               // Closes the outer column that was opened first in this body.
               impl.end(true)
            }
            else {
               // On a skipped composition the nodes and remembered slots are left untouched.
               impl.skipToGroupEnd()
            }
         }
      }
   }
}
