// Stand-in for Compose's ColorProducer / TextForegroundStyle: yields a packed color, 16 when unspecified.
package unnamed;

public interface ColorSource {
    long color();
}
