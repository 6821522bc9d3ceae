/*
 * Passes a Throwable and a handled flag to vm, and adds a volatile int that resumedUpdater can
 * change atomically by field name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ExceptionalResult extends vm {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionalResult.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ExceptionalResult(Throwable th, boolean handled) {
        super(th, handled);
    }
}
