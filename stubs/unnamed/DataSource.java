// Stand-in for the source a layout state reads its content from; the state only keeps a reference to it.
package unnamed;

public interface DataSource {
}
