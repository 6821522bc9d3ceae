// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name: what a full buffer does with a new
// value.
package unnamed;

public enum vh {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
