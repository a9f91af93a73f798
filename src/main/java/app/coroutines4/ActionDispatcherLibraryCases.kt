/*
 * Holds kind-numbered bodies of ActionDispatcher, each a private function of kind and two untyped
 * captures that acts only when kind equals its own number and returns null for any other kind. The
 * top-level builder makes a kind 2 dispatcher from a link range and a URI handler. Side-effect
 * kinds return Unit; kinds 1, 4, 5, 16 and 23 return the value they build. All state lives in the
 * captured objects, and nothing is shared between cases.
 */
package app.coroutines4

// Cases of ActionDispatcher that are library internals (Compose text field value write: 0; Compose
// text link styles and link clicks: 1, 2; Compose runtime ScatterSet scan: 3; kotlinx.serialization
// enum and JSON-names descriptors: 4, 5, 16; Navigation Compose dialog navigator: 15, 20; Compose UI
// layout position: 23; Compose foundation text classification: 25): they read the library's
// private state, so they can't compile outside it; only the library starts them. Moved here
// unchanged; this file stays out of the build (build/excluded.txt).

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.coroutines4.h2_2
import app.coroutines4.k3_2
import app.coroutines4.n_2
import app.ui2.tb_2
import app.core2.i6_2
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Builds the link-click action (kind 2). source is not stored.
 * (The hub's secondary constructor, moved here with case 2 as a function of the same form.)
 */
public fun ActionDispatcher(source: k3_2?, i: y4.f_2<*>, x: o4.x0_2): ActionDispatcher = ActionDispatcher(
        kind = 2,
        first = i,
        second = x,
    )


/**
 * Kind 0 writes state only on change: it assigns newValue when y4.o0_2.c returns false for the two
 * b fields or the c fields differ. An equal value leaves state untouched, so no state write
 * happens.
 */
@Suppress("UNCHECKED_CAST")
private fun case0(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val newValue = first as d5.z_2
                val state = second as b3.f1_2<d5.z_2>
                if (!y4.o0_2.c(newValue.b, state.value.b) || newValue.c != state.value.c) {
                    state.value = newValue
                }
                Unit
            }
            else -> null
        }


/**
 * Kind 1 runs each function in holder.c, in list order, on an h2_2 builder over holder.b and
 * stores builder.b back into holder.b; with no functions holder.b is kept as is. The result is
 * that text when non-null and second otherwise, and second is returned unchanged when holder is
 * null.
 */
@Suppress("UNCHECKED_CAST")
private fun case1(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            1 -> {
                val holder = first as k3_2?
                var result = second as y4.h?
                if (holder != null) {
                    val transforms = holder.c
                    val text: y4.h?
                    if (transforms.isEmpty()) {
                        text = holder.b
                    } else {
                        val builder = h2_2(holder.b)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms.get(index) as (Any?) -> Any?).invoke(builder)
                        }
                        text = builder.b
                    }
                    holder.b = text
                    if (text != null) {
                        result = text
                    }
                }
                result
            }
            else -> null
        }


/**
 * Kind 2 handles a click on a link range. A listener on the link takes the click in either
 * variant; only the y4.n_2 variant without a listener falls back to opening link.a with an
 * ACTION_VIEW intent through uriHandler.a.
 */
