// Stand-in for the work a layout node runs once its target is attached: handed a snapshot of the layout state and its offset.
package unnamed;

public interface LayoutCallback {
    void onLayout(LayoutState snapshot, long offset);
}
