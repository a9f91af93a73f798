package semantics

/** Compose's TextAlign under the name Text's restart lambda (app.ui5.SectionLambda) gives it, as style.SemanticsDefault builds it. */
typealias SemanticsDefault = androidx.compose.ui.text.style.TextAlign
