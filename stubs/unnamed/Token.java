// Stand-in for the opaque token a library callback is handed (the work dispatch runs, the handle dispose releases).
package unnamed;

public interface Token {
}
