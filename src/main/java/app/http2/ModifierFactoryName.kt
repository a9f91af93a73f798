package app.http2

/** `Composer.materialize(modifier)` ([ModifierMaterializer]) under the name the ad screen uses. */
typealias ModifierFactory = ModifierMaterializer
