package app.transfer

/** The restart lambda of TransfersScreen: DualModeContent's first form (mode 0). */
typealias TransfersScreenRestartLambda = DualModeContent
