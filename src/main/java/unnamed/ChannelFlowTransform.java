/*
 * Flow stage that wraps an upstream operator and collects it either directly or through the base
 * class's channel machinery. Subclasses supply flowCollect, and both the channel-free path in
 * collect and the producer side in emit call it. When capacity is -3, collect merges this stage's
 * context with the collector's context. It then runs flowCollect inline if the contexts match, or
 * without redispatch if only the interceptor matches. Every other case falls back to
 * super.collect. Each path returns the suspension marker unchanged and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;

public abstract class ChannelFlowTransform extends ChannelFlowBase {
   public final Flow operator;

   public ChannelFlowTransform(Flow operator, AppScope context, int capacity, OverflowPolicy onOverflow) {
      super(context, capacity, onOverflow);
      this.operator = operator;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object obj;
      // -3 marks an optional channel: try to collect without one
      if(this.capacity == -3) {
         AppScope collectContext = completion.getContext();
         Boolean initial = Boolean.FALSE;
         ContextFolder folder = new ContextFolder(8);
         // Folds this.context with the folder; a false result combines the contexts with plain
         // plus, and a true result merges them through SnapshotUtils.
         Object folded = this.context.fold(folder, initial);
         AppScope newContext;
         if(!((Boolean)folded).booleanValue()) {
            newContext = collectContext.plus(this.context);
         } else {
            newContext = SnapshotUtils.mergeContexts(collectContext, this.context, false);
         }

         // The merged context equals the caller's, so the operator runs directly in the caller
         // with no channel and no context switch.
         if(Equality.areEqual(newContext, collectContext)) {
            obj = this.flowCollect(collector, completion);
            if(obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return obj;
            }

            return Unit.INSTANCE;
         }

         ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
         // Other elements differ but the interceptor is the same, so the block runs in the new
         // context on the current dispatcher. A collector is wrapped in an UndispatchedCollector
         // unless it is already a SendingCollector or a DiscardingCollector.
         if(Equality.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
            AppScope currentContext = completion.getContext();
            if(!(collector instanceof SendingCollector) && !(collector instanceof DiscardingCollector)) {
               collector = new UndispatchedCollector(collector, currentContext);
            }

            FlowBlock block = new FlowBlock(this, (Continuation)null, 8);
            obj = Equality.runInContext(newContext, collector, Lookup.threadContextCount(newContext), block, completion);
            if(obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return obj;
            }

            return Unit.INSTANCE;
         }
      }

      // Reached for any capacity other than -3 and for contexts with a different interceptor.
      obj = super.collect(collector, completion);
      if(obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return obj;
      } else {
         return Unit.INSTANCE;
      }
   }

   /**
    * Implemented by subclasses; the channel-free path of collect and emit both call it.
    */
   public abstract Object flowCollect(FlowCollector collector, Continuation continuation);

   @Override
   public final Object emit(CoroutineWrapper coroutineWrapper, Continuation continuation) {
      // Producer side: each value that flowCollect emits goes to the coroutine wrapper through a
      // SendingCollector.
      Object result = this.flowCollect(new SendingCollector(coroutineWrapper), continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.operator);
      builder.append(" -> ");
      builder.append(super.toString());
      return builder.toString();
   }
}
