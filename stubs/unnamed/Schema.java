// Stand-in for protobuf-lite's Schema: writes the fields of a message of its type to a CodedOutputStreamWriter.
package unnamed;

public interface Schema {
    void writeTo(ProtoMessage message, StateHolder writer);
}
