// Stand-in for kotlin.sequences.Sequence as TransformingSequence's iterator reads it.
package unnamed;

public interface ItemSequence extends Iterable {
}
