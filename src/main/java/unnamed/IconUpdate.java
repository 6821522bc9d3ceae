/*
 * Keeps the policy, icon and changed flags of one drawIcon call, so the composer can replay it.
 * The composer arrives as the first argument of invoke.
 */
package unnamed;

import android.graphics.drawable.Icon;

/**
 * The restart block of MultiPolicy.drawIcon: runs it again with the same icon. Kind 0 is the block
 * set when the icon could not be loaded, kind 1 the one set after drawing; both re-run the same way.
 */
public final class IconUpdate implements Callback2 {
    public final MultiPolicy policy;
    public final Icon icon;
    public final int changed;
    public final int kind;

    public IconUpdate(MultiPolicy policy, Icon icon, int changed, int kind) {
        this.policy = policy;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of changed is set so the replayed call is forced to run.
        policy.drawIcon(icon, (Composer) composer, ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
