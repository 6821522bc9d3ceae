// Stand-in for the compiler's semantics blocks that set a content description: kind 6 a button (role Button too), kind 7 a plain description.
package unnamed;

import kotlin.Unit;

public final class ContentDescriptionSetter implements Mapper {
    public final String description;
    public final int kind;

    public ContentDescriptionSetter(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    /** value is the node's SemanticsConfig. */
    @Override
    public Object invoke(Object value) {
        if (!(value instanceof SemanticsConfig)) {
            return Unit.INSTANCE;
        }
        SemanticsConfig config = (SemanticsConfig) value;
        switch (kind) {
            case 6:
                config.properties.put(SemanticsProperties.contentDescription, java.util.Collections.singletonList(description));
                config.properties.put(SemanticRole.KEY, new SemanticRole(0));
                break;
            case 7:
                config.properties.put(SemanticsProperties.contentDescription, java.util.Collections.singletonList(description));
                break;
            default:
                throw new IllegalStateException("Unknown semantics block " + kind);
        }
        return Unit.INSTANCE;
    }
}
