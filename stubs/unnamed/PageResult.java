// Stand-in for Compose runtime's composition stack trace: its frames, innermost first, and whether it goes on past them.
package unnamed;

import java.util.List;

public final class PageResult {
    public final List frames;
    public final boolean hasMore;

    public PageResult(List frames, boolean hasMore) {
        this.frames = frames;
        this.hasMore = hasMore;
    }
}
