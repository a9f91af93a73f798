package app.cards5

/**
 * The biometric payment sheet's blocks placed by the parent alone (ConstraintBlocks' fixed
 * instances), under the names its content (BiometricPaymentContent) reads them by.
 */
object AppContent {
    /** The background image: full width at the top. */
    @JvmField val backgroundConstraints = ConstraintBlocks.TOP_START_END_FILL_WIDTH

    /** The title: 24dp from the top and the start. */
    @JvmField val titleConstraints = ConstraintBlocks.TOP_START_24

    /** The close button: 12dp from the top and the end. */
    @JvmField val closeButtonConstraints = ConstraintBlocks.TOP_END_12
}
