/*
 * Collects one open title while it is parsed: text gathers its characters and lines its
 * paragraphs, both mutable and starting empty, while depth, level and id stay fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open title (of a section or a poem): its depth, heading level, id, its raw text and the
 * paragraphs read inside it.
 */
public final class TitleState {
    public final int depth;
    public final int level;
    public final String id;
    public final StringBuilder text = new StringBuilder();
    public final List lines = new ArrayList();

    public TitleState(int depth, int level, String id) {
        this.depth = depth;
        this.level = level;
        this.id = id;
    }
}
