/*
 * Single-method callback that receives an ImageRef.
 */
package unnamed;

public interface ResultCallback2 {
    void accept(ImageRef imageRef);
}
