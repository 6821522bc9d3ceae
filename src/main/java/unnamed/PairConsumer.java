/*
 * Callback receiving a PairValue change as its previous and current values.
 */
package unnamed;

public interface PairConsumer {
    void onPairChanged(PairValue previous, PairValue current);
}
