// Stand-in for Compose helpers under one name: remembered composable lambdas (rememberComposableLambda), size modifiers, Material's button defaults and a text field's inner editor (render).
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

    /** The pages on screen for a placed slot (PageWindow.visible), under the name the page state calls. */
    public static java.util.List h0(SlotIndex slot, Layout4 mode, int count) {
        return PageWindow.visible(slot, mode, count);
    }

    /** The pages on screen and to prefetch around a place (PageWindow.around). */
    public static PageWindow j(ViewportState state, Layout4 mode, int count, Direction direction) {
        return PageWindow.around(state, mode, count, direction);
    }

    /** Modifier.fillMaxSize() under the name the reader screen calls. */
    public static hy0 fillMaxSize(Modifier2 modifier) {
        return modifier.then(FillElement.INSTANCE);
    }

    /** Modifier.padding(start, top, end, bottom)$default in dp: mask bits 1, 2, 4, 8 zero the matching side. */
    public static hy0 padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return oo1.I(modifier instanceof hy0 ? (hy0) modifier : UiModifier.of(modifier), start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: mask bit 0 drops horizontal, bit 1 vertical. */
    public static hy0 padding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return padding(modifier, h, v, h, v, 0);
    }

    /** rememberComposableLambda(key, block) for a composer of any name. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof ComposableBlock) {
            ComposableBlock lambda = (ComposableBlock) remembered;
            lambda.block = block;
            return lambda;
        }
        ComposableBlock lambda = new ComposableBlock(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    /** tween(durationMillis, easing)$default: bit 2 of mask leaves the easing at FastOutSlowIn. */
    public static TweenSpec tween(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new TweenSpec(durationMillis, (mask & 2) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold)$default: bit 1 of mask leaves the damping ratio at 1. */
    public static AnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        androidx.compose.animation.core.SpringSpec<Object> spring = new androidx.compose.animation.core.SpringSpec<>((mask & 1) != 0 ? 1.0F : dampingRatio, stiffness, null);
        return new AnimSpec<Object>() {
            @Override
            public <V extends androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.VectorizedFiniteAnimationSpec<V> vectorize(androidx.compose.animation.core.TwoWayConverter<Object, V> converter) {
                return spring.vectorize(converter);
            }
        };
    }

    /** Modifier.size(dp): the same width and height, as fixed bounds. */
    public static Modifier size(Modifier2 modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    /** Modifier.fillMaxSize() and Modifier.fillMaxWidth() as elements. */
    public static final XorWorker fillMaxSize = new XorWorker(XorWorker.BOTH, 1.0F);
    public static final XorWorker fillMaxWidth = new XorWorker(XorWorker.HORIZONTAL, 1.0F);

    /** A shelf book card for an Item: (item, composer, changed). */
    public static final ComposableBlock bookCard = new ComposableBlock(-1, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                BookCards.card((Item) item, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            });

    /** The close icon of the import row's cancel button: (composer, changed). */
    public static final ComposableBlock cancelIcon = new ComposableBlock(-1, false,
            (Callback2) (composer, changed) -> {
                Icons.close((Composer) composer);
                return kotlin.Unit.INSTANCE;
            });

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static final class SidePaddingElement implements UiModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public SidePaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SidePaddingElement && ((SidePaddingElement) other).start == start
                    && ((SidePaddingElement) other).top == top && ((SidePaddingElement) other).end == end
                    && ((SidePaddingElement) other).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }

    /** PaddingValues(all) with Kotlin's default mask: bits 0 start, 1 top, 2 end, 3 bottom leave that side at 0. */
    public static PaddingSpec paddingValues(float value, int mask) {
        return new PaddingSpec((mask & 1) != 0 ? 0.0F : value, (mask & 2) != 0 ? 0.0F : value,
                (mask & 4) != 0 ? 0.0F : value, (mask & 8) != 0 ? 0.0F : value);
    }

    public static Modifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new SidePaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.size(size): width and height fixed to size dp. */
    public static Modifier squareSize(Modifier2 modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static Modifier size(Modifier2 modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static Modifier graphicsLayer(Modifier2 modifier, Mapper block) {
        return modifier.then(new LayerModifier(block));
    }

    /** rememberComposableLambda for the composer type the shelf passes. */
    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof ComposableBlock && ((ComposableBlock) remembered).key == key) {
            ((ComposableBlock) remembered).block = block;
            return (ComposableBlock) remembered;
        }
        ComposableBlock lambda = new ComposableBlock(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold)$default: mask bits 1, 2, 4 leave the
     * damping ratio at 1, the stiffness at StiffnessMedium (1500) and no visibility threshold.
     */
    public static AnimSpec createDefault(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return spring((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold, 0);
    }

    /** Modifier.fillMaxSize() (v) and fillMaxWidth() (u) as FillElements. */
    public static final l50 v = new l50(3, 1.0F);
    public static final l50 u = oo1.u;

    /** Modifier.padding(horizontal, vertical). */
    public static hy0 F(hy0 modifier, float horizontal, float vertical) {
        return oo1.F(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static hy0 H(hy0 modifier, float start, float top, float end, float bottom) {
        return oo1.H(modifier, start, top, end, bottom);
    }

    /** Modifier.widthIn(max = maxWidth). */
    public static hy0 j0(hy0 modifier, float maxWidth) {
        return oo1.j0(modifier, maxWidth);
    }

    /** Modifier.width(width) on the empty modifier. */
    public static hy0 i0(float width) {
        return oo1.i0(width);
    }

    /** Modifier.height(height). */
    public static hy0 z(hy0 modifier, float height) {
        return oo1.z(modifier, height);
    }

    /** rememberComposableLambda(key, block) for the obfuscated composer. */
    public static on N(int key, Object block, yb0 composer) {
        return oo1.N(key, block, composer);
    }
    /** tween(durationMillis, easing = easing): a duration-based spec with no delay. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> timedSpec(int durationMillis, androidx.compose.animation.core.Easing easing) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, easing);
    }

    /** A text field's inner editor as a plain stand-in: a box with the modifier; no editor runs in it. */
    public static void render(Modifier2 modifier, FontResolver fontFamilyResolver, ObservableState value, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, long color, float alpha, OnEvent onEvent, Composer composer, int changed) {
        NodeEmitter.layout(composer, SimpleMeasurePolicy.instance, modifier, () -> kotlin.Unit.INSTANCE);
    }
}
