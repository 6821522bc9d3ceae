/*
 * Adapts DisplayFeatureConverter.convert to Mapper by casting each argument to
 * SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Mapper {
    @Override
    public final Object invoke(Object obj) {
        return DisplayFeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}
