// Stand-in for Material 3's ColorSchemeKeyTokens under its obfuscated name: the color roles a component token names.
package unnamed;

public enum am {
    OnSurfaceVariant,
    Primary
}
