// Stand-in for kotlinx's BufferedChannel with an unbounded buffer: sends never wait; a receive with nothing queued
// waits for the next send; closing wakes waiting receivers with the close cause.
package unnamed;

import java.util.ArrayDeque;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class BufferedQueue {
    // What tryReceive gives when nothing is queued.
    public static final Object EMPTY = new Object();
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    private final ArrayDeque<fr> receivers = new ArrayDeque<>();
    private boolean closed;
    private Throwable cause;

    /** Closes (cancel also drops what is queued); false when it was closed already. */
    public boolean closeWith(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        this.cause = cause;
        if (cancel) {
            values.clear();
        }
        for (fr receiver = receivers.poll(); receiver != null; receiver = receivers.poll()) {
            receiver.h(ResultHelper.failure(receiveFailure()));
        }
        return true;
    }

    public Object send(fr continuation, Object value) {
        if (closed) {
            // A close cause is wrapped, by its message, in a ClosedSendChannelException; kotlinx's
            // send throws the cause itself.
            throw cause != null ? new ClosedSendChannelException(cause.getMessage()) : new ClosedSendChannelException("Channel was closed");
        }
        fr receiver = receivers.poll();
        if (receiver != null) {
            receiver.h(value);
        } else {
            values.add(value);
        }
        return r92.a;
    }

    /** trySend: whether the value was taken (false once closed). */
    public Object trySend(Object value) {
        // This answers with a Boolean, where kotlinx's trySend gives a ChannelResult.
        if (closed) {
            return Boolean.FALSE;
        }
        send(null, value);
        return Boolean.TRUE;
    }

    /**
     * An empty queue gives the EMPTY marker, even once closed, where kotlinx gives a failed or
     * closed ChannelResult.
     */
    public Object tryReceive() {
        return values.isEmpty() ? EMPTY : values.poll();
    }

    /** receive: the next value, or the suspension marker until a send or the close resumes continuation. */
    public static Object receiveNext(BufferedQueue queue, c12 continuation) {
        if (!queue.values.isEmpty()) {
            return queue.values.poll();
        }
        if (queue.closed) {
            throw BufferedQueue.<RuntimeException>sneakyThrow(queue.receiveFailure());
        }
        queue.receivers.add(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    private Throwable receiveFailure() {
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }
}
