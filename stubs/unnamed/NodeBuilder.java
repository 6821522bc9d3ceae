// Stand-in for Compose foundation's TextFieldMeasurePolicy: a text field is as large as its text's layout, kept within
// its constraints; the field has no children to place.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NodeBuilder implements MeasurePolicy {
    public final Provider state;
    public final Mapper onTextLayout;
    public final Bookmark value;
    public final LayoutResultHolder layoutResult;
    public final Density density;
    public final int minLines;

    public NodeBuilder(Provider state, Mapper onTextLayout, Bookmark value, LayoutResultHolder layoutResult, Density density, int minLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.layoutResult = layoutResult;
        this.density = density;
        this.minLines = minLines;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        // Reads a text layout made elsewhere, where Compose's policy lays out the text against
        // these constraints; state, value and density go unused.
        TextLayout text = layoutResult.value;
        int width = text != null ? (int) (text.size >> 32) : 0;
        int height = text != null ? (int) text.size : 0;
        width = Math.max(PackedConstraints.minWidth(constraints), Math.min(width, PackedConstraints.maxWidth(constraints)));
        height = Math.max(PackedConstraints.minHeight(constraints), Math.min(height, PackedConstraints.maxHeight(constraints)));
        if (text != null && onTextLayout != null) {
            onTextLayout.invoke(text);
        }
        Mapper placement = placementScope -> kotlin.Unit.INSTANCE;
        return scope.resolve(width, height, Collections.emptyMap(), placement);
    }
}
