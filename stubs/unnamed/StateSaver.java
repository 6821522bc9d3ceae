// Stand-in for Compose's Saver (NameTag kind 28): transform saves a value as something a Bundle can hold, apply restores it.
package unnamed;

public interface StateSaver {
    Object transform(TransformScope scope, Object value);

    Object apply(Object value);
}
