// Stand-in for Compose's VisualTransformation as a text field is handed it.
package unnamed;

public interface VisualTransformation {
}
