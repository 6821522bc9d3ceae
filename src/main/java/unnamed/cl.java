package unnamed;

import java.util.Collections;

/**
 * Semantics blocks of the reader panel, chosen by kind: 9 an icon button (description and button
 * role), 10 a labelled text field (description).
 */
public final class cl implements db0 {
    public final String text;
    public final int kind;

    public cl(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        config.properties.put(SemanticsProperties.contentDescription, Collections.singletonList(text));
        if (kind == 9) {
            config.properties.put(SemanticsProperties.role, new Role(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
