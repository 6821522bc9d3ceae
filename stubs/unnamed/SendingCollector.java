// Stand-in for kotlinx's SendingCollector: each value is sent to a producer's channel.
package unnamed;

public final class SendingCollector implements FlowCollector {
    public final ProducerContext channel;

    public SendingCollector(ProducerContext channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = channel.resumeWith(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
