/*
 * Supplies snackbar visuals tagged with a SnackbarType, with no action label and a dismiss action
 * that is always on; the type, message and duration come from the constructor.
 */
package app.cards5

import app.scanner.codec.MessageDuration
import app.scanner.codec.SnackbarVisuals

class AppSnackbarVisuals(
        val type: SnackbarType,
        override val message: String,
        override val duration: MessageDuration
) : SnackbarVisuals {

 override val actionLabel: String?
  get() = null

 override val withDismissAction: Boolean
  get() = true

 /**
  * Compares type, message and duration. actionLabel is always null and withDismissAction always
  * true, so instances built from equal constructor values are equal and hash alike.
  */
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is AppSnackbarVisuals) return false

  if (type != other.type) return false
  if (message != other.message) return false
  if (actionLabel != other.actionLabel) return false
  if (duration != other.duration) return false

  return true
 }

 override fun hashCode(): Int {
  var result = type.hashCode()
  result = 31 * result + message.hashCode()
  result = 31 * result + (actionLabel?.hashCode() ?: 0)
  // withDismissAction is always true
  result = 31 * result + true.hashCode()
  result = 31 * result + duration.hashCode()
  return result
 }

 override fun toString(): String {
  return "AppSnackbarVisuals(type=" + type + ", message=" + message +
          ", actionLabel=null, withDismissAction=true, duration=" + duration + ")"
 }
}
