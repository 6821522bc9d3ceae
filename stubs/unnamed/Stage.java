// Stand-in for Compose's PointerEventPass: the passes a pointer event goes through, in order.
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final
}
