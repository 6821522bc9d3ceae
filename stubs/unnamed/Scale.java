// Stand-in for Compose's GraphicsLayerScope as a graphicsLayer block sets its scale.
package unnamed;

public interface Scale {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
