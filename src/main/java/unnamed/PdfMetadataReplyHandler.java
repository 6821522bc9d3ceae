/*
 * Main-looper callback that takes the PDF metadata service's reply and hands it to the thread
 * waiting on the latch. It shares the reply slot, the ServiceConnectionState and the latch with
 * PdfMetadataServiceConnection.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Takes the PDF metadata service's reply (what == 1), stores its bundle and releases the waiter. */
public final class PdfMetadataReplyHandler implements Handler.Callback {
    private final AtomicReference<Bundle> reply;
    private final ServiceConnectionState state;
    private final CountDownLatch latch;

    public PdfMetadataReplyHandler(AtomicReference<Bundle> reply, ServiceConnectionState state, CountDownLatch latch) {
        this.reply = reply;
        this.state = state;
        this.latch = latch;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler pass other messages on to its own handleMessage.
        if (msg.what != 1) {
            return false;
        }
        // Only the side whose finish() returns true stores a result. A reply that arrives after
        // the wait was given up is consumed but ignored.
        if (state.finish()) {
            reply.set(msg.getData());
            latch.countDown();
        }
        return true;
    }
}
