/*
 * A List whose contents live in a chain of snapshot state records, each holding an immutable
 * PersistentList2 and a modification counter. Reads take the list from the record readable in the
 * current snapshot. Most writes use an optimistic loop: read the list and its modification under
 * stateLock, build a new persistent list outside any lock, then take ListenerRegistry.lock, get a
 * writable record and call tryUpdate with the captured modification, retrying until it returns
 * true. notifyWrite follows each attempt, and an edit that leaves the list equal returns before
 * writing. The list is written to a Parcel as its size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ParcelableSnapshotList
	implements StateRecordOwner, List, RandomAccess, IteratorMarker, Parcelable
{
	/**
	 * Head of the record chain; prependRecord pushes new records in front of it and firstRecord
	 * returns it.
	 */
	public ListStateRecord state;
    public static final Parcelable.Creator<ParcelableSnapshotList> CREATOR = new SnapshotListCreator();

    public ParcelableSnapshotList() {

		this(EmptyListHolder.EMPTY);
	}
	
	public ParcelableSnapshotList(final PersistentList2 list) {
		super();
		final var snapshot = ListenerRegistry.current();
		// The first record is tagged with the current snapshot's id; outside a GlobalSnapshot2, a
		// second record with id 1 holding the same list is chained behind it.
		final ListStateRecord record = new ListStateRecord(snapshot.id(), list);
		if (!(snapshot instanceof GlobalSnapshot2)) {
			record.next = new ListStateRecord(1L, list);
		}
		this.state = record;
	}
	
	@Override
	public Object get(final int index) {
		// Every read method takes its list from ColorCodec.readableRecord(this) and delegates to
		// that immutable list.
		return ColorCodec.readableRecord(this).list.get(index);
	}

	@Override
	public int size() {
		return ColorCodec.readableRecord(this).list.count();
	}

	@Override
	public boolean add(final Object element) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			// modification is captured together with the list and handed to tryUpdate, which uses
			// it to decide whether the write succeeds or the loop retries.
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			final PersistentList2 next = current.adding(element);
			// When adding yields an equal list, the method returns false without taking the write
			// lock or notifying.
			if (next.equals(current)) {
				return false;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				// The last argument is true for every edit in this class except set, which
				// replaces an element without changing the size.
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			// notifyWrite is called after every attempt, including one where tryUpdate returned
			// false and the loop retries.
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return true;
	}

	@Override
	public void add(final int index, final Object element) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			// Index validity is left to addingAt; this method adds no bounds check of its own.
			final PersistentList2 next = current.addingAt(index, element);
			if (next.equals(current)) {
				return;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
	}

	@Override
	public boolean addAll(final Collection elements) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			final PersistentList2 next = current.addingAll(elements);
			// An empty or no-op collection leaves next equal to current, so the method returns
			// false without writing.
			if (Equality.areEqual(next, current)) {
				return false;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return true;
	}

	@Override
	public boolean addAll(final int index, final Collection elements) {
		// The index-based bulk insert and retainAll go through ColorCodec.mutateList with an
		// action object instead of the inline retry loop.
		return ColorCodec.mutateList(this, new InsertAllAction(index, elements));
	}

	@Override
	public void clear() {
		// clear writes without reading first and without retrying: under both locks it swaps in
		// the empty list and increments modification and structuralChange, even if the list was
		// already empty.
		final ListStateRecord record = state;
		final Snapshot2 snapshot;
		synchronized (ListenerRegistry.lock) {
			snapshot = ListenerRegistry.current();
			final var writable = (ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot);
			synchronized (ColorCodec.stateLock) {
				writable.list = EmptyListHolder.EMPTY;
				writable.modification++;
				writable.structuralChange++;
			}
		}
		ListenerRegistry.notifyWrite(snapshot, this);
	}

	@Override
	public boolean contains(final Object element) {
		return ColorCodec.readableRecord(this).list.contains(element);
	}

	@Override
	public boolean containsAll(final Collection elements) {
		return ColorCodec.readableRecord(this).list.containsAll(elements);
	}

	public final void removeRange(final int fromIndex, final int toIndex) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			final var builder = current.builder();
			// Clearing the builder's sub-list view removes the span from fromIndex to toIndex; an
			// empty span leaves next equal to current and returns early.
			builder.subList(fromIndex, toIndex).clear();
			final PersistentList2 next = builder.build();
			if (Equality.areEqual(next, current)) {
				return;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
	}

	@Override
	public int indexOf(final Object element) {
		return ColorCodec.readableRecord(this).list.indexOf(element);
	}

	@Override
	public boolean isEmpty() {
		return ColorCodec.readableRecord(this).list.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return listIterator();
	}

	@Override
	public int lastIndexOf(final Object element) {
		return ColorCodec.readableRecord(this).list.lastIndexOf(element);
	}

	@Override
	public ListIterator listIterator() {
		// Iteration goes through EntryIterator over this list, and iterator() is simply
		// listIterator from index 0.
		return new EntryIterator(this, 0);
	}

	@Override
	public ListIterator listIterator(final int index) {
		return new EntryIterator(this, index);
	}

	@Override
	public boolean remove(final Object element) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			// Only the first matching element is removed; a missing element leaves next as
			// current, and the method returns false.
			final var indexOf = current.indexOf(element);
			PersistentList2 next;
			if (indexOf != -1) {
				next = current.removingAt(indexOf);
			}
			else {
				next = current;
			}
			if (next.equals(current)) {
				return false;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return true;
	}

	@Override
	public boolean removeAll(final Collection elements) {
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			// The filtered list comes from removingAll with a CollectionPredicate built over
			// elements.
			final PersistentList2 next = current.removingAll(new CollectionPredicate(0, elements));
			if (Equality.areEqual(next, current)) {
				return false;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return true;
	}

	@Override
	public boolean retainAll(final Collection elements) {
		return ColorCodec.mutateList(this, new CollectionPredicate(2, elements));
	}

	@Override
	public Object set(final int index, final Object element) {
		// The old value is read once before the loop, so the value returned comes from that read,
		// not from the list that a retry later updates.
		final var value = get(index);
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			final PersistentList2 next = current.setting(index, element);
			if (next.equals(current)) {
				return value;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, false);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return value;
	}

	@Override
	public Object remove(final int index) {
		final var value = get(index);
		boolean updated;
		do {
			int modification;
			PersistentList2 current;
			synchronized (ColorCodec.stateLock) {
				final ListStateRecord record = state;
				final var readable = (ListStateRecord) ListenerRegistry.readable(record);
				modification = readable.modification;
				current = readable.list;
			}
			final PersistentList2 next = current.removingAt(index);
			if (next.equals(current)) {
				return value;
			}
			final ListStateRecord record = state;
			final Snapshot2 snapshot;
			synchronized (ListenerRegistry.lock) {
				snapshot = ListenerRegistry.current();
				updated = ColorCodec.tryUpdate(
					(ListStateRecord) ListenerRegistry.writableRecord(record, this, snapshot), modification, next, true);
			}
			ListenerRegistry.notifyWrite(snapshot, this);
		}
		while (!updated);
		return value;
	}

	@Override
	public List subList(final int fromIndex, final int toIndex) {
		// Bounds must satisfy 0 <= fromIndex <= toIndex <= size(); the view receives this list
		// itself rather than a copied list.
		if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size())) {
			Requirements.fail("fromIndex or toIndex are out of bounds");
		}
		return new SubListView(this, fromIndex, toIndex);
	}

	@Override
	public void prependRecord(final StateRecord2 value) {
		// The new record points at the old head before it becomes the head, so earlier records
		// stay reachable through next.
		value.next = this.state;
		this.state = (ListStateRecord) value;
	}

	@Override
	public String toString() {
		final var r = state;
		final var stateRecord = (ListStateRecord) ListenerRegistry.readable(r);
		return "SnapshotStateList(value=" + stateRecord.list + ")@" + hashCode();
	}

	@Override
	public StateRecord2 firstRecord() {
		return state;
	}

	@Override
	public Object[] toArray() {
		return ArrayConversions.copyToArray(this);
	}

	@Override
	public Object[] toArray(final Object[] array) {
		return ArrayConversions.copyIntoArray(this, array);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		// Size and elements come from a single readable record, so the count written always
		// matches the elements that follow.
		final var persistentList = ColorCodec.readableRecord(this).list;
		final var size = persistentList.count();
		out.writeInt(size);
		for (int i = 0; i < size; ++i) {
			out.writeValue(persistentList.get(i));
		}
	}
}
