// Stand-in for the event a text field's selection callback receives (the argument BoundsTransformer mode 0 is given).
package unnamed;

public interface ComposeEvent {
}
