/*
 * Handles one Android message kind (what == 1) by reading page sizes from the ParcelFileDescriptor
 * under "source", capped at arg1 pages. It replies with either a "sizes" int array or an "error"
 * string. After the reply is sent, or skipped when replyTo is null, the finally block kills the
 * current process. Other message kinds return false without replying.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.dorvivex.listai.format.pdf.LegacyPdfMetadataService;

public final class PdfMetadataHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        try {
            int i = LegacyPdfMetadataService.STABILITY;
            msg.getClass();
            if (msg.what != 1) {
                return false;
            }
            Bundle result = null;
            Message reply = Message.obtain(null, 1);
            try {
                Parcelable parcelable = msg.getData().getParcelable("source");
                if (parcelable == null) {
                    // A missing source falls into the generic catch below and is reported as
                    // "malformed".
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ParcelFileDescriptor source = (ParcelFileDescriptor) parcelable;
                // Clamps the requested page cap into 1..10000: an arg1 of 0 becomes 1, and 50000
                // becomes 10000.
                int max = Clamps.coerceIn(msg.arg1, 1, 10000);
                Bundle bundle = new Bundle();
                bundle.putIntArray("sizes", LayoutUtilsKt.readPageSizes(source, max));
                result = bundle;
            } catch (SecurityException e) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("error", "encrypted");
                result = bundle2;
            } catch (LimitExceededException e2) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("error", "limit");
                bundle3.putLong("limit", e2.limit);
                result = bundle3;
            } catch (Exception e3) {
                Bundle bundle4 = new Bundle();
                bundle4.putString("error", "malformed");
                result = bundle4;
            }
            reply.setData(result);
            try {
                Messenger messenger = msg.replyTo;
                if (messenger != null) {
                    messenger.send(reply);
                }
            } finally {
                // Runs even when send throws, so a failed reply still ends the process.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
