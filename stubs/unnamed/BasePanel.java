// Stand-in for the base class of Compose's floating indication/popup instances: the common supertype of panels such as FloatingPanel.
package unnamed;

public abstract class BasePanel {
}
