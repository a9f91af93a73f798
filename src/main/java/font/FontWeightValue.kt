package font

/** Compose's FontFamily under the name Text's restart lambda (app.ui5.SectionLambda) gives it: Text's sixth argument. */
typealias FontWeightValue = androidx.compose.ui.text.font.FontFamily
