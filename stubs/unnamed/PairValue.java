// Stand-in for the value type PairConsumer receives before and after a change.
package unnamed;

public interface PairValue {
}
