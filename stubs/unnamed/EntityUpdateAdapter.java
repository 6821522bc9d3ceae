// Stand-in for Room's EntityDeleteOrUpdateAdapter as Dispatcher2's kind-8 no-op lambda receives it; no member is read.
package unnamed;

public abstract class EntityUpdateAdapter {
}
