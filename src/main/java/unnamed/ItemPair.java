/*
 * Mutable holder for two AnimatedInt values, both null until assigned.
 */
package unnamed;

public final class ItemPair {
    public AnimatedInt first;
    public AnimatedInt second;
}
