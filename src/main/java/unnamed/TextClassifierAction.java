/*
 * Computation whose compute dispatches on the constructor's type code and casts the payload to a
 * different type in each branch. The branches create a shader from a ShaderBrushSpan's size, drain
 * a BatchWorker's queue of invalidated scopes under its lock, and send a RemoteAction's
 * PendingIntent. Others turn a ScheduledRequest into a result or PENDING, tear down a ComposeRoot,
 * or pack an ApiVersion into one BigInteger. Any Throwable, checked or not, is rethrown unchanged
 * through sneakyThrow, so callers see the original exception type.
 */
package unnamed;

import kotlin.Unit;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import java.math.BigInteger;

public final class TextClassifierAction implements Computation {
    public final int type;
    public final Object payload;

    public TextClassifierAction(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object compute() {
        try {
            int type = this.type;
            Shader shader = null;
            Object payload = this.payload;
            switch (type) {
                case 0:
                    {
                        ShaderBrushSpan shaderHolder = (ShaderBrushSpan) payload;
                        MutableState size = shaderHolder.size;
                        // A shader is created only when the packed size differs from a fixed
                        // constant and is not unspecified; otherwise null is returned.
                        return ((PackedFloatPairAlt) size.getValue()).packed != 9205357640488583168L
                                && !PackedFloatPairAlt.isUnspecified(((PackedFloatPairAlt) size.getValue()).packed)
                                ? shaderHolder.shaderFactory.createShader(((PackedFloatPairAlt) size.getValue()).packed) : shader;
                    }
                case 1:
                    {
                        BatchWorker batchWorker = (BatchWorker) payload;
                        // The outer loop repeats while hasPending reports work, so entries queued
                        // during a pass are handled in another pass.
                        do {
                            synchronized (batchWorker.lock) {
                                // The running flag makes a nested call on the same thread, which
                                // re-enters the lock, skip the body; finally clears it even if a
                                // mapper throws.
                                if (!batchWorker.running) {
                                    batchWorker.running = true;
                                    try {
                                        EntryQueue entryQueue = batchWorker.queue;
                                        Object[] entries = entryQueue.entries;
                                        int count = entryQueue.size;
                                        for (int i = 0; i < count; i++) {
                                            InvalidatedScopes entryHolder = (InvalidatedScopes) entries[i];
                                            SlotTable slotTable = entryHolder.table;
                                            Mapper mapper = entryHolder.mapper;
                                            Object[] slots = slotTable.slots;
                                            long[] control = slotTable.control;
                                            // The control array is scanned in 8-byte groups;
                                            // lastGroup is the index of the final group, and
                                            // arrays shorter than 2 words are skipped.
                                            int lastGroup = control.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = control[group];
                                                    // skip groups whose eight control bytes are all empty or deleted
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Earlier groups visit 8 slots and the last group 7:
                                                        // group − lastGroup is negative before it, so ~
                                                        // gives a non-negative value and >>>31 gives 0. At
                                                        // the last group ~0 is −1 and >>>31 gives 1.
                                                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                                            // A control byte below 128 has its high bit clear
                                                            // and marks an occupied slot; its value sits at
                                                            // slots[group*8 + slot].
                                                            if ((word & 0xFFL) < 128L) {
                                                                mapper.invoke(slots[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Only the last group has fewer than 8 slots, so
                                                        // this ends the scan after it.
                                                        if (slotsInGroup != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Each table is compacted right after its own scan,
                                            // including tables with no occupied slots.
                                            slotTable.compact();
                                        }
                                    } finally {
                                        batchWorker.running = false;
                                    }
                                }
                            }
                        } while (batchWorker.hasPending());
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        PendingIntent pendingIntent = ((RemoteAction) payload).getActionIntent();
                        // On API 34 and later the intent is sent with options that allow a
                        // background activity start, and a cancelled intent is only logged.
                        // Earlier versions call send() directly, so CanceledException propagates
                        // through sneakyThrow.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                pendingIntent.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + pendingIntent + " error: " + e);
                            }
                        } else {
                            pendingIntent.send();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ScheduledRequest request = (ScheduledRequest) payload;
                        // An inactive request yields PendingResult.PENDING instead of a result.
                        return request.isActive ? FlowExtKt.toResult(request) : PendingResult.PENDING;
                    }
                case 4:
                    {
                        ComposeRoot owner = (ComposeRoot) payload;
                        // The owner reference is cleared first, then reset, detach and release run
                        // in that order; TRUE is returned.
                        owner.owner = null;
                        ComposeRoot.resetOwner(owner);
                        Bundle2.detach(owner);
                        Layout3.release(owner);
                        return Boolean.TRUE;
                    }
                default:
                    {
                        ApiVersion slot = (ApiVersion) payload;
                        // Packs major << 64 | minor << 32 | patch; version 1.2.3 gives 2^64 +
                        // 2·2^32 + 3.
                        BigInteger valueOf = BigInteger.valueOf(slot.major);
                        int shift = 32;
                        return valueOf.shiftLeft(shift).or(BigInteger.valueOf(slot.minor)).shiftLeft(shift)
                                .or(BigInteger.valueOf(slot.patch));
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
