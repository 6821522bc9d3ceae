/*
 * Gathers the attribute keys a reader page event is tagged with. EventProperties.put stores each
 * value under its key's name, such as "page_title".
 */
package unnamed;

/** The properties a reader page event carries. */
public final class EventKeys {
    public static final AttributeKey MODE = new AttributeKey("mode");
    public static final AttributeKey FRACTION = new AttributeKey("fraction");
    public static final AttributeKey PAGE_TYPE = new AttributeKey("page_type");
    public static final AttributeKey PAGE_TITLE = new AttributeKey("page_title");

    private EventKeys() {
    }
}
