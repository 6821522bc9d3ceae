// Stand-in for Compose's Modifier interface (androidx.compose.ui.Modifier), under the name most screens use.
package unnamed;

public interface Modifier extends Modifier2 {
}
