// Stand-in for Compose's Indication under its obfuscated name, as clickableWithDefaults is given it.
package unnamed;

public interface ho1 extends yf0 {
}
