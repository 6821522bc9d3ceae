// Stand-in for Compose's IndicationNodeFactory under its obfuscated name: what draws press feedback for an interaction source.
package unnamed;

public interface yf0 {
}
