package app.coroutines4

// Cases of ActionDispatcher that nothing in the app starts (only kind 18 is built, by
// ScooterMapLambda; kind 2 by the library cases) and that name classes the first commit lacks
// under any name: h9.f_2 (kind 7), app.ui.flow.v3_2 (8), bq.t1_2 (10), cq.g2_2 (17), hq.d_2's c
// and e (19; hq.d_2 is the scooter map's view model, which has neither), e2.d_2/e2.g_2 (24),
// kl.m_2 (26), iq.s_2 (the last kind). Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import app.ui.flow.v3_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
private fun case7(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            7 -> listOf((first as h9.f_2) to (second as KClass<*>))
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case8(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            8 -> {
                (first as (Any?) -> Any?).invoke((second as v3_2).c)
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case10(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            10 -> {
                (first as (Any?) -> Any?).invoke(second as bq.t1_2)
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case17(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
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
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case19(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            19 -> {
                val viewModel = first as hq.d_2
                val state = second as b3.f1_2<Any?>
                // Sets the flag, empties the list and clears the state, in that order.
                viewModel.c = true
                viewModel.e.k(emptyList())
                state.value = null
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case24(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            24 -> {
                val delegate = first as e2.d_2
                val event = second as e2.g_2
                delegate.d.invoke(event)
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun case26(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            26 -> {
                (first as kl.m_2).q(second)
                Unit
            }
            else -> null
        }


@Suppress("UNCHECKED_CAST")
private fun caseElse(kind: Int, first: Any?, second: Any?): Any? =
        when (kind) {
            else -> {
                (first as (Any?) -> Any?).invoke((second as iq.s_2).c)
                Unit
            }
        }
