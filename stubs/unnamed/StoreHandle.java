// Stand-in for DataStore's DataStore type as the settings code holds its store.
package unnamed;

public interface StoreHandle {
}
