package unnamed;

/**
 * Something that carries the Source its content came from (SourceHolder is one).
 */
public interface SourceOwner {
}
