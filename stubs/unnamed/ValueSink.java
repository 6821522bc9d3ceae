// Stand-in for AndroidX core's Consumer: accepts one value.
package unnamed;

public interface ValueSink {
    void accept(Object value);
}
