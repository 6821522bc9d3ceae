// Stand-in for a Compose content lambda that decorates an inner content (a text field's decoration box).
package unnamed;

public interface DecorationContent extends Mapper {
}
