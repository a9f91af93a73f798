package layout

/** `Spacer(modifier)` ([LayoutHelpers.spacer]) under the name the dialogs call it by. */
typealias Spacers = LayoutHelpers
