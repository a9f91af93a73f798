/*
 * Groups small stateless helpers: reflective lookups by class name, StringBuilder chains, Parcel
 * writers that put an int code before each value, arithmetic on two floats packed into a long, and
 * a few integer formulas. The DrawHelpers object forwards several of them as JVM static methods
 * and adds a rectangle draw that unpacks colour, offset and size from longs. Each helper works
 * only on its arguments and the objects passed in.
 */
package lazylist

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import okio.Path

@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
fun getStaticFieldValue(className: String, fieldName: String, receiver: Any?): Any? {
    val clazz = Class.forName(className)
    // getField sees only public fields, inherited ones included; for a static field the receiver
    // is ignored.
    return clazz.getField(fieldName).get(receiver)
}

fun invokePublicMethod(
    className: String,
    methodName: String,
    argumentTypes: Array<Class<*>>?,
    receiver: Any?,
    arguments: Array<Any?>?,
): Any? {
    val clazz = Class.forName(className)
    // A null argumentTypes looks up the public no-argument overload, and getMethod also finds
    // inherited public methods.
    val method = clazz.getMethod(methodName, *(argumentTypes ?: emptyArray()))
    // Null arguments passes none; an exception thrown by the target method arrives wrapped in
    // InvocationTargetException.
    return method.invoke(receiver, *arguments ?: emptyArray())
}

fun appendIntAndString(i: Int, str: String, builder: StringBuilder): String =
    builder.append(i).append(str).toString()

fun StringBuilder.appendTwoStrings(first: String, second: String) =
    append(first).append(second).toString()

fun StringBuilder.appendFourStrings(s1: String, s2: String, s3: String, s4: String) =
    append(s1).append(s2).append(s3).append(s4).toString()

/**
 * The path is appended through its toString, after the prefix.
 */
fun appendPath(path: Path, prefix: String) = StringBuilder(prefix).append(path).toString()

fun buildLongString(
    num: Long?,
    start: String,
    mid1: String,
    mid2: String,
    end: String,
): StringBuilder {
    // The nullable Long goes through append(Any?), so a null num writes the text null; the builder
    // itself is returned so callers can keep appending.
    return StringBuilder(start).append(num).append(mid1).append(mid2).append(end)
}

fun newBuilderWith(str: String) = StringBuilder().append(str)

// Writes the header and the size of the list, then hands back an iterator over its elements.
fun writeListHeader(dest: Parcel, code: Int, list: List<*>): Iterator<*> {
    dest.writeInt(code)
    dest.writeInt(list.size)
    return list.iterator()
}

fun writeBoolean(
    dest: Parcel,
    code: Int,
    value: Boolean?,
) {
    dest.writeInt(code)
    // The Boolean is written as the int 1 or 0, and a null value throws NullPointerException after
    // the code has already been written.
    dest.writeInt(if (value!!) 1 else 0)
}

fun writeDouble(
    dest: Parcel,
    commandId: Int,
    value: Double?,
) {
    dest.writeInt(commandId)
    dest.writeDouble(value!!)
}

fun writeInteger(dest: Parcel, index: Int, nullableValue: Int?) {
    dest.writeInt(index)
    dest.writeInt(nullableValue!!)
}

fun writeLong(
    parcel: Parcel,
    commandType: Int,
    value: Long?,
) {
    parcel.writeInt(commandType)
    parcel.writeLong(value!!)
}

fun requireNull(value: Any?) {
    // Passes only for null; any non-null value throws ClassCastException.
    if (value != null) throw ClassCastException()
}

fun StringBuilder.appendFourStringsTo(s1: String, s2: String, s3: String, s4: String) {
    // Unlike appendFourStrings this returns nothing; the text stays in the builder.
    append(s1)
    append(s2)
    append(s3)
    append(s4)
}

/**
 * Kotlin % keeps the sign of the dividend, so (1 - 5 - 0) % 3 is -1, not 2.
 */
fun computeModulo(a: Int, b: Int, c: Int, mod: Int) = (a - b - c) % mod

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    java.lang.reflect.InvocationTargetException::class,
)
fun invokeDeclaredMethod(
    className: String,
    methodName: String,
    parameterTypes: Array<Class<*>>?,
    receiver: Any?,
    args: Array<Any?>?,
): Any? {
    // getDeclaredMethod finds methods declared on this class at any visibility but not inherited
    // ones, and invoke still applies normal access checks.
    return Class.forName(className).getDeclaredMethod(methodName, *(parameterTypes ?: emptyArray()))
        .invoke(receiver, *args ?: emptyArray())
}

/**
 * The sum can wrap in Int before the modulo is taken.
 */
fun computeSumModulo(a: Int, b: Int, c: Int, mod: Int) = (a + b + c) % mod

