/*
 * Composes a date picker for a bottom sheet from the captured date provider, or skips the group
 * when the composer reports it need not compose.
 */
package app.ui.flow

import app.compose4.ModalBottomSheetScope
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import app.scanner.codec.DatePickerViews
import app.scanner.codec.DateProvider

class DatePickerContentLambda(
  val state: DateProvider,
  val kind: Int,
) : (ModalBottomSheetScope, Composer, Int) -> Unit {

  override fun invoke(
      scope: ModalBottomSheetScope,
      composer: Composer,
      flags: Int,
  ): Unit {
      // Content is forced when bit 0x10 is unset or bit 0x01 is set; flags 16 gives false.
      val shouldComposeContent = (flags and 0x11) != 16
      val maskBit = flags and 1

      if ((composer as ComposerImpl).shouldCompose(maskBit, shouldComposeContent)) {
          DatePickerViews.datePicker(state, null, null, null, null, null, false, null, composer, 0, 254)
      } else {
          (composer as ComposerImpl).skipGroup()
      }
  }
}
