// Stand-in for a text source that reports its length, with or without hidden characters.
package unnamed;

public interface MeasureSource {
    long lengthOf(boolean includeHidden);
}