// Subtracts two pairs of floats packed into longs, component by component.
fun subtractPoints(point: Long, other: Long): Long {
    // The high 32 bits hold the first float and the low 32 bits the second, as raw bits; (3f, 5f)
    // minus (1f, 2f) packs (2f, 3f).
    val finalX =
        Float.fromBits((point shr 32).toInt()) - Float.fromBits((other shr 32).toInt())
    val finalY =
        Float.fromBits((point and 0xFFFFFFFFL).toInt()) - Float.fromBits((other and 0xFFFFFFFFL).toInt())
    // Masking the second value keeps its sign bit from filling the high half when the Int is
    // widened to Long.
    return (finalX.toRawBits().toLong() shl 32) or (finalY.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Math.round on a Float returns an Int and rounds halves up, so (1f + 1.5f) * 1f gives 3 and -2.5
 * gives -2.
 */
fun roundScaledSum(x: Float, y: Float, scale: Float) =
    Math.round((x + y) * scale)

fun squareOfLinear(coeff: Int, variable: Int, offset: Int): Int {
    // With coeff 2, variable 3 and offset 1 the inner value is 7 and the result 49; large inputs
    // wrap in Int.
    val inner = coeff * variable + offset
    return inner * inner
}

/**
 * Integer division truncates toward zero: (7 - 0) / 2 - 1 is 2, while -7 / 2 is -3.
 */
fun divideAndSubtract(a: Int, b: Int, d: Int, e: Int) = (a - b) / d - e

fun polynomialValue(a: Int, x: Int, b: Int, c: Int, d: Int): Int {
    val axPlusB = a * x + b
    // Computes (a*x + b)^2 * c + d; a 1, x 2, b 1, c 2, d 3 gives 9 * 2 + 3 = 21.
    return axPlusB * axPlusB * c + d
}

fun readParcelItem(
    creator: Parcelable.Creator<*>,
    parcel: Parcel,
    resultList: ArrayList<Any?>,
    i: Int,
    spanCount: Int,
): Int {
    resultList.add(creator.createFromParcel(parcel))
    // The returned loop index advances by spanCount rather than by one.
    return i + spanCount
}

/**
 * The helpers above under the object name their callers use (`DrawHelpers.x(...)` from Kotlin and
 * Java alike).
 */
object DrawHelpers {
    @JvmStatic
    fun polynomialValue(a: Int, x: Int, b: Int, c: Int, d: Int): Int = lazylist.polynomialValue(a, x, b, c, d)

    @JvmStatic
    fun squareOfLinear(coeff: Int, variable: Int, offset: Int): Int = lazylist.squareOfLinear(coeff, variable, offset)

    @JvmStatic
    fun computeModulo(a: Int, b: Int, c: Int, mod: Int): Int = lazylist.computeModulo(a, b, c, mod)

    @JvmStatic
    fun invokePublicMethod(
        className: String,
        methodName: String,
        argumentTypes: Array<Class<*>>?,
        receiver: Any?,
        arguments: Array<Any?>?,
    ): Any? = lazylist.invokePublicMethod(className, methodName, argumentTypes, receiver, arguments)

    @JvmStatic
    fun writeDouble(dest: Parcel, commandId: Int, value: Double?) = lazylist.writeDouble(dest, commandId, value)

    @JvmStatic
    fun writeLong(parcel: Parcel, commandType: Int, value: Long?) = lazylist.writeLong(parcel, commandType, value)

    /**
     * `DrawScope.drawRect$default(color, topLeft, size, alpha, …, mask)` with packed colour, offset
     * and size: mask bit 2 draws from the origin, 4 fills to the scope's far corner, 8 keeps full
     * opacity; style, colour filter and blend mode stay at their defaults.
     */
    @JvmStatic
    fun drawRect(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        // Bit 2 ignores topLeft; otherwise its high half is x and its low half y.
        val offset = if ((mask and 2) != 0) Offset.Zero else Offset(unpackFirst(topLeft), unpackSecond(topLeft))
        val rectSize = if ((mask and 4) != 0) {
            // Bit 4 ignores size and stretches to the scope's bottom-right, so from offset (10,
            // 20) in a 100 by 50 scope the rectangle is 90 by 30.
            Size(drawScope.size.width - offset.x, drawScope.size.height - offset.y)
        } else {
            Size(unpackFirst(size), unpackSecond(size))
        }
        // Color(ULong) reads the long as a packed Compose colour value.
        drawScope.drawRect(Color(color.toULong()), offset, rectSize, if ((mask and 8) != 0) 1f else alpha)
    }

    /**
     * Uses the same packing as subtractPoints: the high half holds the first float.
     */
    private fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackSecond(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /**
     * The four-number combining step of the identity SDK's hiding classes (capture.MyIdException).
     * Its arithmetic is not part of the first commit and is not written here (see
     * reference/hidden-strings.txt): every call fails.
     */
    @JvmStatic
    fun combine(first: Int, second: Int, third: Int, fourth: Int): Int =
        throw UnsupportedOperationException("hidden strings are not decoded here")
}
