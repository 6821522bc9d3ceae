// Stand-in for Compose's TextRange packing (TextRange(start, end)), DrawModifierNode invalidation and LayoutCoordinates.visibleBounds, flattened into the app, and Room's TableInfo.read.
package unnamed;

public final class Layout3 {
    private Layout3() {
    }

    /** A text range packed with start in the high 32 bits and end in the low 32; neither may be negative. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    /** Asks for the node's layout to be drawn again. */
    public static void invalidate(ModifierNodeBase node) {
        // This asks the whole owner view to redraw, through LayoutNode.invalidateDraw, and does
        // nothing when the node has no layout node. Compose instead invalidates only the layer of
        // the node's own coordinator.
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.invalidateDraw();
        }
    }

    /** Room's TableInfo.read: the table's schema as SQLite reports it (createdFrom 2). */
    public static s12 readTableInfo(Database db, String table) {
        java.util.LinkedHashMap<String, p12> columns = new java.util.LinkedHashMap<>();
        try (Statement statement = db.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (statement.step()) {
                String name = statement.getText(column(statement, "name"));
                int defaultColumn = column(statement, "dflt_value");
                columns.put(name, new p12(name, statement.getText(column(statement, "type")), statement.getLong(column(statement, "notnull")) != 0,
                        (int) statement.getLong(column(statement, "pk")), statement.isNull(defaultColumn) ? null : statement.getText(defaultColumn), 2));
            }
        }
        java.util.LinkedHashSet<q12> foreignKeys = new java.util.LinkedHashSet<>();
        try (Statement statement = db.prepare("PRAGMA foreign_key_list(`" + table + "`)")) {
            // One row per column pair; the pairs of one key share its id and are numbered by seq.
            java.util.TreeMap<Long, java.util.TreeMap<Long, String[]>> keys = new java.util.TreeMap<>();
            while (statement.step()) {
                long id = statement.getLong(column(statement, "id"));
                String[] row = {statement.getText(column(statement, "table")), statement.getText(column(statement, "on_delete")),
                        statement.getText(column(statement, "on_update")), statement.getText(column(statement, "from")), statement.getText(column(statement, "to"))};
                keys.computeIfAbsent(id, key -> new java.util.TreeMap<>()).put(statement.getLong(column(statement, "seq")), row);
            }
            for (java.util.TreeMap<Long, String[]> pairs : keys.values()) {
                java.util.ArrayList<String> from = new java.util.ArrayList<>();
                java.util.ArrayList<String> to = new java.util.ArrayList<>();
                String[] first = pairs.firstEntry().getValue();
                for (String[] row : pairs.values()) {
                    from.add(row[3]);
                    to.add(row[4]);
                }
                foreignKeys.add(new q12(first[0], first[1], first[2], from, to));
            }
        }
        java.util.LinkedHashSet<r12> indices = new java.util.LinkedHashSet<>();
        java.util.ArrayList<String[]> indexRows = new java.util.ArrayList<>();
        try (Statement statement = db.prepare("PRAGMA index_list(`" + table + "`)")) {
            while (statement.step()) {
                // Only indices made by CREATE INDEX ('c'), not those behind PRIMARY KEY or UNIQUE.
                if ("c".equals(statement.getText(column(statement, "origin")))) {
                    indexRows.add(new String[]{statement.getText(column(statement, "name")), String.valueOf(statement.getLong(column(statement, "unique")))});
                }
            }
        }
        for (String[] indexRow : indexRows) {
            java.util.TreeMap<Long, String[]> ordered = new java.util.TreeMap<>();
            try (Statement statement = db.prepare("PRAGMA index_xinfo(`" + indexRow[0] + "`)")) {
                while (statement.step()) {
                    if (statement.getLong(column(statement, "cid")) >= 0) {
                        ordered.put(statement.getLong(column(statement, "seqno")), new String[]{statement.getText(column(statement, "name")),
                                statement.getLong(column(statement, "desc")) != 0 ? "DESC" : "ASC"});
                    }
                }
            }
            java.util.ArrayList<String> names = new java.util.ArrayList<>();
            java.util.ArrayList<String> orders = new java.util.ArrayList<>();
            for (String[] entry : ordered.values()) {
                names.add(entry[0]);
                orders.add(entry[1]);
            }
            indices.add(new r12(indexRow[0], "1".equals(indexRow[1]), names, orders));
        }
        return new s12(table, columns, foreignKeys, indices);
    }

    private static int column(Statement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (statement.getColumnName(i).equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** The end of a drag reaches a drop-target node, which resets what the drag set up. */
    public static void apply(Snapshot node) {
        node.onDragEnded();
    }

    /**
     * Compose's LayoutCoordinates.visibleBounds: the node's bounds in the window, clipped to the
     * root's size, mapped back into the node's own coordinates.
     */
    public static Rect2 visibleBounds(Cursor2 coordinates) {
        Cursor2 root = coordinates;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        float width = (int) (root.position() >> 32);
        float height = (int) root.position();
        Rect2 bounds = root.mapRange(coordinates, true);
        long topLeft = coordinates.moveTo(root.indexAt(packOffset(Math.max(0.0F, Math.min(bounds.left, width)),
                Math.max(0.0F, Math.min(bounds.top, height)))));
        long bottomRight = coordinates.moveTo(root.indexAt(packOffset(Math.max(0.0F, Math.min(bounds.right, width)),
                Math.max(0.0F, Math.min(bounds.bottom, height)))));
        return new Rect2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    private static long packOffset(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Disposes a composition root's composition, once. */
    public static void release(ComposeRoot root) {
        hy disposer = root.disposer;
        root.disposer = null;
        if (disposer != null) {
            disposer.a();
        }
    }

    /**
     * Compose's positionToParentOf(slots, applier, index): closes groups until index is a child of
     * the current parent, moving the applier up (popping its node stack) past each node group left.
     */
    public static void paintLayout(Layout2 slots, Paint2 applier, int index) {
        while (slots.parent >= 0 && !(index > slots.parent && index < slots.gapEnd)) {
            slots.skipToGroupEnd();
            if ((slots.groups[slots.parent * 5 + 1] & 0x40000000) != 0 && !applier.stack.isEmpty()) {
                applier.stack.remove(applier.stack.size() - 1);
            }
            slots.endGroup();
        }
    }
}
