/*
 * Composable that draws an indeterminate circular progress indicator. It first records which
 * parameters changed and resolves defaults. It then builds three infinite animations on one
 * transition: a linear rotation from 0 to 1080, a keyframed base rotation from 0 to 360, and a
 * keyframed sweep between 0.1 and 0.87. A ProgressDrawer is remembered and rebuilt only when an
 * input it uses changes, and it is drawn on a modifier with semantics and a fixed size of 40.
 * drawIndeterminateArc draws a single arc inset by half the stroke width.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CircularProgressKt {
    /**
     * Easing value assigned during the sweep keyframe setup in IndeterminateCircularProgress.
     */
    public static final EasingCurve DefaultColor;

    static {
        DefaultColor = EasingPresets.DEFAULT;
    }

    public static final void IndeterminateCircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(333154241);
        int dirty;
        // Bit 1 of changed (value 1) forces the default pass that is checked later. When bits 2–3
        // are clear, the modifier's state is unknown, so it is compared and recorded as 4
        // (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 0x10;
        int strokeWidthDefault = defaults & 4;
        // When bit 4 of defaults is set, strokeWidth takes its default and its slot becomes 0x180
        // together with 0x10. Otherwise the stroke width is compared and recorded as 256 (changed)
        // or 128 (same).
        if (strokeWidthDefault != 0) {
            dirtyWithDefaults = dirty | 0x190;
        } else if ((changed & 0x180) == 0) {
            dirtyWithDefaults |= composer.changedFloat(strokeWidth) ? 256 : 128;
        }
        int flags = dirtyWithDefaults | 0x36400;
        // Fixed bits 0x36400 are ORed in first. The second argument is false only when flags
        // masked with 0x12493 equal 0x12492 (74898).
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            int resolvedFlags;
            // Default resolution is skipped only when bit 1 of changed is set and the composer's
            // defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlags = flags & ~0x1c70;
            } else {
                color = ThemeColors.resolve(am.Primary, composer);
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                trackColor = Color.TRACK_DEFAULT;
                resolvedFlags = flags & ~0x1c70;
                strokeCap = 1;
                gapSize = 4.0F;
            }
            composer.endDefaults();
            // Converts strokeWidth through the composition's Density, so the Shadow stroke is
            // built in pixels.
            float strokePx = ((Density) composer.consume(CompositionLocals.DENSITY)).toPx(strokeWidth);
            Shadow stroke = new Shadow(strokePx, 0.0F, strokeCap, 0, 26);
            InfiniteTransition transition = Transitions.rememberInfinite(1, composer);
            TweenSpec rotationTween = Lookup.tween(6000, Easings.LINEAR, 2);
            // Turns from 0 to 1080 over a 6000 ms linear tween, which is three full turns per
            // cycle.
            AnimatedFloat rotation = Transitions.animateFloat(transition, 0.0F, 1080.0F, new InfiniteRepeatable(rotationTween), composer, 4536, 8);
            Dispatcher2 keyframesSetup = new Dispatcher2(26);
            Animator baseKeyframes = new Animator();
            keyframesSetup.invoke(baseKeyframes);
            KeyframesSpec baseSpec = new KeyframesSpec(baseKeyframes);
            AnimatedFloat baseRotation = Transitions.animateFloat(transition, 0.0F, 360.0F, new InfiniteRepeatable(baseSpec), composer, 4536, 8);
            Animator sweepKeyframes = new Animator();
            sweepKeyframes.a = 6000;
            sweepKeyframes.a(0.87F, 3000).b = CircularProgressKt.DefaultColor;
            sweepKeyframes.a(0.1F, 6000);
            KeyframesSpec sweepSpec = new KeyframesSpec(sweepKeyframes);
            // The sweep fraction animates between 0.1 and 0.87 on the same infinite transition.
            AnimatedFloat sweep = Transitions.animateFloat(transition, 0.1F, 0.87F, new InfiniteRepeatable(sweepSpec), composer, 4536, 8);
            Dispatcher2 semanticsBlock = new Dispatcher2(27);
            AtomicInteger ids = SemanticsIds.NEXT_ID;
            // The semantics element is chained onto the caller's modifier before the fixed size of
            // 40 is applied.
            Modifier sizedModifier = Lookup.size(modifier.then(new SemanticsElement(semanticsBlock, true)), 40.0F);
            // A change in the sweep, either rotation, the track color, the stroke or the color
            // forces a new ProgressDrawer, as does a strokeWidth slot of 256 (changed). Otherwise
            // the remembered drawer is reused.
            boolean invalid = composer.changed(sweep) | (resolvedFlags & 0x380) == 256 | composer.changed(rotation) | composer.changed(baseRotation) | composer.changedLong(trackColor) | composer.changedInstance(stroke) | composer.changedLong(color);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == RememberSlots.EMPTY) {
                ProgressDrawer drawer = new ProgressDrawer(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
                composer.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            DrawingCanvas.draw(sizedModifier, (Mapper) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a ProgressRestarter holding the same parameters and flags,
        // so recomposition can call this function again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressRestarter(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    /**
     * Insets the arc by half the stroke on each side, and the diameter is taken from the width in
     * the high 32 bits of the size. Example: for a width of 40 px and a 4 px stroke, the top-left
     * is (2, 2) and the arc's box is 36 x 36.
     */
    public static final void drawIndeterminateArc(DrawScope drawScope, float startAngle, float sweep, long color, Shadow stroke) {
        float halfWidth = stroke.width / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0f * halfWidth;
        long halfWidthBits = Float.floatToRawIntBits(halfWidth);
        // offset and size are passed as two floats packed into one long
        DrawScope.drawArc(drawScope, color, startAngle, sweep, false, Float.floatToRawIntBits(halfWidth) & 0xffffffffL | halfWidthBits << 32,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke, 832);
    }
}
