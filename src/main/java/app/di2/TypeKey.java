/*
 * An immutable lookup key pairing a type with a qualifier class, where two keys are equal only
 * when both classes match.
 */
package app.di2;

public final class TypeKey {
  public final Class qualifier;
  public final Class type;

  public TypeKey(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  /** Statically constructs a type key with the assumed {@link QualifierMarker}. */
  public static TypeKey forType(Class type) {
    return new TypeKey(QualifierMarker.class, type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This compares exact classes, not instanceof. Since TypeKey is final, the check only rejects
    // null and objects of other classes.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }

    TypeKey typeKey = (TypeKey) o;

    if (!this.type.equals(typeKey.type)) {
      return false;
    }
    return this.qualifier.equals(typeKey.qualifier);
  }

  @Override
  public int hashCode() {
    // The hash combines type and then qualifier with multiplier 31, using the same two fields that
    // equals compares. A null field throws here and in equals.
    return 31 * this.type.hashCode() + this.qualifier.hashCode();
  }

  @Override
  public String toString() {
    Class type = this.type;
    Class q = this.qualifier;
    // The default QualifierMarker is left out, so a String key prints java.lang.String. A
    // qualifier Q in package p prints @p.Q java.lang.String.
    return (QualifierMarker.class == q ? type.getName() : "@" + q.getName() + " " + type.getName());
  }
}
