// Stand-in for Compose's EmptyBoxMeasurePolicy under its obfuscated name: a childless Box takes the smallest size its constraints allow.
package unnamed;

import java.util.List;

public final class s5 implements ex0 {
    public static final s5 d = new s5();

    private s5() {
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        Mapper placement = placementScope -> kotlin.Unit.INSTANCE;
        return scope.resolve(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), EmptyMap.INSTANCE, placement);
    }
}
