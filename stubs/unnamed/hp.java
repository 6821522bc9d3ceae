// Stand-in for Compose's DefaultDebugIndication under its obfuscated name: the plain press highlight.
package unnamed;

public final class hp implements ho1 {
}
