// Stand-in for AndroidX savedstate's AutoRecreated component the registry schedules for recreation (needs a no-argument constructor).
package unnamed;

public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
