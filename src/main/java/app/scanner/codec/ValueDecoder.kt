/*
 * One function object that runs the branch chosen by the kind fixed at construction. Each branch
 * first casts its argument to the type it expects, so a wrong argument type throws
 * ClassCastException. The branch then returns either a newly built value or Unit. Many branches
 * read a List by fixed positions. In those, false or null at a nested position means the value is
 * absent; any other entry is passed through a restore function taken from y4.f0_2 before the
 * result is built. Any kind not matched from 0 to 27 falls through to the final else branch.
 */
package app.scanner.codec

import android.content.Context
import android.view.View
import com.google.mlkit.vision.core.CameraSourcePreview
import app.ui2.wb_2
import kotlinx.serialization.KSerializer
import uz.atto.android.core.models.BarcodeViewState
import java.util.ArrayList
import java.util.Locale
import kotlin.reflect.KClass

/**
 * One of several small callbacks, picked by [kind]: most of them rebuild values from their saved list form.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * The serializer argument is not stored, so an instance made this way always runs kind 3.
     */
    constructor(serializer: bm.g1_2) : this(3)

    public override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Passes the argument to v4.y_2.d and returns Unit, dropping whatever that call
            // produces.
            0 -> {
                v4.y_2.d(p1 as v4.k_2)
                Unit
            }
            // Kinds 1, 2, 8, 9 and 10 only cast the argument; they return Unit when the type
            // matches and throw ClassCastException when it does not.
            1 -> {
                p1 as l4.f1_2
                Unit
            }
            2 -> {
                p1 as y4.m0_2
                Unit
            }
            3 -> {
                // Mutates the builder passed in by setting its b to an empty list, and returns
                // Unit.
                val builder = p1 as zl.a_2
                builder.b = emptyList()
                Unit
            }
            4 -> {
                // Tries ic.s_2.d first. Only if that returns null and bm.i1_2.g accepts the class
                // is xl.c_2 built; otherwise the result is null.
                var result: KSerializer<*>? = null
                val kClass = p1 as KClass<Any>
                val serializer = ic.s_2.d(kClass)
                if (serializer != null) {
                    result = serializer
                } else if (bm.i1_2.g(kClass)) {
                    val serializer2 = xl.c_2(kClass)
                    result = serializer2
                }
                result
            }
            5 -> {
                // Uses the same two-step lookup as kind 4, then passes any serializer found
                // through ic.j0_2.a; a failed lookup still yields null.
                var serializer: KSerializer<*>? = null
                val kClass = p1 as KClass<Any>
                val serializer2 =
                    ic.s_2.d(kClass)
                val kSerializer = if (serializer2 != null) {
                    serializer2
                } else if (bm.i1_2.g(kClass)) {
                    xl.c_2(kClass)
                } else {
                    null
                }
                val serializer3 = kSerializer
                if (serializer3 != null) {
                    serializer = ic.j0_2.a(serializer3)
                }
                serializer
            }
            6 -> {
                // Each call builds a new CameraSourcePreview and a new BarcodeViewState and stores
                // the state in the view's tag, so the state can be read back from the returned
                // view.
                val context = p1 as Context
                val barcodeViewState = BarcodeViewState()
                val cameraSourcePreview: View = CameraSourcePreview(context)
                cameraSourcePreview.tag = barcodeViewState
                cameraSourcePreview
            }
            7 -> {
                (p1 as CameraSourcePreview).release()
                Unit
            }
            8 -> {
                p1 as v4.k_2
                Unit
            }
            9 -> {
                p1 as v4.k_2
                Unit
            }
            10 -> {
                p1 as v4.k_2
                Unit
            }
            11 -> {
                // The cast to n4.j2_2? accepts null, but the next cast to a non-null type throws
                // on null. v0 is set to false before n4.o_2.n runs, and the branch always returns
                // false.
                val node = p1 as n4.j2_2?
                val parentNode = node as y2.j0_2
                parentNode.v0 = false
                n4.o_2.n(parentNode)
                false
            }
            12 -> {
                // Returns true for every item except a y4.u_2.
                val item = p1 as y4.c_2
                item !is y4.u_2
            }
            13 -> {
                val range = p1 as y4.r_2
                // Renders a half-open interval; for example, b = 2 and c = 5 give "[2, 5)".
                StringBuilder().append('[').append(range.b).append(", ").append(range.c).append(')').toString()
            }
            14 -> {
                // Needs at least four entries, or indexing throws IndexOutOfBoundsException. Each
                // of the four becomes null when it is false or null, and is otherwise restored
                // through y4.f0_2.i.x.
                val current = p1 as List<Any?>
                val restore = y4.f0_2.i.x as (Any?) -> Any?
                val firstValue = current[0]
                val first = if (firstValue == false || firstValue == null) null else restore(firstValue) as y4.h0_2?
                val secondValue = current[1]
                val second = if (secondValue == false || secondValue == null) null else restore(secondValue) as y4.h0_2?
                val thirdValue = current[2]
                val third = if (thirdValue == false || thirdValue == null) null else restore(thirdValue) as y4.h0_2?
                val fourthValue = current[3]
                val fourth = if (fourthValue == false || fourthValue == null) null else restore(fourthValue) as y4.h0_2?
                y4.n0_2(first, second, third, fourth)
            }
            15 -> {
                // Index 1 is optional and is restored through y4.f0_2.b. Index 0 is the text and
                // must be non-null, or text!! throws NullPointerException.
                val current = p1 as List<Any?>
                val next2 = current[1]
                val saver = y4.f0_2.b
                val list = if (next2 == false || next2 == null) {
                    null
                } else {
                    (saver.x as (Any?) -> Any?)(next2) as List<Any>?
                }
                val text = current[0] as String?
                y4.h(list, text!!)
            }
            16 -> {
                j5.l_2(p1 as Int)
            }
            17 -> {
                // Each entry is read as a Number and then converted, so integers stored in the
                // list are also accepted.
                val current = p1 as List<Float>
                val first = (current[0] as Number).toFloat()
                val second = (current[1] as Number).toFloat()
                j5.p_2(first, second)
            }
            18 -> {
                val current = p1 as List<Any?>
                // Here only null counts as missing; false would be handed to the restore function.
                // A missing entry fails at the following !!, so both positions are required.
                val restore = y4.f0_2.s.i as (Any?) -> Any?
                val next = current[0]
                val first = if (next != null) restore(next) as l5.o_2 else null
                val firstValue = first!!.a
                val next2 = current[1]
                val second = if (next2 != null) restore(next2) as l5.o_2 else null
                val secondValue = second!!.a
                j5.q_2(firstValue, secondValue)
            }
            19 -> {
                c5.t_2(p1 as Int)
            }
            20 -> {
                j5.a_2(p1 as Float)
            }
            21 -> {
                val current = p1 as List<Any?>
                // Both positions must be non-null Ints; they are combined through y4.g0.b before
                // wrapping.
                val start = (current[0] as Int?)!!
                val end = (current[1] as Int?)!!
                y4.o0_2(y4.g0.b(start, end))
            }
            22 -> {
                val current = p1 as List<Any?>
                // At index 0, false selects u3.t_2.k and an Int is converted through u3.m0_2.c.
                // Index 1 is restored through y4.f0_2.t.i and index 2 must be a Float. A null at
                // any of the three positions throws at !!.
                val next = current[0]
                val color: u3.t_2? = if (next != null) {
                    if (next == false) {
                        u3.t_2(u3.t_2.k)
                    } else {
                        u3.t_2(u3.m0_2.c(next as Int))
                    }
                } else {
                    null
                }
                val element = color!!.a
                val next2 = current[1]
                val t = y4.f0_2.t
                val offset = if (next2 != null) (t.i as (Any?) -> Any?)(next2) as t3.b_2 else null
                val element2 = offset!!.a
                val x1 = (current[2] as Float?)!!
                u3.p0_2(element, element2, x1)
            }
            23 -> {
                // A bare false stands for the l5.o_2.c value. Otherwise the list holds a Float and
                // an l5.p_2, and they are combined through wb_2.c.
                if (p1 == false) {
                    l5.o_2(l5.o_2.c)
                } else {
                    val list = p1 as List<Any?>
                    val value = (list[0] as Float?)!!
                    val type = (list[1] as l5.p_2?)!!
                    l5.o_2(wb_2.c(value, type.a))
                }
            }
            24 -> {
                val current = p1 as List<Any?>
                // The url is required; the styles at index 1 are optional and are restored through
                // y4.f0_2.j.
                val url = (current[0] as String?)!!
                val next2 = current[1]
                val saver = y4.f0_2.j
                val styles = if (next2 == false || next2 == null) {
                    null
                } else {
                    (saver.x as (Any?) -> Any?)(next2) as y4.n0_2?
                }
                y4.n_2(url, styles, null, 4)
            }
            25 -> {
                if (p1 == false) {
                    // both coordinates NaN
                    t3.b_2(9205357640488583168L)
                } else {
                    val list = p1 as List<Any?>
                    val x = (list[0] as Float?)!!
                    val y = (list[1] as Float?)!!
                    // Puts x's raw bits in the upper 32 bits and y's in the lower 32. The mask
                    // stops a negative y from filling the upper half through sign extension. For
                    // example, x = 1f (0x3F800000) and y = 0f give 0x3F80000000000000.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    t3.b_2(packed)
                }
            }
            26 -> {
                val list = p1 as List<Any?>
                // Sized to the input list. Each entry is restored through y4.f0_2.v, and a false
                // or null entry throws at next!!, so every entry must be present.
                val list2 = ArrayList<f5.a_2>(list.size)
                for (item in list) {
                    val saver = y4.f0_2.v
                    val next = if (item == false || item == null) {
                        null
                    } else {
                        (saver.x as (Any?) -> Any?)(item) as f5.a_2?
                    }
                    list2.add(next!!)
                }
                f5.b_2(list2)
            }
            27 -> {
                val list = p1 as List<Any?>
                // Works like kind 26 but restores through y4.f0_2.c and returns the plain list
                // without wrapping it.
                val list2 = ArrayList<y4.f_2>(list.size)
                for (item in list) {
                    val saver = y4.f0_2.c
                    val next = if (item == false || item == null) {
                        null
                    } else {
                        (saver.x as (Any?) -> Any?)(item) as y4.f_2?
                    }
                    list2.add(next!!)
                }
                list2
            }
            28 -> {
                // Turns the string into a Locale through f5.d_2.a.r and wraps it.
                val locale: Locale =
                    f5.d_2.a.r(p1 as String)
                f5.a_2(locale)
            }
            else -> {
                // Entries 0 and 1 are required and their a fields are passed in swapped order,
                // second then first. Entry 2 is only checked to be non-null.
                val list = p1 as List<Any?>
                val first = (list[0] as j5.f_2?)!!
                val firstValue = first.a
                val second = (list[1] as j5.h?)!!
                val secondValue = second.a
                (list[2] as j5.g_2?)!!
                j5.i_2(secondValue, firstValue)
            }
        }
}
