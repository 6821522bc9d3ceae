/*
 * Flow stage that wraps an upstream o60 and passes collection straight through to it; d() makes a
 * copy over the same upstream with new context, capacity and overflow settings.
 */
package unnamed;

public final class ChannelFlowTransform2 extends tj {
   public ChannelFlowTransform2(o60 flow, ds context, int capacity, vh onBufferOverflow, int mask) {
      // Mask bits pick defaults: bit 2 replaces the context with g20.f, bit 4 sets capacity to -3,
      // bit 8 forces SUSPEND.
      super(
         flow,
         (mask & 2) != 0 ? g20.f : context,
         (mask & 4) != 0 ? -3 : capacity,
         (mask & 8) != 0 ? vh.SUSPEND : onBufferOverflow
      );
   }

   @Override
   public final sj d(ds context, int capacity, vh onBufferOverflow) {
      return new ChannelFlowTransform2(this.i, context, capacity, onBufferOverflow);
   }

   @Override
   public final o60 e() {
      return this.i;
   }

   @Override
   public final Object f(q60 collector, fr continuation) {
      Object result = this.i.a(collector, continuation);
      // The suspension marker is passed back so the caller suspends; any other result becomes
      // r92.a.
      return result == os.COROUTINE_SUSPENDED ? result : r92.a;
   }

   public ChannelFlowTransform2(o60 flow, ds context, int capacity, vh onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
   }
}
