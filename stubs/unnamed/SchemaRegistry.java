// Stand-in for protobuf-lite's Protobuf: the process-wide schema registry.
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
}
