// Stand-in for Compose's TextStyle under the name the insert panel uses; m52 is the one implementation.
package unnamed;

public interface TextStyleSpec {
}
