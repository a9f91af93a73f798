package app.fenrafen

import app.compose.layout.CarListState
import app.dispatch2.MutableState
import uz.atto.android.core.models.bus_tickets.Passenger

/**
 * Kind 0 expects a Passenger and sets the MutableState at [index]; any other kind expects a
 * CarListState and replaces that slot with a Float.
 */
class ValueSetterLambda(
  val index: Int,
  val kind: Int,
  val items: MutableList<Any?>,
) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val it = value as Passenger
        (items[index] as MutableState<Passenger>).setValue(it)
      }
      else -> {
        val m = value as CarListState
        // Packed offset relative to the parent; the low 32 bits hold the float bits stored in the list.
        val slotWidth = m.parentCoordinates()?.positionOf(m, 0L) ?: 0L
        items[index] = Float.fromBits(slotWidth.and(0xFFFFFFFFL).toInt())
      }
    }
  }
}
