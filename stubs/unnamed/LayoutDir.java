// Stand-in for Compose's LayoutDirection as a type, under the name the shape and drawing code uses.
package unnamed;

public interface LayoutDir {
}
