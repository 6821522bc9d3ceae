/*
 * Callback contract that receives a reader key and an untyped parameter.
 */
package unnamed;

public interface ActionHandler {
    void handle(ReaderKey key, Object param);
}
