package widgets

/** Material's AlertDialog in compiled form (foundation.Dialogs). */
typealias Dialogs = foundation.Dialogs
