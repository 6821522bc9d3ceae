// Stand-in for the Compose runtime object that owns a GenerationCounter of pending work.
package unnamed;

public final class CounterHolder {
    public final GenerationCounter counter = new GenerationCounter();
}
