/*
 * Implements several flow operators in one FlowCollector, chosen by kind, with state and delegate
 * holding different objects for each kind. Kinds 0 to 3 filter, cut off or map values before
 * passing them to a delegate collector, and kinds 1 and 2 end collection by throwing
 * AbortFlowException that carries this collector. Kind 4 keeps a list of events by type and
 * launches coroutines when its newest entry changes. Kind 5 compares packed values and either
 * launches or suspends, and any other kind treats each value as a subscription count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch

class ThrottledFlowCollector : FlowCollector<Any?> {
    /**
     * Chooses the branch in emit; the first constructor always sets it to 0, the other two take it
     * as an argument.
     */
    @JvmField
    val kind: Int
    @JvmField
    val state: Any?
    @JvmField
    val delegate: Any?

    constructor(flow: oy, state: Ref.ObjectRef<Any?>, delegate: FlowCollector<Any?>) {
        kind = 0
        this.state = state
        this.delegate = delegate
    }

    constructor(kind: Int, delegate: Any?, state: Any?, swapped: Boolean) {
        this.kind = kind
        this.delegate = delegate
        this.state = state
    }

    constructor(kind: Int, state: Any?, delegate: Any?) {
        this.kind = kind
        this.state = state
        this.delegate = delegate
    }

    /**
     * Sends START once, on the first positive count; the flag in state is never reset here.
     * Example: counts 0, 2, 3 send a single START, at 2.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // State starts as the NULL marker, so the first value always passes. Example: 1,
                // 1, 2 forwards 1 and 2, since equality is by equals.
                val ref = state as Ref.ObjectRef<Any?>
                val previous = ref.element
                if (previous === NULL || previous != value) {
                    ref.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Forwards values while the predicate in state holds; the first false ends
                // collection by throwing, and that value is not forwarded.
                if ((state as suspend (Any?) -> Boolean)(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                // Here the predicate sits in delegate and the result box in state: the first
                // matching value is stored and ends collection, and non-matching values are
                // dropped.
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                val collector = delegate as FlowCollector<Any?>
                // Every list element is converted through the repository, and the whole new list
                // is emitted once.
                val list = (value as List<BookEntity>).map { (state as BookRepository).toBookEntity(it) }
                collector.emit(list)
            }
            4 -> {
                val zi = value as zi0
                // yg1 values skip the list below and go to f2.M0 or f2.C.a, chosen by f2.B.
                val pressed = zi is yg1
                val f2 = state as f8
                if (pressed) {
                    if (f2.B) {
                        f2.M0(zi as yg1)
                    } else {
                        f2.C.a(zi)
                    }
                } else {
                    val scope = delegate as CoroutineScope
                    var y = f2.y
                    // Record created on first use and stored in f2.y, so later events reuse it.
                    if (y == null) {
                        val u = f2.u
                        val x = f2.x
                        y = ik()
                        y.a = u
                        y.b = x
                        y.c = nj0.a()
                        y.d = ArrayList<Any?>()
                        xx.y(f2)
                        f2.y = y
                    }
                    val d = y.d as ArrayList<Any?>
                    // Paired types add an event or remove the one it refers to; any other type
                    // returns without changing anything.
                    when (zi) {
                        is qe0 -> d.add(zi)
                        is re0 -> d.remove(zi.a)
                        is p70 -> d.add(zi)
                        is q70 -> d.remove(zi.a)
                        is f00 -> d.add(zi)
                        is g00 -> d.remove(zi.a)
                        is e00 -> d.remove(zi.a)
                        else -> return
                    }
                    // Work is launched only when the newest remaining event differs from the one
                    // handled last, kept in y.e.
                    val zi1 = d.lastOrNull() as zi0?
                    if ((y.e as zi0?) != zi1) {
                        if (zi1 != null) {
                            (y.b as fw).a()
                            val z1 = zi1 is qe0
                            // Example: a newest p70 selects 0.1f and l82(45, b10.b), while a
                            // newest qe0 selects 0.08f and keeps go1.a.
                            val f3 = if (z1) 0.08f else if (zi1 is p70) 0.1f else if (zi1 is f00) 0.16f else 0.0f
                            var a2 = go1.a
                            if (!z1) {
                                if (zi1 is p70) {
                                    a2 = l82(45, b10.b)
                                } else if (zi1 is f00) {
                                    a2 = l82(45, b10.b)
                                }
                            }
                            scope.launch(block = yy1(y, f3, a2, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // The list is empty: the value passed to sj1 depends on the event
                            // handled before, and only f00 changes it from go1.a.
                            val e = y.e as zi0?
                            var a2 = go1.a
                            if (e !is qe0 && e !is p70 && e is f00) {
                                a2 = l82(150, b10.b)
                            }
                            scope.launch(block = sj1(y, a2, null, 6) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recorded so that a repeat of the same newest event launches nothing.
                        y.e = zi1
                    }
                }
            }
            5 -> {
                val a2 = (value as k31).a
                // The launch branch needs the current and new values both specified and differing
                // in the float held in their low 32 bits.
                val v = state as v9<*, *>
                // A packed value whose halves are both NaN counts as unspecified.
                if (((v.d() as k31).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (a2 and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((v.d() as k31).a and 0xffffffffL).toInt())
                    != Float.fromBits((a2 and 0xffffffffL).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = ys1(v, a2, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Otherwise the new value goes to v.e with this call's continuation, and emit
                    // returns or suspends with whatever v.e returns.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> v.e(continuation, k31(a2)) }
                }
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
