// Stand-in for Compose's LayoutDirection as a type under its obfuscated name; LayoutDirection's Ltr and Rtl are its values.
package unnamed;

public interface ql0 extends LayoutDir {
}
