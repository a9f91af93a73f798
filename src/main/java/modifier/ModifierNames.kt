package modifier

/** The empty `Modifier` (the companion) as the files name it. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
