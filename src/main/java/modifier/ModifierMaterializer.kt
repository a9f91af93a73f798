package modifier

/** `Composer.materialize(modifier)`, as the inlined `Layout` calls it (see [app.http2.ModifierMaterializer]). */
typealias ModifierMaterializer = app.http2.ModifierMaterializer
