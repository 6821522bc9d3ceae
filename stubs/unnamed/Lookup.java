// Stand-in for Compose helpers under one name: remembered composable lambdas (rememberComposableLambda), size modifiers and Material's button defaults.
package unnamed;

public final class Lookup {
    /** Material's FloatingActionButton container size, in dp. */
    public static final float smallSize = 56.0f;

    /** The content of a button given none: composes nothing. */
    public static final ComposableLambda2 defaultContent = new ComposableLambda2(-1, false,
            (Callback2) (composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * Compose's Modifier.sizeIn as an element: the minimum and maximum sizes, in dp (NaN when
     * unspecified), for the node's layout.
     */
    public static final class SizeElement implements UiModifier {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement that = (SizeElement) other;
            return Float.compare(minWidth, that.minWidth) == 0 && Float.compare(minHeight, that.minHeight) == 0
                    && Float.compare(maxWidth, that.maxWidth) == 0 && Float.compare(maxHeight, that.maxHeight) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                    + Float.hashCode(maxHeight);
        }
    }

    private Lookup() {
    }

    /**
     * The composable lambda remembered at this point of the composition, given the current block;
     * the first composition creates it under key.
     */
    public static ComposableLambda2 rememberLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof ComposableLambda2) {
            ComposableLambda2 lambda = (ComposableLambda2) remembered;
            lambda.block = block;
            return lambda;
        }
        ComposableLambda2 lambda = new ComposableLambda2(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    /** Kotlin's sizeIn$default: bits 4 and 8 of mask leave maxWidth and maxHeight unspecified. */
    public static UiModifier minSize(UiModifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        float resolvedMaxWidth = (mask & 4) != 0 ? Float.NaN : maxWidth;
        return UiModifier.of(modifier.then(new SizeElement(minWidth, minHeight, resolvedMaxWidth, Float.NaN)));
    }

    /** Modifier.then: the modifier followed by the element. */
    public static Modifier combine(Modifier modifier, Modifier2 element) {
        return modifier.then(element);
    }

    /** Modifier.fillMaxSize(): the box measures a child that has it at the box's full size. */
    public static Modifier2 fillSize(Modifier2 modifier) {
        return modifier.then(FillElement.INSTANCE);
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier2 withLayer(Modifier2 modifier, Mapper block) {
        return modifier.then(new LayerModifier(block));
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier2 withPadding(Modifier2 modifier, float all) {
        return modifier.then(new PaddingElement(all));
    }

    public static final class FillElement implements UiModifier {
        public static final FillElement INSTANCE = new FillElement();

        private FillElement() {
        }

        /** Whether a child's modifier asks to fill its parent. */
        public static boolean isOn(Object measurable) {
            if (!(measurable instanceof LayoutNode) || ((LayoutNode) measurable).modifier == null) {
                return false;
            }
            return (Boolean) ((LayoutNode) measurable).modifier.foldIn(Boolean.FALSE,
                    (result, element) -> (Boolean) result || element == INSTANCE);
        }
    }

    public static final class PaddingElement implements UiModifier {
        public final float all;

        public PaddingElement(float all) {
            this.all = all;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PaddingElement && ((PaddingElement) other).all == all;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(all);
        }
    }
}
