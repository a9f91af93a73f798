/*
 * Lists the choices that CompositeTranslator's numeric-entity mode checks when an entity lacks its
 * closing semicolon.
 */
package app.text.escape;

public enum EscapeOption {
    semiColonRequired,
    semiColonOptional,
    errorIfNoSemiColon
}
