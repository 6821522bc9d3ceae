/*
 * One holder class whose fields mean different things depending on the constructor. The kind
 * constructors build a NameTag and delegate parsing, opening and saving to it. The String
 * constructor makes kind 12 with a lock path, and the File constructor makes kind 23 with bytes
 * computed later. Velocity trackers are made on demand.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Small holder whose role is picked by kind; it plays the same roles as NameTag under another
 * name and hands the shared ones (book parsers, database driver, saved-state registry) to a NameTag
 * of the same kind. Kind 2 is an animation result (end state, end reason), kind 13 a pointer event
 * (changes by id in value and g, the source event in items), kind 28 a saver (save, restore); a
 * name makes a database lock (value is the lock file path), a file a PDF cover whose PNG bytes are
 * rendered on first use.
 */
public final class ListenerSet implements ByteArrayProvider {
    public final int kind;
    /**
     * The three-argument constructor sets both value and g to its first argument. They are
     * separate fields, so a later write to one does not change the other.
     */
    public Object value;
    public Object items;
    // The name the scroll-position code reads a pointer event's changes by.
    public Object g;
    /**
     * subscribe only appends and never checks for duplicates, so subscribing twice adds the
     * listener twice.
     */
    public final List<Object> listeners = new ArrayList<>();
    /**
     * Null for sets built from a String or a File, so parse, open and writeTo need a set built by
     * kind, or they throw NullPointerException.
     */
    private final NameTag tag;
    /**
     * Set only by the File constructor. toBytes reads it, so toBytes needs a kind 23 set.
     */
    private final LazyValue bytes;

    public ListenerSet(int kind) {
        this.kind = kind;
        // Kinds 10 (EPUB) and 11 (FB2) get their parser limits and context from NameTag.
        this.tag = new NameTag(kind);
        this.bytes = null;
    }

    public ListenerSet(int kind, Object first, Object second) {
        this.kind = kind;
        this.value = first;
        this.g = first;
        this.items = second;
        this.tag = new NameTag(kind, first, second);
        this.bytes = null;
    }

    public ListenerSet(String name) {
        this.kind = 12;
        // The lock file path is the database path with ".lck" appended.
        this.value = name.concat(".lck");
        this.tag = null;
        this.bytes = null;
    }

    public ListenerSet(File file) {
        this.kind = 23;
        this.value = file;
        this.tag = null;
        // BackgroundTask mode 20 renders the PDF's first page of value to PNG bytes.
        this.bytes = new LazyValue(new BackgroundTask(20, this));
    }

    /** Kind 10 parses an EPUB, every other kind an FB2 document or a zip holding one. */
    public Object parse(FileInputStream input, String name) {
        // Kind 10 goes to the static NameTag.parseEpub with tag and ignores name. Other kinds pass
        // name on to parseFb2.
        if (kind == 10) {
            return NameTag.parseEpub(input, tag);
        }
        return tag.parseFb2(input, name);
    }

    public Object open(String name) {
        return tag.open(name);
    }

    public void writeTo(Bundle bundle) {
        tag.performSave(bundle);
    }

    public void subscribe(Object listener) {
        listeners.add(listener);
    }

    @Override
    public byte[] toBytes() {
        return (byte[]) bytes.getValue();
    }

    // Kind 7 is a velocity tracker: one AxisTracker per axis, made on first use.
    private AxisTracker horizontalTracker;
    private AxisTracker verticalTracker;

    public Object getHorizontal() {
        // Created on the first call and returned again on every later call, so each axis keeps one
        // tracker.
        if (horizontalTracker == null) {
            horizontalTracker = new AxisTracker();
        }
        return horizontalTracker;
    }

    public Object getVertical() {
        if (verticalTracker == null) {
            verticalTracker = new AxisTracker();
        }
        return verticalTracker;
    }
}
