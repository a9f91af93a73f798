/*
 * Provides a three-argument lambda whose behaviour depends on kind. With kind 0 it is composable
 * content. It reads a ConstraintSetState and draws a close icon tinted from the parking theme. The
 * icon is placed through a reference taken from that state and wrapped in a modifier chain that
 * receives block. With any other kind it is a measure step: it reads a Dp from block, turns it
 * into pixels against the incoming constraints, measures the single child with it and lays the
 * child out at its own size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenrafen

import app.colors.Palette
import app.common.IconResources
import app.compose.constraint.ConstrainAsElement
import app.compose.constraint.ConstraintSetState
import app.compose.layout.Measurable
import app.compose.layout.MeasureScope
import app.compose.layout.roundToPx
import app.compose.unit.ConstraintUtils
import app.compose.unit.Constraints
import app.compose.unit.Dp
import app.compose.unit.copyWith
import app.compose.unit.isEqual
import app.core.BitMixer
import app.coroutines4.PlacementBlock
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.shouldExecute
import app.graphics.ShapeConstants
import app.lambdas.ConstrainBlock
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt
import app.scanner.codec.IconComposable
import app.ui.shape.Shapes
import app.ui2.ModifierExtensions
import uz.genesis.asop.R

/**
 * Kind 0 draws the close button of the amount section and runs [block] on click;
 * any other kind measures its content with a minimum height taken from the [Dp] that [block] returns.
 */
class AmountSectionLambda(
  val kind: Int,
  val block: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    when (kind) {
      0 -> {
        val modifierCs = first as ConstraintSetState
        val composer = second as Composer
        var changed = third as Int
        // Only when the caller passed nothing about the first argument (both bits of 0b0110 clear)
        // is the state compared here. Bit 0b01000 chooses an instance comparison over equality.
        // The result records 0b0100 for changed and 0b0010 for unchanged.
        if ((changed and 0b0110) == 0) {
          changed = changed or
              if ((changed and 0b01000) == 0) {
                if ((composer as ComposerImpl).changed(modifierCs)) 0b0100 else 0b0010
              } else {
                if ((composer as ComposerImpl).changedInstance(modifierCs)) 0b0100 else 0b0010
              }
        }
        val composerImpl = composer as ComposerImpl
        // When nothing changed and skipping is allowed, skipToGroupEnd keeps the group's previous
        // output instead of drawing again.
        if (composerImpl.shouldExecute(changed and 1, (changed and 0b010011) != 0b010010)) {
          val icClose = IconResources.painter(R.drawable.ic_close, 0, composerImpl)
          val tint = (composerImpl.consume(ParkingThemeKt.localColors) as ParkingColorScheme).icon.primary
          val ref = modifierCs.createRef()
          var remembered = composerImpl.rememberedValue()
          // The constrain block is built once and stored in the slot table, so every later
          // recomposition passes the same instance to ConstrainAsElement.
          if (remembered === ComposerConstants.empty) {
            remembered = ConstrainBlock(26)
            composerImpl.updateRememberedValue(remembered)
          }
          val constrain = remembered as Function1<*, *>
          IconComposable.icon(
            icClose,
            null,
            ConstrainAsElement(ref, constrain).let { mod ->
              val size = androidx.compose.foundation.layout.c_2.p(mod, 32f)
              val shaped = ModifierExtensions.clip(size, Shapes.circle)
              val filled = androidx.compose.foundation.a_2.b(shaped, Palette.overlay, ShapeConstants.rectangle)
              // block is handed to this step, which is how the icon is tied to the caller's
              // action; TicketDetailsContent passes onBack here.
              val clickable = androidx.compose.foundation.a_2.e(
                filled,
                false,
                null,
                block,
                15
              )
              androidx.compose.foundation.layout.a_2.n(clickable, 10f)
            },
            tint,
            composerImpl,
            48,
            0,
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val scope = first as MeasureScope
        val measurable = second as Measurable
        val constraints = third as Constraints
        // block must return a Dp here or the cast throws. A NaN height becomes 0 pixels; any other
        // value is rounded to pixels by the scope, then passed with the packed constraints through
        // constrainHeight.
        val height = (block.invoke() as Dp).value
        val packed = constraints.value
        val minHeight = ConstraintUtils.constrainHeight(
          if (!Dp.isEqual(height, Float.NaN)) scope.roundToPx(height) else 0,
          packed,
        )
        // The child is measured against a copy of the incoming constraints that carries minHeight.
        // The layout reports the child's own width and height, so the child decides the final
        // size.
        val placeable = measurable.measure(Constraints.copyWith(constraints.value, 0, 0, minHeight, 0, 11))
        return BitMixer.layout(scope, placeable.width, placeable.height, PlacementBlock(13, placeable))
      }
    }
  }
}