@Suppress("UNCHECKED_CAST")
private fun case2(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            2 -> {
                val range = first as y4.f_2<*>
                val uriHandler = second as o4.x0_2
                val link = range.a as y4.o_2
                if (link is y4.n_2) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    } else {
                        try {
                            val url = link.a
                            try {
                                uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // A missing activity becomes an IllegalArgumentException that the
                                // outer catch drops. A link nothing can open, or a URL that fails
                                // with that exception, is therefore ignored with no error shown.
                                throw IllegalArgumentException(androidx.activity.b_2.E('.', "Can't open ", url), e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (link is y4.m_2) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    }
                }
                Unit
            }
            else -> null
        }


/**
 * Kind 3 walks set.a in groups of eight one-byte slots and hands every element whose slot byte is
 * below 128 to snapshot.A. The element index is group times 8 plus slot, so group 2, slot 5 reads
 * elements[21].
 */
@Suppress("UNCHECKED_CAST")
private fun case3(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            3 -> {
                val set = first as f1.l0_2<*>
                val snapshot = second as b3.c0_2
                val elements = set.b
                val metadata = set.a
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // skip groups in which no slot is occupied
                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                            // count is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For group - lastGroup = -1, inv() is 0 and ushr 31 gives 0;
                            // for 0, inv() is -1 and ushr 31 gives 1.
                            val count = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until count) {
                                if ((0xffL and slots) < 128L) {
                                    snapshot.A(elements[(group shl 3) + slot])
                                }
                                // Shifting right by 8 moves the next slot's byte into the low byte
                                // for the test above.
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            else -> null
        }


/**
 * Kind 4 creates bm.c0_2 named by second and sized to serializer.a, then passes each constant's
 * name to k with false, in array order.
 */
@Suppress("UNCHECKED_CAST")
private fun case4(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            4 -> {
                val serializer = first as bm.d0_2<*>
                val name = second as String
                val values = serializer.a
                val descriptor: bm.k1_2 = bm.c0_2(name, values.size)
                for (value in values) {
                    descriptor.k((value as Enum<*>).name, false)
                }
                descriptor
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case5(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            5 -> i6_2.c(first as String, zl.w_2.a, arrayOf<SerialDescriptor>(), aj.r0_2(8, second as bm.g1_2))
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case15(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            15 -> {
                (first as d8.r_2).f(second as c8.m_2, false)
                Unit
            }
            else -> null
        }


/**
 * Kind 16 maps each alternative name from a cm.u_2 annotation to the index of the element that
 * carries it. An element with more than one such annotation contributes no names, since only a
 * single match is read.
 */
@Suppress("UNCHECKED_CAST")
private fun case16(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            16 -> {
                val descriptor = first as SerialDescriptor
                val json = second as cm.c_2
                val map = LinkedHashMap<String, Int>()
                val configuration = json.a
                dm.k_2.p(json, descriptor)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val jsonNames = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is cm.u_2) {
                            jsonNames.add(annotation)
                        }
                    }
                    val names = (if (jsonNames.size == 1) jsonNames[0] else null) as cm.u_2?
                    if (names != null) {
                        val suggested = names.names
                        if (suggested != null) {
                            for (name in suggested) {
                                val entity = if (descriptor.kind == zl.r_2.a) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name claimed twice throws dm.j_2 naming both elements. For
                                // example, element 0 with names a and b and element 1 with b fails
                                // at element 1; a repeat inside one element's list also throws.
                                if (map.containsKey(name)) {
                                    throw dm.j_2(
                                        "The suggested name '" + name + "' for " + entity + " " +
                                            descriptor.getElementName(index) + " is already one of the names for " +
                                            entity + " " + descriptor.getElementName(map.getValue(name)) + " in " +
                                            descriptor
                                    )
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // With no annotated names the result is emptyMap rather than the empty
                // LinkedHashMap built above.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case20(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            20 -> {
                (first as n_2).invoke(second as l3.o_2<*>)
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case23(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            23 -> {
                val packed = tb_2.a((first as i2.e_2).m((second as () -> Any?).invoke() as l4.z_2))
                l5.j_2(packed)
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case25(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            // Kind 25 starts the classification's intent through a PendingIntent whose request
            // code is the text's hash code, or 0 when there is no text.
            25 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592,
                )
                // On API 34 and above the intent is sent with options from bm.q_2.g over a basic
                // ActivityOptions, and a cancelled PendingIntent is only logged. Below 34 it is
                // sent without options, and a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(bm.q_2.g(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            else -> null
        }
