// Stand-in for Compose's Measurable as a layout modifier node's measure gets it.
package unnamed;

public interface IntrinsicMeasurable extends Measurable {
}
