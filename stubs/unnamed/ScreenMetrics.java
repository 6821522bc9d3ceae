// Stand-in for Compose's Density as the receiver of an offset lambda.
package unnamed;

public interface ScreenMetrics extends Density {
}
