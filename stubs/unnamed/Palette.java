// Stand-in for a Material control's colours object (such as ButtonColors) as a composable is handed it.
package unnamed;

public interface Palette {
}
