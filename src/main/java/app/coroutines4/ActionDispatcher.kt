package app.coroutines4

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.coroutines4.h2_2
import app.coroutines4.k3_2
import app.coroutines4.n_2
import app.ui.flow.v3_2
import app.ui2.tb_2
import app.core2.i6_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.SeatClass
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/**
 * Runs one of several actions chosen by kind. The types of first and second depend on kind and are
 * cast without checks, so a mismatched pair throws ClassCastException when invoked.
 */
public class ActionDispatcher(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function0<Any?> {

    /**
     * Builds the link-click action (kind 2). source is not stored.
     */
    public constructor(source: k3_2?, i: y4.f_2<*>, x: o4.x0_2) : this(
        kind = 2,
        first = i,
        second = x,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // The new value is written only when its b part (compared by y4.o0_2.c) or its c
                // part differs, so an equal value causes no state write.
                val newValue = first as d5.z_2
                val state = second as b3.f1_2<d5.z_2>
                if (!y4.o0_2.c(newValue.b, state.value.b) || newValue.c != state.value.c) {
                    state.value = newValue
                }
                Unit
            }

            // Applies holder.c's transforms in list order to a builder over holder.b and stores
            // the outcome back in holder.b. The result falls back to second when holder is null or
            // the outcome is null.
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
                    // holder.c is not cleared, so a later call runs the same transforms again on
                    // this stored text.
                    holder.b = text
                    if (text != null) {
                        result = text
                    }
                }
                result
            }

            // A link's own listener takes precedence. Without one, a y4.n_2 link opens its URL
            // with ACTION_VIEW, and a y4.m_2 link does nothing.
            2 -> {
                val range = first as y4.f_2<*>
                val uriHandler = second as o4.x0_2
                val link = range.a as y4.o_2
                if (link is y4.n_2) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    } else {
                        // Any failure to open the URL, including no activity to handle it, is
                        // rethrown as IllegalArgumentException and then caught here, so the click
                        // is silently ignored.
                        try {
                            val url = link.a
                            try {
                                uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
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

            // Calls snapshot.A for every occupied element of the set. Each metadata Long packs
            // eight one-byte slot states, and a byte below 128 marks a full slot whose element is
            // at group * 8 + slot.
            3 -> {
                val set = first as f1.l0_2<*>
                val snapshot = second as b3.c0_2
                val elements = set.b
                val metadata = set.a
                // The final metadata entry is never scanned. With 3 entries, lastGroup is 1.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // skip groups in which no slot is occupied
                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. With
                            // lastGroup 1, group 0 scans 8 slots and group 1 scans 7.
                            val count = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until count) {
                                if ((0xffL and slots) < 128L) {
                                    snapshot.A(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // A short count means the last group was just scanned.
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

            // Builds an enum descriptor named name, adding each constant's name in array order
            // with false as the second argument.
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

            5 -> i6_2.c(first as String, zl.w_2.a, arrayOf<SerialDescriptor>(), aj.r0_2(8, second as bm.g1_2))

            6 -> bq.e_2(first as BusTicketOrder, second as BusTicketOrderDetails?)

            7 -> listOf((first as h9.f_2) to (second as KClass<*>))

            8 -> {
                (first as (Any?) -> Any?).invoke((second as v3_2).c)
                Unit
            }

            9 -> {
                (first as (Any?) -> Any?).invoke(second as SeatClass)
                Unit
            }

            10 -> {
                (first as (Any?) -> Any?).invoke(second as bq.t1_2)
                Unit
            }

            // Horizontal offset of the element's left edge from the position that would centre it
            // on screen, or null without coordinates. For example, a screen width of 1080, a width
            // of 200 and a left of 500 give 500 - 440 = 60.
            11 -> {
                val resources = first as Resources
                val coordinatesState = second as b3.f1_2<l4.z_2?>
                var offset: Int? = null
                if (coordinatesState.value != null) {
                    val coordinates = coordinatesState.value
                    // The width is the upper 32 bits of the packed size.
                    val width = if (coordinates != null) (coordinates.k() shr 32).toInt() else 0
                    var left = 0
                    val current = coordinatesState.value
                    if (current != null) {
                        val parent = current.v()
                        // Without a parent the position is 0, so left stays 0.
                        val position = if (parent != null) parent.D(current, 0L) else 0L
                        left = zk.c_2.b(Float.fromBits((position shr 32).toInt()))
                    }
                    offset = left - (resources.displayMetrics.widthPixels - width) / 2
                }
                offset
            }

            12 -> {
                (first as (Any?) -> Any?).invoke(second as HistoryTicket)
                Unit
            }

            13 -> {
                (first as (Any?) -> Any?).invoke(second as BusTicketOrder)
                Unit
            }

            14 -> {
                (first as (Any?) -> Any?).invoke(second as HistoryOrder)
                Unit
            }

            15 -> {
                (first as d8.r_2).f(second as c8.m_2, false)
                Unit
            }

            // Maps every alternative JSON name to its element index. Only an element with exactly
            // one cm.u_2 annotation contributes; zero or several are ignored.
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
                                // Any repeated name throws, whether it repeats within one element
                                // or across two.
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
                // With no alternative names, the empty map from emptyMap is returned instead of
                // the LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            // Joins the elements with ", " when the collection is non-empty, otherwise returns the
            // fallback.
            17 -> {
                val ref = first as Ref.ObjectRef<*>
                val fallback = second as String
                if (!(ref.element as l3.o_2<*>).isEmpty()) {
                    (ref.element as Iterable<*>).joinToString(", ", transform = cq.g2_2(15) as (Any?) -> CharSequence)
                } else {
                    fallback
                }
            }

            // Clears whichever source's error equals the error currently shown. If it matches
            // neither, nothing is cleared.
            18 -> {
                val activity = first as ScooterMapActivity
                val scootersViewModel = activity.scootersViewModelLazy
                val errorState = second as b3.f1_2<Throwable?>
                val error = errorState.value
                if (error == activity.getMapViewModel().u.a.value) {
                    activity.getMapViewModel().t.k(null)
                } else if (error == (scootersViewModel.value as hq.d_2).l.a.value) {
                    (scootersViewModel.value as hq.d_2).k.k(null)
                }
                Unit
            }

            19 -> {
                val viewModel = first as hq.d_2
                val state = second as b3.f1_2<Any?>
                // Sets the flag, empties the list and clears the state, in that order.
                viewModel.c = true
                viewModel.e.k(emptyList())
                state.value = null
                Unit
            }

            20 -> {
                (first as n_2).invoke(second as l3.o_2<*>)
                Unit
            }

            21 -> {
                (first as (Any?) -> Any?).invoke(second as AppInfo)
                Unit
            }

            22 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            23 -> {
                val packed = tb_2.a((first as i2.e_2).m((second as () -> Any?).invoke() as l4.z_2))
                l5.j_2(packed)
            }

            24 -> {
                val delegate = first as e2.d_2
                val event = second as e2.g_2
                delegate.d.invoke(event)
                Unit
            }

            25 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 without text, so classifications with
                // equal text hashes share one PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592,
                )
                // From API 34 the send carries an options bundle and a CanceledException is only
                // logged. Below 34 that exception propagates to the caller.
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

            26 -> {
                (first as kl.m_2).q(second)
                Unit
            }

            27 -> jp.s_2(first as PaymentCard, second as QrInfo)

            28 -> jp.s_2(first as TransportCard, second as QrInfo)

            else -> {
                (first as (Any?) -> Any?).invoke((second as iq.s_2).c)
                Unit
            }
        }
}
