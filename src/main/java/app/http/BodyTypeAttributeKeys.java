/*
 * Builds one attribute key, named "BodyTypeAttributeKey", whose type info describes the TypeInfo
 * class itself.
 */
package app.http;

import io.ktor.util.AttributeKey;

import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributeKeys {
	public static final AttributeKey BODY_TYPE_KEY;

	static {
		KClass typeClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);
		KType type = null;
		// Resolving the full Kotlin type can throw at run time; the key is still built, with only
		// the class known.
		try {
			type = Reflection.typeOf(TypeInfo.class);
		} catch (Throwable e) {
			// the reflected type stays null when it cannot be resolved
		}
		TypeInfo info = new TypeInfo(typeClass, type);
		BODY_TYPE_KEY = new AttributeKey("BodyTypeAttributeKey", info);
	}
}
