/*
 * An immutable pair of a line's inline nodes and its source id, both kept exactly as given.
 */
package unnamed;

import java.util.List;

/**
 * One line of a title or a poem: its inline nodes and its source id.
 */
public final class Paragraph {
    public final List content;
    public final String id;

    public Paragraph(List content, String id) {
        this.content = content;
        this.id = id;
    }
}
