/*
 * Interface joining Flow and FlowCollector2, adding no members itself.
 */
package unnamed;

public interface ComposedCallback extends Flow, FlowCollector2 {
}
