/*
 * Base for flow operators over the upstream flow d, where subclasses implement h to collect d into
 * a given collector. When capacity is -3, collect skips the channel: an unchanged context runs h
 * directly, and a context with the same dispatcher runs h in the new context without dispatching.
 * Any other case falls back to ChannelFlow's channel-based collect, which reaches h through
 * d(scope) with a SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

public abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField public val d: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        val collectContext = coroutineContext
        val originalContextCollector =
            if (collector is SendingCollector || collector is NopCollector) collector
            else UndispatchedContextCollector(collector, collectContext)
        return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) { h(it) }
    }

    final override suspend fun collect(collector: FlowCollector<T>) {
        // -3: no channel was requested, so the upstream may be collected directly
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                return h(collector)
            }
            // An equal interceptor means no thread switch is needed, so only the other context
            // elements have to change.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        super.collect(collector)
    }

    final override suspend fun d(scope: ProducerScope<T>) = h(SendingCollector(scope))

    abstract suspend fun h(collector: FlowCollector<T>)

    /**
     * Shows the upstream flow ahead of the channel settings.
     */
    final override fun toString(): String = "$d -> ${super.toString()}"
}
