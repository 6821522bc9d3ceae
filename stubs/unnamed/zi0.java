// Stand-in for Compose foundation's Interaction under its obfuscated name: what an interaction source emits.
package unnamed;

public interface zi0 {
}
