// Stand-in for the Compose coroutine scope a floating panel runs its effects in.
package unnamed;

public interface PanelScope {
}
