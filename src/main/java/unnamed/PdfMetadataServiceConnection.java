/*
 * Runs one request to the PDF metadata service over Messenger. Once the binding connects, it sends
 * the file descriptor, and the reply comes back through the replyTo messenger to
 * PdfMetadataReplyHandler. This class and the handler end the wait through the shared state, reply
 * slot and latch. Whichever call to finish() returns true sets the result and counts the latch
 * down, so the waiter sees either a bundle or null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends the page-size request (what 1, arg1 the page cap, the descriptor as "source") once the
 * PDF metadata service is bound. A lost service ends the wait without a reply, which the caller
 * reads as a malformed file.
 */
public final class PdfMetadataServiceConnection implements ServiceConnection {
    private final CountDownLatch latch;
    private final Messenger replyTo;
    private final ParcelFileDescriptor descriptor;
    private final ServiceConnectionState state;
    private final AtomicReference<Bundle> reply;
    private final Handler handler;

    public PdfMetadataServiceConnection(CountDownLatch latch, Messenger replyTo, ParcelFileDescriptor descriptor,
            ServiceConnectionState state, AtomicReference<Bundle> reply, Handler handler) {
        this.latch = latch;
        this.replyTo = replyTo;
        this.descriptor = descriptor;
        this.state = state;
        this.reply = reply;
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Message request = Message.obtain(null, 1);
        request.arg1 = 10000;
        Bundle data = new Bundle();
        // The descriptor goes into the bundle as a Parcelable, which is how it reaches the
        // service's process.
        data.putParcelable("source", descriptor);
        request.setData(data);
        // Without replyTo the service would have no messenger to answer on.
        request.replyTo = replyTo;
        try {
            new Messenger(service).send(request);
        } catch (RemoteException e) {
            giveUp();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The service ends its process right after replying; posting lets a reply already queued
        // on the main looper be handled first.
        handler.post(this::giveUp);
    }

    @Override
    public void onBindingDied(ComponentName name) {
        // A dead binding does not reconnect by itself. It gives up the same way as a disconnect
        // and is posted in the same way, so it keeps the same order.
        handler.post(this::giveUp);
    }

    private void giveUp() {
        // The waiter reads null in the reply slot as no bundle having arrived.
        if (state.finish()) {
            reply.set(null);
            latch.countDown();
        }
    }
}
