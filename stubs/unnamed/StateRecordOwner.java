// Stand-in for Compose's StateObject: a state with a chain of records; prependRecord puts a new one first.
package unnamed;

public interface StateRecordOwner {
    StateRecord2 firstRecord();

    void prependRecord(StateRecord2 value);
}
