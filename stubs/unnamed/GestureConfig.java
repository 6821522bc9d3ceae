// Stand-in for Compose foundation's TextDragObserver: what a text selection drag reports, offsets packed.
package unnamed;

public interface GestureConfig {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
