package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.view.inputmethod.ExtractedText;
import android.window.BackEvent;

import com.dorvivex.listai.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

public abstract class ReaderUtils implements IndexNavigator {

    public static final Set getEpubTypes(Attributes attributes) {
        String tmp = attributes.getValue("http://www.idpf.org/2007/ops", "type");
        if (tmp == null) {
            tmp = attributes.getValue("epub:type");
        }
        String str = tmp != null
                ? tmp
                : "";
        String str2 = str;
        Pattern compile = Pattern.compile("\\s+");
        Matcher matcher = compile.matcher(str2);
        List parts;
        if (!matcher.find()) {
            parts = Builders.listOf(str2.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int index = 0;
            do {
                String substring = str2.subSequence(index, matcher.start()).toString();
                pieces.add(substring);
                index = matcher.end();
            } while (matcher.find());
            String substring2 = str2.subSequence(index, str2.length()).toString();
            pieces.add(substring2);
            parts = pieces;
        }

        return ListOps.toSet(parts);
    }

    public static final boolean isSameLong(long a, long b) {
        return a == b;
    }

    public static String bytesToEscapedString(ByteSequence bytes) {
        StringBuilder b = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte ch = bytes.byteAt(i);
            if (ch != 34) {
                if (ch != 39) {
                    if (ch != 92) {
                        switch (ch) {
                            case 7:
                                b.append("\\a");
                                break;
                            case 8:
                                b.append("\\b");
                                break;
                            case 9:
                                b.append("\\t");
                                break;
                            case 10:
                                b.append("\\n");
                                break;
                            case 11:
                                b.append("\\v");
                                break;
                            case 12:
                                b.append("\\f");
                                break;
                            case 13:
                                b.append("\\r");
                                break;
                            default:
                                if (ch >= 32 && ch <= 126) {
                                    b.append((char) ch);
                                    break;
                                }
                                // Non-printable bytes become three-digit octal escapes.
                                b.append('\\');
                                b.append((char) (((ch >>> 6) & 3) + 48));
                                b.append((char) (((ch >>> 3) & 7) + 48));
                                b.append((char) ((ch & 7) + 48));
                                break;
                        }
                    } else {
                        b.append("\\\\");
                    }
                } else {
                    b.append("\\'");
                }
            } else {
                b.append("\\\"");
            }
        }
        return b.toString();
    }

