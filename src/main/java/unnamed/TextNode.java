package unnamed;

/**
 * An inline node of a text block: plain text (TextValue), a link, or strong, emphasised or
 * struck-through text holding further inline nodes.
 */
public interface TextNode {
}
