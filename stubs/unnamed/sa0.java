// Stand-in for Kotlin's Function0 used for Compose UI callbacks (onClick and the like).
package unnamed;

public interface sa0 {
    Object a();
}
