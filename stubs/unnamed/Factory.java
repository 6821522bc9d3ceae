// Stand-in for the saveable-state registry factory a SaveableHolder is restored with.
package unnamed;

public interface Factory {
}
