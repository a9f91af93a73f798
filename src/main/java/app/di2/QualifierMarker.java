package app.di2;

/** Qualifier used by {@link TypeKey#forType} for keys without an explicit qualifier. */
public @interface QualifierMarker {}
