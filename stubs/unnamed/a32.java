// Stand-in for a kotlinx FlowCollector of requests under its obfuscated name: a receives the next request.
package unnamed;

public interface a32 {
    Object a(v22 request);
}
