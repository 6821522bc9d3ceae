// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name: a collects the flow into a collector.
package unnamed;

public interface o60 {
    Object a(q60 collector, fr continuation);
}
