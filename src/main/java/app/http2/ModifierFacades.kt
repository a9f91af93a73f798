package app.http2

// The empty modifier and Composer.materialize under the other names the screens use.
typealias BaseModifier = EmptyModifier
typealias ComposedModifiers = ModifierMaterializer
