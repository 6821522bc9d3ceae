// Stand-in for Kotlin's LazyThreadSafetyMode: how a lazy value guards its one computation.
package unnamed;

public enum ChannelMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
