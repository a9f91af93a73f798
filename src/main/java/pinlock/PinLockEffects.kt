package pinlock

/** What the PIN screen's view model tells its screen (PinLockViewModel.Effect). */
sealed class NeedVerificationEvent

object PinSet : NeedVerificationEvent()

object PinIncorrect : NeedVerificationEvent()

object PinMismatch : NeedVerificationEvent()

object PinDismissed : NeedVerificationEvent()

object PinRestart : NeedVerificationEvent()
