/*
 * Supplies km values for an alignment pair. The default pair always gets the one static instance;
 * any other pair gets a km stored through the composer, rebuilt when the flags or composer.f call
 * for it or when P() returns ro.a.
 */
package unnamed;

public abstract class ModifierCache {
    public static final km defaultModifier;

    static {
        km modifier = new km(SnapshotUtils.COLUMN_ARRANGEMENT, v2.s);
        defaultModifier = modifier;
    }

    public static final km rememberAlignment(ac alignment, ge horizontalArrangement, yb0 composer, int flags) {
        km modifierToUse;
        if (alignment.equals(SnapshotUtils.COLUMN_ARRANGEMENT) && horizontalArrangement.equals(v2.s)) {
            composer.b0(-1446604504);
            composer.p(false);
            modifierToUse = defaultModifier;
        } else {
            composer.b0(-1446550657);
            // Bits 0xE concern alignment and bits 0x70 the arrangement. Flags 0 gives 0 ^ 6 = 6,
            // so composer.f decides; flags 4 forces a rebuild; flags 2 passes neither test.
            boolean needsUpdate = ((flags & 0xE ^ 6) > 4 && composer.f(alignment)) || (flags & 0x6) == 0x4;
            boolean needsUpdate1 = ((flags & 0x70 ^ 0x30) > 32 && composer.f(horizontalArrangement)) || (flags & 0x30) == 0x20;
            needsUpdate = needsUpdate || needsUpdate1;

            Object value = composer.P();
            if (needsUpdate || value == ro.a) {
                value = new km(alignment, horizontalArrangement);
                composer.k0(value);
            }
            km modifier = (km) value;

            modifierToUse = modifier;
            composer.p(false);
        }
        return modifierToUse;
    }
}
