package unnamed;

/**
 * Where the text of an FB2 paragraph-like element goes when it closes: the annotation, a body
 * block, a title line or a part of a poem.
 */
public interface ContentTarget {
}
