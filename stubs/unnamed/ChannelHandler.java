// Stand-in for Kotlin's Lazy: a value computed on first use.
package unnamed;

public interface ChannelHandler {
    // Kotlin's UNINITIALIZED_VALUE: what a lazy holds before its value is computed.
    Object UNINITIALIZED = new Object();

    Object getValue();

    boolean isInitialized();
}
