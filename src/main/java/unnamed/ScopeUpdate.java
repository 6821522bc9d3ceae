/*
 * Replays a drawDrawable call on the stored receiver when the composer restarts it, passing the
 * captured drawable and the changed bits with bit 0 set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The restart block of a MultiPolicy composable chosen by kind: kind 12 runs drawDrawable again
 * with the same drawable.
 */
public final class ScopeUpdate implements Callback2 {
    public final int changed;
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ScopeUpdate(int changed, int kind, Object receiver, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The switch has only a default branch, so every kind redraws; receiver must be a
        // MultiPolicy and argument a Drawable, or the casts throw.
        switch (kind) {
            default:
                ((MultiPolicy) receiver).drawDrawable((Drawable) argument, (Composer) composer,
                        ResultHelper.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
