// Stand-in for Compose's Arrangement.HorizontalOrVertical: an arrangement usable both in a row and in a column.
package unnamed;

public interface AlignmentPolicy extends ArrangementStrategy, ArrangementAlgorithm {
    @Override
    float getMinFloat();
}