    public static final int findIndexOrFallback(int i, KeyedItemProvider provider, Object obj) {
        if (!(obj == null || provider.getItemCount() == 0)) {
            boolean z;
            if (i >= provider.getItemCount()) {
                z = true;
            } else if (obj.equals(provider.getKey(i))) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                int c = provider.keyIndexMap.getIndex(obj);
                if (c != -1) {
                    return c;
                }
            }
        }
        return i;
    }

    public static final Cursor2 findLastNode(Cursor2 coordinates) {
        Cursor2 parent = coordinates.getParent();
        Cursor2 current;
        while (true) {
            current = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.getParent();
        }
        ScopedCoordinates scoped;
        if (current instanceof ScopedCoordinates) {
            scoped = (ScopedCoordinates) current;
        } else {
            scoped = null;
        }
        if (scoped == null) {
            return current;
        }
        ScopedCoordinates next = scoped.parentScope;
        while (true) {
            ScopedCoordinates last = scoped;
            scoped = next;
            if (scoped == null) {
                return last;
            }
            next = scoped.parentScope;
        }
    }

    public static final LayoutKey withMinSize(LayoutKey spec) {
        return LayoutKey.copy$default(spec, 0.0f, Math.max(spec.horizontalMarginsDp, 32.0f), Math.max(spec.verticalMarginsDp, 40.0f), false, 0, 1048191);
    }

    public static final LayoutKey expandedSize(LayoutKey spec) {
        return LayoutKey.copy$default(withMinSize(spec), 0.0f, 0.0f, 0.0f, true, 0, 1044479);
    }

    public static final LayoutKey collapsedSize(LayoutKey spec) {
        return LayoutKey.copy$default(withMinSize(spec), 0.0f, 0.0f, 0.0f, false, 0, 1044479);
    }

    public static final int lastIndexOrZero(PageRequest request) {
        int lastIndex = request != null ? request.items.size() : 0;
        if (--lastIndex < 0) {
            return 0;
        }
        return lastIndex;
    }

    public static final int getColumnIndexOrThrow(Statement cursor, String str) {
        int columnIndex = findColumnIndex(cursor, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = cursor.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);

        for (int i = 0; i < columnCount; i++) {
            arrayList.add(cursor.getColumnName(i));
        }

        CoroutineChecks.throwJoined("Column '", str, "' does not exist. Available columns: [", ListOps.joinToString(arrayList, null, null, null, null, 63), 93);
        return 0;
    }

    public static final kotlinx.coroutines.internal.Segment asSegment(Object tag) {
        if (tag != Absent.marker) {
            return (kotlinx.coroutines.internal.Segment) tag;
        }
        CoroutineChecks.throwState("Does not contain segment");
        return null;
    }

    public static final TextLayout findFirstMatch(SemanticsEntry semanticsNode) {
        ArrayList arrayList = new ArrayList();
        SemanticsKey key = SemanticsActions.getTextLayoutResult;
        Object obj = semanticsNode.config.getOrNull(key);

        AccessibilityAction entry = (AccessibilityAction) obj;
        if (entry != null) {
            Mapper mapper = (Mapper) entry.action;
            if (mapper != null && (Boolean) mapper.invoke(arrayList)) {
                return (TextLayout) arrayList.get(0);
            }
        }
        return null;
    }

    public static final boolean isNullSentinel(Object obj) {
        return obj == Absent.marker;
    }

    public static final boolean hasUriScheme(String str) {
        if (!str.startsWith("//")) {
            Pattern compile = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*:");
            if (!compile.matcher(str).find()) {
                return false;
            }
        }
        return true;
    }

    public static final ListenerSet wrapCallback(Callback2 callback, Mapper mapper) {
        CallbackAdapter adapter = new CallbackAdapter(7, callback);
        return new ListenerSet(28, adapter, mapper);
    }

    /**
     * Moves the group at {@code index} of {@code from} together with its slots and anchors into {@code to}
     * at its current position, and returns the anchors that were moved.
     */
    public static List moveSlots(Layout2 from, int index, Layout2 to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        int groupSize = from.groupSize(index);
        int end = index + groupSize;
        int dataStart = from.dataIndex(index);
        int dataEnd = from.dataIndex(end);
        int dataSize = dataEnd - dataStart;
        int hasMarks = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        to.insertGroups(groupSize);
        to.insertSlots(dataSize, to.currentGroup);
        if (from.groupGapStart < end) {
            from.moveGroupGapTo(end);
        }
        if (from.slotsGapStart < dataEnd) {
            from.moveSlotGapTo(dataEnd, end);
        }
        int[] groups = to.groups;
        int current = to.currentGroup;
        int[] fromGroups = from.groups;
        int destAddress = current * 5;
        ArrayCopies.copyInto(fromGroups, groups, destAddress, index * 5, end * 5);
        Object[] slots = to.slots;
        int currentSlot = to.currentSlot;
        System.arraycopy(from.slots, dataStart, slots, currentSlot, dataSize);
        int parent = to.parent;
        groups[destAddress + 2] = parent;
        int parentDelta = current - index;
        int moveEnd = current + groupSize;
        int dataIndexDelta = currentSlot - to.dataIndexOf(groups, current);
        int gapOwner = to.slotsGapOwner;
        int gapLen = to.slotsGapLen;
        int capacity = slots.length;
        for (int group = current; group < moveEnd; group++) {
            if (group != current) {
                groups[group * 5 + 2] += parentDelta;
            }
            int newDataIndex = to.dataIndexOf(groups, group) + dataIndexDelta;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.slotsGapStart;
            }
            groups[group * 5 + 4] = Layout2.dataAnchor(newDataIndex, gapStart, gapLen, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        to.slotsGapOwner = gapOwner;
        int startAnchor = AnchorSearch.locationOf(from.anchors, index, from.effectiveSize());
        int endAnchor = AnchorSearch.locationOf(from.anchors, end, from.effectiveSize());
        List moved;
        if (startAnchor < endAnchor) {
            ArrayList fromAnchors = from.anchors;
            ArrayList movedAnchors = new ArrayList(endAnchor - startAnchor);
            moved = movedAnchors;
            for (int k = startAnchor; k < endAnchor; k++) {
                Anchor2 anchor = (Anchor2) fromAnchors.get(k);
                anchor.location += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.effectiveSize());
            to.anchors.addAll(insertAt, moved);
            fromAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            moved = EmptyValues.list;
        }
        if (!moved.isEmpty()) {
            HashMap fromInfo = from.sourceInfo;
            HashMap toInfo = to.sourceInfo;
            if (fromInfo != null && toInfo != null) {
                int size = moved.size();
                for (int k = 0; k < size; k++) {
                    GroupSourceInfo info = (GroupSourceInfo) fromInfo.get((Anchor2) moved.get(k));
                }
            }
        }
        int previousParent = to.parent;
        to.markGroup(parent);
        int sourceParent = from.parentOf(from.groups, index);
        boolean removed;
        if (!removeSourceGroup) {
            removed = false;
        } else if (updateFromCursor) {
            int hasParent;
            if (sourceParent >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                from.startGroup();
                from.advanceBy(sourceParent - from.currentGroup);
                from.startGroup();
            }
            from.advanceBy(index - from.currentGroup);
            removed = from.removeGroup();
            if (hasParent != 0) {
                from.skipToGroupEnd();
                from.endGroup();
                from.skipToGroupEnd();
                from.endGroup();
            }
        } else {
            removed = from.removeGroups(index, groupSize);
            from.removeSlots(dataStart, dataSize, index - 1);
        }
        if (removed) {
            ComposeErrors.composeRuntimeError("Unexpectedly removed anchors");
        }
        int nodeCount = to.nodeCount;
        int flags = groups[destAddress + 1];
        to.nodeCount = nodeCount + ((0x40000000 & flags) != 0 ? 1 : flags & 0x3ffffff);
        if (updateToCursor) {
            to.currentGroup = moveEnd;
            to.currentSlot = currentSlot + dataSize;
        }
        if (hasMarks != 0) {
            to.updateContainsMark(parent);
        }
        return moved;
    }

    public static final String normalizePath(String str) {
        if (!(TextOps.isBlank(str)
                || TextOps.startsWith(str, '/')
                || TextOps.contains(str, '\\')
                || TextOps.contains(str, '\u0000'))) {
            Pattern compile = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*:");
            if (!compile.matcher(str).find()) {
                ArrayList arrayList = new ArrayList();
                for (String segment : (List<String>) TextOps.split(str, new char[]{'/'})) {
                    int hashCode = segment.hashCode();
                    if (hashCode != 0) {
                        if (hashCode != 46) {
                            if (hashCode != 1472 || !segment.equals("..")) {
                                arrayList.add(segment);
                            } else if (arrayList.isEmpty()) {
                                Failures.throwInvalid();
                                throw null;
                            } else {
                                String str2 = (String) arrayList.remove(arrayList.size() - 1);
                            }
                        } else if (!segment.equals(".")) {
                            arrayList.add(segment);
                        }
                    } else if (!segment.equals("")) {
                        arrayList.add(segment);
                    }
                }

                String joined = ListOps.joinToString(arrayList, "/", null, null, null, 62);
                if (joined.length() != 0) {
                    return joined;
                }
                Failures.throwInvalid();
                throw null;
            }
        }
        Failures.throwInvalid();
        throw null;
    }

    public static final String collapseWhitespace(String str) {
        Pattern compile = Pattern.compile("[\\t\\r\\n ]+");
        String replaceAll = compile.matcher(str).replaceAll(" ");
        return TextOps.trim(replaceAll).toString();
    }

    public static final RectResult fitRectVertical(Rect2 rect2, float f, float f2) {
        float f3 = rect2.top;
        float f4 = rect2.bottom;
        float f5 = rect2.left;
        float f6 = rect2.right;
        if (rect2.isEmpty()) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else if (!(f > 0.0f && f <= f6 - f5 && f <= f4 - f3)) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else if (!(f2 >= 0.0f)) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else {
            float x = Clamps.coerceIn(f6 - f, f5, f6 - f);
            float f7 = f3 - f2;
            if (f7 > f4 - f) {
                f7 = f4 - f;
            }

            return new RectResult(new Rect2(x, f7, x + f, f + f7));
        }
    }

    public static final RectResult findBestRectInRow(Rect2 rect2, float f, float f2, float f3, List list, List list2) {
        float f4 = rect2.right;
        float f5 = rect2.left;
        if (rect2.isEmpty()) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else if (!(f > 0.0f && f <= f4 - f5 && f <= rect2.bottom - rect2.top)) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else if (!(f2 >= 0.0f)) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else if (!(f3 >= 0.0f)) {
            CoroutineChecks.throwArgument("Failed requirement.");
            return null;
        } else {
            float f6 = rect2.top;
            float f7 = f6 - f2;
            float f8 = rect2.bottom - f;
            if (f7 > f8) {
                f7 = f8;
            }
            float f9 = f7 + f;
            ArrayList obstacles = ListOps.plus(list, list2);
            ArrayList arrayList = new ArrayList();

            // Horizontal spans blocked by obstacles that overlap the target row.
            for (Rect2 obstacle : (List<Rect2>) obstacles) {
                boolean z = true;
                if (obstacle.bottom <= f7 || obstacle.top >= f9) {
                    z = false;
                }
                Span blocked = null;
                if (z) {
                    float max = Math.max(rect2.left, obstacle.left - f3);
                    float min = Math.min(rect2.right, obstacle.right + f3);
                    blocked = new Span(max, min);
                    if (!(min - max > 0.0f)) {
                        blocked = null;
                    }
                }
                if (blocked != null) {
                    arrayList.add(blocked);
                }
            }

            Iterable sorted = ListOps.sortedWith(arrayList, new SpanComparator(11));
            ArrayList arrayList2 = new ArrayList();

            for (Span span : (Iterable<Span>) sorted) {
                Span last = (Span) ListOps.lastOrNull(arrayList2);
                if (last == null || span.start > last.end) {
                    arrayList2.add(span);
                } else {
                    arrayList2.set(arrayList2.size() - 1, new Span(last.start, Math.max(last.end, span.end)));
                }
            }

            EntryList gaps = Builders.createListBuilder();
            float f11 = rect2.left;
            for (Iterator it = arrayList2.iterator(); it.hasNext(); ) {
                Span merged = (Span) it.next();
                float f12 = merged.start;
                if (f12 > f11) {
                    gaps.add(new Span(f11, f12));
                }
                f11 = Math.max(f11, merged.end);
            }

            if (f11 < rect2.right) {
                gaps.add(new Span(f11, rect2.right));
            }
            EntryList freeGaps = Builders.build(gaps);
            ArrayList arrayList3 = new ArrayList();

            ListIterator gapIterator = freeGaps.listIterator(0);
            while (gapIterator.hasNext()) {
                Object obj = gapIterator.next();
                Span gap = (Span) obj;
                if (gap.end - gap.start >= f) {
                    arrayList3.add(obj);
                }
            }

            if (arrayList3.isEmpty()) {
                return null;
            }
            Iterator it2 = ListOps.take(2, list).iterator();
            Float f13;
            if (!it2.hasNext()) {
                f13 = null;
            } else {
                float f14 = ((Rect2) it2.next()).right;
                while (it2.hasNext()) {
                    f14 = Math.max(f14, ((Rect2) it2.next()).right);
                }
                f13 = f14;
            }
            float f15 = f13 != null ? f13.floatValue() : rect2.left;
            float preferred = Clamps.coerceIn(f15 + f3, rect2.left, rect2.right - f);
            Iterator it3 = arrayList3.iterator();

            Object next;
            while (true) {
                if (!it3.hasNext()) {
                    next = null;
                    break;
                }

                Object candidate = it3.next();
                Span span = (Span) candidate;
                if (Math.max(span.start, preferred) + f <= span.end) {
                    next = candidate;
                    break;
                }
            }

            Span chosen = (Span) next;
            if (chosen == null) {
                // No gap holds the preferred position; take the one that needs the smallest shift.
                Iterator it4 = arrayList3.iterator();
                if (!it4.hasNext()) {
                    CoroutineChecks.throwNoSuchElement();
                    return null;
                }

                Object best = it4.next();
                if (it4.hasNext()) {
                    Span first = (Span) best;
                    float abs = Math.abs(Clamps.coerceIn(preferred, first.start, first.end - f) - preferred);
                    do {
                        Object candidate = it4.next();
                        Span span = (Span) candidate;
                        float abs2 = Math.abs(Clamps.coerceIn(preferred, span.start, span.end - f) - preferred);
                        if (Float.compare(abs, abs2) > 0) {
                            best = candidate;
                            abs = abs2;
                        }
                    } while (it4.hasNext());
                }
                chosen = (Span) best;
            }

            float x = Clamps.coerceIn(preferred, chosen.start, chosen.end - f);
            return new RectResult(new Rect2(x, f7, f + x, f9));
        }
    }

    public static final ParsedHref resolveHref(String str, String str2) {
        try {
            if (hasUriScheme(str2)) {
                return null;
            }
            String pathPart = TextOps.substringBefore(TextOps.substringBefore(str2, '#'), '?');
            int hashIndex = TextOps.indexOf(str2, '#', 0, 6);
            String f = hashIndex == -1 ? "" : str2.substring(hashIndex + 1, str2.length());
            if (TextOps.isBlank(f)) {
                f = null;
            }

            String fragment;
            if (f != null) {
                fragment = URLDecoder.decode(TextReplace.replaceAll(f, "+", "%2B"), "UTF-8");
            } else {
                fragment = null;
            }

            String str3 = str;
            if (pathPart.length() != 0) {
                String decodedPath = URLDecoder.decode(TextReplace.replaceAll(pathPart, "+", "%2B"), "UTF-8");
                if (TextOps.startsWith(decodedPath, '/') || TextOps.contains(decodedPath, '\\')) {
                    Failures.throwInvalid();
                    throw null;
                }

                int slashIndex = TextOps.lastIndexOf(str3, '/');
                String f2 = slashIndex == -1 ? "" : str3.substring(0, slashIndex);
                str3 = normalizePath(f2.length() != 0 ? f2 + "/" + decodedPath : decodedPath);
            }

            return new ParsedHref(str3, fragment);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final IntRect2 toIntRect(Rect2 rect2) {
        return new IntRect2(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    public static final void removeHolderByKey(ViewHost host, int i) {
        Iterator it = ((Iterable) host.getLayoutNodeToHolder().entrySet()).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (((LayoutNode2) ((Map.Entry) obj).getKey()).semanticsId != i);

        Map.Entry entry = (Map.Entry) obj;
        if (entry != null && entry.getValue() != null) {
            CoroutineChecks.reportIllegalState();
        }
    }

    public static final String joinEncodedParts(String str, String str2) {
        String encoded = encodeUriComponent(str);
        String suffix;
        if (str2 != null) {
            suffix = "@".concat(encodeUriComponent(str2));
        } else {
            suffix = null;
        }

        return encoded.concat(suffix == null ? "" : suffix);
    }

    public static final String encodeUriComponent(String str) {
        return TextReplace.replaceAll(TextReplace.replaceAll(TextReplace.replaceAll(str, "%", "%25"), "#", "%23"), "@", "%40");
    }

    public static final String widgetClassName(int i) {
        if (i == 0) {
            return "android.widget.Button";
        } else if (i == 1) {
            return "android.widget.CheckBox";
        } else if (i == 3) {
            return "android.widget.RadioButton";
        } else if (i == 5) {
            return "android.widget.ImageView";
        } else if (i == 6) {
            return "android.widget.Spinner";
        } else {
            return i == 7
                    ? "android.widget.NumberPicker"
                    : null;
        }
    }

    public static String pointerIdToString(long j) {
        return "PointerId(value=" + j + ")";
    }

    /** Adjusts the range {@code j} after the range {@code j2} has been deleted. */
    public static final long coerceOffset(long j, long j2) {
        int f = RangeMath.start(j);
        int e = RangeMath.end(j);
        if ((RangeMath.start(j2) < RangeMath.end(j)) & (RangeMath.start(j) < RangeMath.end(j2))) {
            if ((RangeMath.start(j2) <= RangeMath.start(j)) & (RangeMath.end(j) <= RangeMath.end(j2))) {
                f = RangeMath.start(j2);
                e = f;
            } else if ((RangeMath.start(j) <= RangeMath.start(j2)) & (RangeMath.end(j2) <= RangeMath.end(j))) {
                e -= RangeMath.length(j2);
            } else {
                int deletedStart = RangeMath.start(j2);
                if (f >= RangeMath.end(j2) || deletedStart > f) {
                    e = RangeMath.start(j2);
                } else {
                    f = RangeMath.start(j2);
                    e -= RangeMath.length(j2);
                }
            }
        } else if (e > RangeMath.start(j2)) {
            f -= RangeMath.length(j2);
            e -= RangeMath.length(j2);
        }

        return Layout3.packRange(f, e);
    }

    public static final void floatingActionButton(ClickAction onClick, UiModifier modifier, ShapeSpec shape, long containerColor, long contentColor, FabElevation elevation, UiComposer composer, int changed) {
        ComposableLambda2 content = Lookup.defaultContent;
        composer.startRestartGroup(748201188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(containerColor) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(contentColor) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }

        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            TextStyle style = TypographyResolver.resolve(Builders.labelKey, composer);
            float size = Lookup.smallSize;
            int shifted = dirty << 9;
            floatingActionButtonContent(onClick, style, size, modifier, shape, containerColor, contentColor, elevation, composer,
                    dirty & 0xe | 0xd80 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
                    | shifted & 0x70000000, dirty >> 21 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FabRestarter(onClick, modifier, shape, containerColor, contentColor, elevation, changed);
        }
    }

    public static final String getNonBlankAttribute(Attributes attributes, String str) {
        String value = attributes.getValue(str);
        String str2;
        if (value != null) {
            str2 = TextOps.trim(value).toString();
            if (str2 != null && str2.length() > 0) {
                return str2;
            }
        }
        return null;
    }

    public static final void floatingActionButtonContent(ClickAction onClick, TextStyle style, float size, UiModifier modifier, ShapeSpec shape, long containerColor, long contentColor, FabElevation elevation, UiComposer composer, int changed, int changed1) {
        ComposableLambda2 content = Lookup.defaultContent;
        composer.startRestartGroup(121669932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(56.0f) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(containerColor) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedLong(contentColor) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(elevation) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(null) ? 536870912 : 268435456;
        }

        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(content) ? 4 : 2) : changed1;
        boolean z = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-282833393);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }

            InteractionTracker tracker = (InteractionTracker) remembered;
            composer.end(false);
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new Dispatcher2(2);
                composer.updateRememberedValue(remembered1);
            }

            UiModifier semanticsModifier = SemanticsModifiers.semantics(modifier, (Mapper) remembered1);
            float defaultElevation = elevation.defaultElevation;
            int shiftedDirty = dirty >> 21;
            int elevationBits = shiftedDirty & 0x70;
            boolean trackerChanged = composer.changed(tracker);
            Object remembered2 = composer.rememberedValue();
            if (trackerChanged || remembered2 == empty) {
                remembered2 = new FabElevationAnimator(elevation.defaultElevation, elevation.pressedElevation, elevation.hoveredElevation, elevation.focusedElevation);
                composer.updateRememberedValue(remembered2);
            }

            FabElevationAnimator animator = (FabElevationAnimator) remembered2;
            boolean animatorChanged = composer.changedInstance(animator) | (((elevationBits ^ 0x30) <= 32 || !composer.changed(elevation)) && (shiftedDirty & 0x30) != 32 ? false : z);
            Object remembered3 = composer.rememberedValue();
            if (animatorChanged || remembered3 == empty) {
                remembered3 = new SuspendLambda2(animator, elevation, null, 19);
                composer.updateRememberedValue(remembered3);
            }

            Effects.launchedEffect((Callback2) remembered3, composer, elevation);
            boolean collectorChanged = composer.changed(tracker) | composer.changedInstance(animator);
            Object remembered4 = composer.rememberedValue();
            if (collectorChanged || remembered4 == empty) {
                remembered4 = new InteractionCollector(tracker, animator, null);
                composer.updateRememberedValue(remembered4);
            }

            Effects.launchedEffect((Callback2) remembered4, composer, tracker);
            float currentElevation = ((Dp2) animator.animatable.internalState.valueState.getValue()).value;
            ComposableLambda2 lambda = Lookup.rememberLambda(-1779603465, new FabContentLambda(contentColor, style, size), composer);
            int shifted = dirty >> 6;
            SurfaceFactory.surface(onClick, semanticsModifier, false, shape, containerColor, contentColor, defaultElevation, currentElevation, tracker, lambda, composer,
                    dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 260);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FabContentRestarter(onClick, style, size, modifier, shape, containerColor, contentColor, elevation, changed, changed1);
        }
    }

    public static Envelope2 createEnvelope(int i, FontWeight weight, int i2) {
        return new Envelope2(i, weight, i2, new ArgList());
    }

    public static ImageBitmap createColorSpaceBitmap(int width, int height, int configId) {
        RgbColorSpec spec = ColorSpaces2.srgb;
        Equality.toBitmapConfig(configId);
        Bitmap.Config config = Equality.toBitmapConfig(configId);
        ColorSpace colorSpace;
        resolve: {
            if (Equality.areEqual(spec, spec)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.aces)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Equality.areEqual(spec, ColorSpaces2.acescg)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Equality.areEqual(spec, ColorSpaces2.adobeRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.bt2020)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Equality.areEqual(spec, ColorSpaces2.bt709)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Equality.areEqual(spec, ColorSpaces2.cieLab)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Equality.areEqual(spec, ColorSpaces2.cieXyz)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Equality.areEqual(spec, ColorSpaces2.dciP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Equality.areEqual(spec, ColorSpaces2.displayP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Equality.areEqual(spec, ColorSpaces2.extendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.linearExtendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.linearSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.ntsc1953)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Equality.areEqual(spec, ColorSpaces2.proPhotoRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Equality.areEqual(spec, ColorSpaces2.smpteC)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdk >= 34) {
                    if (Equality.areEqual(spec, ColorSpaces2.bt2020Hlg)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Equality.areEqual(spec, ColorSpaces2.bt2020Pq)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        colorSpace = null;
                    }
                    if (colorSpace != null) {
                        break resolve;
                    }
                }
                if (spec != null) {
                    String name = spec.name;
                    float[] whitePoint = spec.whitePoint.toXyz();
                    TransferParams params = spec.transferParameters;
                    if (params != null) {
                        double a = params.coeffA;
                        double b = params.coeffB;
                        double c = params.coeffC;
                        double d = params.coeffD;
                        double e = params.coeffE;
                        double f = params.coeffF;
                        double gamma = params.gamma;
                        parameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
                    }
                    float[] transform = spec.transform;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        float[] primaries = spec.primaries;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            colorSpace = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            colorSpace = rgb;
                        }
                    } else {
                        float[] primaries = spec.primaries;
                        TransferFunction oetf = spec.oetf;
                        DoubleOperatorAdapter oetfAdapter = new DoubleOperatorAdapter(oetf, 0);
                        TransferFunction eotf = spec.eotf;
                        DoubleOperatorAdapter eotfAdapter = new DoubleOperatorAdapter(eotf, 1);
                        float min = spec.min;
                        float max = spec.max;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, oetfAdapter, eotfAdapter, min, max);
                        colorSpace = rgb;
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace);
        return new ImageBitmap(bitmap);
    }

    public static final IntRect2 packRectFromSizes(long j, long j2) {
        int i2 = (int) (j >> 32);
        return new IntRect2(i2, (int) (j & 4294967295L), ((int) (j2 >> 32)) + i2, ((int) (j2 & 4294967295L)) + ((int) (j & 4294967295L)));
    }

    public static final BackEventInfo toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = (long) (Build.VERSION.SDK_INT >= 36
                ? frameTimeMillis(backEvent)
                : 0);
        return new BackEventInfo(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /** BackEvent.getFrameTimeMillis (API 36), which the API 35 classes the build compiles against lack. */
    private static long frameTimeMillis(BackEvent backEvent) {
        try {
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(backEvent);
        } catch (ReflectiveOperationException e) {
            return 0L;
        }
    }

    public static final void bookmarkAction(BookmarkState state, boolean selected, Mapper onAdd, Mapper onRemove, UiModifier modifier, boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(-153772164);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onAdd) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024)
                | 0x6000 | (composer.changedBoolean(enabled) ? 131072 : 65536);

        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ScreenDensity density = (ScreenDensity) composer.consume(Key3.localDensity);
            Bookmark current = state.currentBookmark;
            String label = Resources2.stringResource(current == null ? R.string.insert_add_bookmark : R.string.insert_remove_current, composer);

            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }

            InteractionTracker tracker = (InteractionTracker) remembered;
            ProvidableLocal local = Key3.localViewConfig;
            ViewConfig config = (ViewConfig) composer.consume(local);

            boolean configChanged = composer.changed(config);
            Object remembered1 = composer.rememberedValue();
            if (configChanged || remembered1 == empty) {
                remembered1 = new ViewConfigOverride(config);
                composer.updateRememberedValue(remembered1);
            }

            Builders.provide(local.provides((ViewConfigOverride) remembered1), Lookup.rememberLambda(1039823932, new BookmarkActionContent(state, density, label, tracker, enabled, current, onAdd, onRemove, selected), composer), composer, 56);
            resultModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BookmarkActionRestarter(state, selected, onAdd, onRemove, resultModifier, enabled, changed);
        }
    }

    public static final ShapePath createMarkerPath(float left, float width, float height, float notch, float dx, float dy) {
        ShapePath path = PathFactory.create();
        path.moveTo(left + dx, 0f + dy);
        path.lineTo(left + width + dx, 0f + dy);
        path.lineTo(left + width + dx, height + dy);
        path.lineTo((width / 2f) + left + dx, (height - notch) + dy);
        path.lineTo(left + dx, height + dy);
        path.close();
        return path;
    }

    public static final void smallFloatingActionButton(ClickAction onClick, UiModifier modifier, ShapeSpec shape, long containerColor, long contentColor, FabElevation elevation, UiComposer composer, int changed) {
        composer.startRestartGroup(26608441);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x80
                | (composer.changedLong(containerColor) ? 2048 : 1024) | (composer.changedLong(contentColor) ? 16384 : 8192) | 0x190000;
        ShapeSpec resolvedShape;
        FabElevation resolvedElevation;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x70380;
                resolvedShape = shape;
                resolvedElevation = elevation;
            } else {
                resolvedShape = ShapeResolver.resolve(SmallFabTokens.containerShape, composer);
                float defaultElevation = ColorCodec.defaultElevation;
                float pressedElevation = ColorCodec.pressedElevation;
                float focusedElevation = ColorCodec.focusedElevation;
                float hoveredElevation = ColorCodec.hoveredElevation;
                resolvedElevation = new FabElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
                defaultsDirty = dirty & ~0x70380;
            }
            composer.endDefaults();
            floatingActionButton(onClick, Lookup.minSize(modifier, SmallFabTokens.containerWidth, 40.0f, 0.0f, 12), resolvedShape, containerColor, contentColor, resolvedElevation, composer, defaultsDirty & 0x1ffff8e);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedElevation = elevation;
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SmallFabRestarter(onClick, modifier, resolvedShape, containerColor, contentColor, resolvedElevation, changed);
        }
    }

    public static final void emitLayoutNode(UiComposer composer, UiModifier modifier) {
        SimpleMeasurePolicy policy = SimpleMeasurePolicy.instance;
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
        ComposeScope locals = composer.currentLocals();
        NodeConstructor factory = NodeSetters.create;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        Updater2.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updater2.set(NodeSetters.setLocals, composer, locals);
        Updater2.update(composer, NodeSetters.resetKeyHash);
        Updater2.set(NodeSetters.setModifier, composer, materialized);
        Integer keyHash = hashCode;
        Updater2.set(NodeSetters.setKeyHash, composer, keyHash);
        composer.end(true);
    }

    public static final boolean isPointInBounds(PointerNode pointerNode, long point) {
        if (pointerNode.node.isAttached) {
            NodeCoordinator2 coordinator = Effects.requireLayoutNode(pointerNode).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                long position = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (position >> 32));
                float top = Float.intBitsToFloat((int) (position & 0xffffffffL));
                long size = pointerNode.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (point >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final ExtractedText toExtractedText(TextFieldValue bookmark) {
        ExtractedText extractedText = new ExtractedText();
        String text = bookmark.annotated.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = bookmark.selection;
        extractedText.selectionStart = RangeMath.start(selection);
        extractedText.selectionEnd = RangeMath.end(selection);
        extractedText.flags = !TextOps.contains(bookmark.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final int errorMessageResId(Exception exc) {
        if ((exc instanceof SecurityException) || (exc instanceof FileNotFoundException)) {
            return R.string.library_error_access;
        } else if ((exc instanceof FileSizeLimitException)
                || (exc instanceof MemoryLimitException)
                || (exc instanceof ImportLimitException)) {
            return R.string.library_error_too_large;
        } else if (exc instanceof EmptyArchiveException) {
            return R.string.library_error_empty_zip;
        } else if (exc instanceof PasswordProtectedException) {
            return R.string.library_error_encrypted;
        } else {
            return exc instanceof PdfCancelledException
                    ? R.string.library_error_invalid
                    : R.string.library_error_storage;
        }
    }

    public static void appendFormatted(StringBuilder sb, Object obj, Mapper transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    /** Area of the triangle given as x1, y1, x2, y2, x3, y3. */
    public static float triangleArea(float[] coords) {
        if (coords.length < 6) {
            return 0.0f;
        } else {
            float x1 = coords[0];
            float y1 = coords[1];
            float x2 = coords[2];
            float y2 = coords[3];
            float x3 = coords[4];
            float y3 = coords[5];
            float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
            return area < 0.0f ? -area : area;
        }
    }

    public static final Rect2 getBoundsOf(Cursor2 coordinates) {
        Cursor2 parent = coordinates.getParent();
        if (parent != null) {
            return parent.mapRange(coordinates, true);
        } else {
            int n = (int) (coordinates.position() >> 32);
            return new Rect2(0.0f, 0.0f, n, ((int) (coordinates.position() & 4294967295L)));
        }
    }

    public static final Rect2 getNormalizedBounds(Cursor2 coordinates, boolean clip) {
        Cursor2 root = findLastNode(coordinates);
        float width = (float) ((int) (root.position() >> 32));
        float height = (float) ((int) (root.position() & 4294967295L));
        Rect2 mapped = root.mapRange(coordinates, clip);
        float left = mapped.left;
        if (clip) {
            if (left < 0.0f) {
                left = 0.0f;
            }

            if (left > width) {
                left = width;
            }
        }

        float top = mapped.top;
        if (clip) {
            if (top < 0.0f) {
                top = 0.0f;
            }

            if (top > height) {
                top = height;
            }
        }

        float right = mapped.right;
        if (clip) {
            if (right < 0.0f) {
                right = 0.0f;
            }

            if (right > width) {
                right = width;
            }
        }

        float bottom = mapped.bottom;
        if (clip) {
            if (bottom < 0.0f) {
                bottom = 0.0f;
            }

            if (bottom > height) {
                bottom = height;
            }
        }

        if (left == right || top == bottom) {
            return Rect2.zero;
        } else {
            long topLeft = root.indexAt((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long topRight = root.indexAt((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long bottomRight = root.indexAt((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            long leftBits = Float.floatToRawIntBits(left);
            long bottomLeft = root.indexAt(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
            float intBitsToFloat = Float.intBitsToFloat((int) (topLeft >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (topRight >> 32));
            float intBitsToFloat3 = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float intBitsToFloat4 = Float.intBitsToFloat((int) (bottomRight >> 32));
            float min = Math.min(intBitsToFloat, Math.min(intBitsToFloat2, Math.min(intBitsToFloat3, intBitsToFloat4)));
            float max = Math.max(intBitsToFloat, Math.max(intBitsToFloat2, Math.max(intBitsToFloat3, intBitsToFloat4)));
            float intBitsToFloat5 = Float.intBitsToFloat((int) (topLeft & 4294967295L));
            float intBitsToFloat6 = Float.intBitsToFloat((int) (topRight & 4294967295L));
            float intBitsToFloat7 = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
            float intBitsToFloat8 = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
            float min2 = Math.min(intBitsToFloat5, Math.min(intBitsToFloat6, Math.min(intBitsToFloat7, intBitsToFloat8)));
            float max2 = Math.max(intBitsToFloat5, Math.max(intBitsToFloat6, Math.max(intBitsToFloat7, intBitsToFloat8)));
            return new Rect2(min, min2, max, max2);
        }
    }

    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil((double) f));
    }

    public static final int findColumnIndex(Statement cursor, String str) {
        int columnCount = cursor.getColumnCount();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount) {
                i2 = -1;
                break;
            } else if (str.equals(cursor.getColumnName(i2))) {
                break;
            } else {
                i2++;
            }
        }

        if (i2 >= 0) {
            return i2;
        }

        String quotedName = "`" + str + "`";
        int columnCount2 = cursor.getColumnCount();

        while (true) {
            if (i >= columnCount2) {
                i = -1;
                break;
            }

            if (quotedName.equals(cursor.getColumnName(i))) {
                break;
            }
            i++;
        }

        if (i >= 0) {
            return i;
        }
        return -1;
    }

    public static ViewModel2 instantiatePublic(Class cls) {
        try {
            Constructor constructor;
            try {
                constructor = cls.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                CoroutineChecks.throwInstantiation("Cannot create an instance of ", cls, e);
                return null;
            }
            if (!Modifier.isPublic(constructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                Object obj = constructor.newInstance(null);
                return (ViewModel2) obj;
            } catch (InstantiationException e) {
                CoroutineChecks.throwInstantiation("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                CoroutineChecks.throwInstantiation("Cannot create an instance of ", cls, e);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final String extractLowerName(String str, String str2) {
        String name;
        if (str.length() == 0) {
            int colonIndex = TextOps.indexOf(str2, ':', 0, 6);
            name = colonIndex == -1 ? str2 : str2.substring(colonIndex + 1, str2.length());
        } else {
            name = str;
        }

        String lower = name.toLowerCase(Locale.ROOT);
        return lower;
    }

    @Override
    public int nextSiblingIndex(int n) {
        return nextIndex(n);
    }

    @Override
    public int previousSiblingIndex(int n) {
        return previousIndex(n);
    }

    @Override
    public int parentIndex(int n) {
        int previousIndex = previousIndex(n);
        if (previousIndex == -1) {
            return -1;
        } else {
            if (previousIndex(previousIndex) == -1) {
                return -1;
            }

            return previousIndex;
        }
    }

    @Override
    public int grandParentIndex(int n) {
        int nextIndex = nextIndex(n);
        if (nextIndex == -1) {
            return -1;
        } else {
            if (nextIndex(nextIndex) == -1) {
                return -1;
            }

            return nextIndex;
        }
    }

    public abstract int previousIndex(int n);

    public abstract int nextIndex(int n);

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
