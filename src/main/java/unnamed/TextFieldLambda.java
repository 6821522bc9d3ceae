/*
 * Composable function object that captures text-field settings and, when composition needs it,
 * renders them through Lookup.render.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldLambda implements SuspendFunction {
    public final Modifier2 textStyle;
    public final FontResolver fontFamilyResolver;
    public final ObservableState onValueChange;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final long packedSize;
    public final float alpha;
    public final OnEvent onEvent;

    public TextFieldLambda(Modifier2 textStyle, FontResolver fontFamilyResolver, ObservableState onValueChange, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, long packedSize, float alpha, OnEvent onEvent) {
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.packedSize = packedSize;
        this.alpha = alpha;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 carries change bits; bit 0 and whether the low two bits equal 2 decide whether to
        // run. For example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
        int changed = ((Number) p2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Lookup.render(textStyle, fontFamilyResolver, onValueChange, visualTransformation, keyboardOptions, packedSize, alpha, onEvent, composer, 384);
        } else {
            // A skipped call leaves the group untouched and still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
