/*
 * Collects static helpers for a Jetpack Compose reading screen alongside several unrelated
 * utilities. Composable functions draw the insert panel and its header, bookmark rows, settings, a
 * progress ruler, icon buttons and action rows. A group of readers and writers parses and emits a
 * versioned binary profile made of per-dex keys, class index lists, hot-method blocks and method
 * bitmaps. Smaller helpers map Java class names to Kotlin names, compute centered or spaced-out
 * child offsets, combine coroutine contexts, walk composition group tables into trace lists, and
 * locate a system emoji font provider. Each composable builds a change bitmask from its arguments,
 * passes it to composer.S and then either emits content or calls composer.V(); on its normal path
 * it ends by storing a restart object with the same arguments on the scope from composer.t().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvivex.listai.MainActivity;
import com.dorvivex.listai.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Declares five abstract members (apply, createIntent, launch, update, parseResult) for
 * subclasses; every other field and method here is static and needs no instance.
 */
public abstract class SnapshotUtils {
    /**
     * Unlike every other static field in the class, not final, so code anywhere can replace the
     * entry at run time.
     */
    public static eb currentEntry;
    /**
     * Row arrangement shared by BookmarkRow, the top row of InsertHeader and the title row of
     * ReaderSettingsSheet.
     */
    public static final wb ROW_ARRANGEMENT = new wb(3);
    /**
     * Column arrangement shared by ProgressRuler, the title column of InsertHeader and
     * ProgressSection.
     */
    public static final xb COLUMN_ARRANGEMENT = new xb();
    public static final cm1 ALTERNATE_ARRANGEMENT = new cm1(18);
    /**
     * Row arrangement shared by the ruler's mark labels, the text-size row in
     * ReaderSettingsContent and the title row of ProgressSection.
     */
    public static final cm1 SPACED_ARRANGEMENT = new cm1(19);
    public static final Object LOCK = new Object();
    public static final tw UNIT_SCALE = new tw(1.0F, 1.0F);
    public static final wu1 CORNER_SHAPE = wu1.CornerMedium;
    public static final float CONTAINER_SIZE;
    public static final c8 DEFAULT_SPEC;
    public static final eb EMPTY_ENTRY;
    public static final byte[] PROFILE_MAGIC;
    public static final byte[] METADATA_MAGIC;
    /**
     * The five savers are built the same way in the static block: each pairs a kq1 with an lq1
     * whose integer arguments step up together, 23 with 9 through 27 with 13, and all pass 28 as
     * the first vh0 argument.
     */
    public static final vh0 FIRST_SAVER;
    public static final vh0 SECOND_SAVER;
    public static final vh0 THIRD_SAVER;
    public static final vh0 FOURTH_SAVER;
    public static final vh0 FIFTH_SAVER;
    public static final Object MARKER;
    public static final am DISABLED_COLOR;
    /**
     * Alpha that goes with DISABLED_COLOR; it is assigned in the static block instead of at the
     * declaration.
     */
    public static final float DISABLED_ALPHA;
    /**
     * The nine specs each wrap a pair of w62 objects with 1 as the first j62 argument. The pairs
     * run 3/4 through 17/18, while the first spec pairs 2 with 19.
     */
    public static final j62 FIRST_SPEC;
    public static final j62 SECOND_SPEC;
    public static final j62 THIRD_SPEC;
    public static final j62 FOURTH_SPEC;
    public static final j62 FIFTH_SPEC;
    public static final j62 SIXTH_SPEC;
    public static final j62 SEVENTH_SPEC;
    public static final j62 EIGHTH_SPEC;
    public static final j62 NINTH_SPEC;

    static {
        // Assigns every final field that has no initializer. Because they are final, each must be
        // set exactly once in this block or the class does not compile. The block runs once, when
        // the class is first loaded.
        CONTAINER_SIZE = 40.0F;
        DEFAULT_SPEC = new c8(5);
        EMPTY_ENTRY = new eb(null, null, null);
        PROFILE_MAGIC = new byte[]{112, 114, 111, 0};
        METADATA_MAGIC = new byte[]{112, 114, 109, 0};
        kq1 firstKey = new kq1(23);
        lq1 firstValue = new lq1(9);
        FIRST_SAVER = new vh0(28, firstKey, firstValue);
        kq1 secondKey = new kq1(24);
        lq1 secondValue = new lq1(10);
        SECOND_SAVER = new vh0(28, secondKey, secondValue);
        kq1 thirdKey = new kq1(25);
        lq1 thirdValue = new lq1(11);
        THIRD_SAVER = new vh0(28, thirdKey, thirdValue);
        kq1 fourthKey = new kq1(26);
        lq1 fourthValue = new lq1(12);
        FOURTH_SAVER = new vh0(28, fourthKey, fourthValue);
        kq1 fifthKey = new kq1(27);
        lq1 fifthValue = new lq1(13);
        FIFTH_SAVER = new vh0(28, fifthKey, fifthValue);
        MARKER = new Object();
        DISABLED_COLOR = am.OnSurfaceVariant;
        DISABLED_ALPHA = 0.38F;
        // Each spec gets its own fresh pair of w62 instances, so no two specs share a start or end
        // object.
        w62 firstStart = new w62(2);
        w62 firstEnd = new w62(19);
        FIRST_SPEC = new j62(1, firstStart, firstEnd);
        w62 secondStart = new w62(3);
        w62 secondEnd = new w62(4);
        SECOND_SPEC = new j62(1, secondStart, secondEnd);
        w62 thirdStart = new w62(5);
        w62 thirdEnd = new w62(6);
        THIRD_SPEC = new j62(1, thirdStart, thirdEnd);
        w62 fourthStart = new w62(7);
        w62 fourthEnd = new w62(8);
        FOURTH_SPEC = new j62(1, fourthStart, fourthEnd);
        w62 fifthStart = new w62(9);
        w62 fifthEnd = new w62(10);
        FIFTH_SPEC = new j62(1, fifthStart, fifthEnd);
        w62 sixthStart = new w62(11);
        w62 sixthEnd = new w62(12);
        SIXTH_SPEC = new j62(1, sixthStart, sixthEnd);
        w62 seventhStart = new w62(13);
        w62 seventhEnd = new w62(14);
        SEVENTH_SPEC = new j62(1, seventhStart, seventhEnd);
        w62 eighthStart = new w62(15);
        w62 eighthEnd = new w62(16);
        EIGHTH_SPEC = new j62(1, eighthStart, eighthEnd);
        w62 ninthStart = new w62(17);
        w62 ninthEnd = new w62(18);
        NINTH_SPEC = new j62(1, ninthStart, ninthEnd);
    }

    // Accepts "," or "." as decimal separator; returns null unless the value lies within 0..100.
    public static final Float parsePercent(String text) {
        // Turning every comma into a dot lets "12,5" parse as 12.5. Text that has both separators,
        // such as "1,234.5", becomes "1.234.5" and ends up as null.
        String normalized = text.replace(',', '.');
        Float result = null;
        Float parsed;
        try {
            // rz1.i0 screens the normalized text first. When it returns false the result is null
            // and parseFloat is never tried.
            if (rz1.i0(normalized)) {
                parsed = Float.parseFloat(normalized);
            } else {
                parsed = null;
            }
        } catch (NumberFormatException e) {
            parsed = null;
        }
        if (parsed != null) {
            float value = parsed.floatValue();
            // The abs test rejects NaN and both infinities, because any comparison with NaN is
            // false. Negative zero passes, since 0.0F <= -0.0F holds for floats. Traced: "-0"
            // returns -0.0, "100" returns 100.0, "100.01" returns null.
            if (Math.abs(value) <= Float.MAX_VALUE && 0.0F <= value && value <= 100.0F) {
                result = parsed;
            }
        }
        // InsertPanel treats a non-null result as permission to use the input's stored position as
        // the jump target.
        return result;
    }

    /**
     * Builds trace entries for a group in a qw1 writer and for each enclosing group, innermost
     * first. It calls f on a bl1 once per level and returns that object's a list. When writer.w is
     * set or writer.p() is zero, it returns i20.f instead. A non-null parentGroup overrides the
     * parent lookup. A non-null parentIndex becomes the first entry's previous value instead of
     * one derived from writer slot positions.
     */
    public static final List collectWriterTrace(qw1 writer, Integer parentIndex, int group, Integer parentGroup) {
        Object previous = parentIndex;
        if (!writer.w && writer.p() != 0) {
            io trace = new bl1(writer);
            int parent;
            // Parent choice order: an explicit parentGroup wins, then writer.v. Only when writer.v
            // is negative is the parent computed with writer.E over the group array b.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.E(writer.b, group);
                }
            }
            // With no caller-supplied index, the first previous value is writer.i minus writer.N
            // at the group's address, plus the b field of the d01 that writer.s returns for this
            // group, or plus 0 when there is no such entry. Example: i of 12, N of 9 and an offset
            // of 2 give 5.
            if (parentIndex == null) {
                int slotIndex = writer.i - writer.N(writer.b, writer.r(group));
                ni0 sourceInfo = writer.s;
                d01 data;
                int offset;
                if (sourceInfo != null && (data = (d01) sourceInfo.b(group)) != null) {
                    offset = data.b;
                } else {
                    offset = 0;
                }
                parentIndex = slotIndex + offset;
                previous = parentIndex;
            }
            // Group records in writer.b are five ints wide, so address times 5 is the index of the
            // record's first int. When that index is past the array end, the walk starts one level
            // up: it takes the parent's key, makes the parent the current group, and moves parent
            // to its own parent before the loop.
            int address = writer.r(group) * 5;
            int[] groups = writer.b;
            int key;
            if (address < groups.length) {
                key = writer.s(group);
            } else {
                int nextParent = parent >= 0 ? writer.E(groups, parent) : parent;
                key = writer.s(parent);
                group = parent;
                parent = nextParent;
            }
            // Each pass emits one entry and climbs one level. The source-info argument is
            // writer.t(group) only when bit 0x20000000 of the record's second int is set, and the
            // ro.a marker otherwise. previous then becomes writer.b(group), so every entry after
            // the first points back at its child.
            while (group >= 0) {
                int groupAddress = writer.r(group);
                trace.f(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.t(group) : ro.a, writer.O(group),
                        previous);
                previous = writer.b(group);
                if (parent >= 0) {
                    int nextParent = writer.E(writer.b, parent);
                    key = writer.s(parent);
                    group = parent;
                    parent = nextParent;
                    continue;
                }
                // A negative parent ends the loop by making group negative. key is not refreshed
                // here because no further entry is emitted.
                group = parent;
            }
            return (ArrayList) trace.a;
        }
        return i20.f;
    }

    // Maps a Java class name to the fully qualified Kotlin class name, or null if it has no Kotlin counterpart.
    public static String toKotlinClassName(String name) {
        // Dispatches on String.hashCode and then confirms with equals. Any other string that
        // happens to share a listed hash therefore returns null instead of a wrong mapping. A null
        // name throws NullPointerException at the hashCode call.
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!name.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                // Every kotlin.jvm.internal companion-object name maps to the Companion of the
                // matching Kotlin type; here DoubleCompanionObject gives
                // "kotlin.Double.Companion".
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!name.equals("java.lang.Integer")) {
                    return null;
                }
                // Boxed and primitive forms share one target: both "java.lang.Integer" and "int"
                // give "kotlin.Int". The same holds for byte, short, long, char, float, double and
                // boolean.
                return "kotlin.Int";
            case -2034166429:
                if (!name.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!name.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!name.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!name.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!name.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!name.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!name.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!name.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!name.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!name.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!name.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!name.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!name.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!name.equals("java.util.Map$Entry")) {
                    return null;
                }
                // Only the binary name with '$' is matched. "java.util.Map.Entry" written with a
                // dot hits no case and returns null.
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!name.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!name.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!name.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!name.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!name.equals("boolean")) {
                    return null;
                }
                // Both "boolean" and "java.lang.Boolean" break out of the switch instead of
                // returning, so they land on the final return of "kotlin.Boolean".
                break;
            case 65821278:
                if (!name.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!name.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!name.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!name.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!name.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!name.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!name.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!name.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!name.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!name.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!name.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!name.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!name.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!name.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!name.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!name.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!name.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!name.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!name.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!name.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!name.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!name.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            // Hashes missing from the first table fall through nested switches for the FunctionN
            // interfaces. Those names differ only in their trailing digits, so Function10 to
            // Function19, Function20 to Function22 and Function0 to Function9 each form a run of
            // consecutive hashes, one run per inner switch.
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!name.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!name.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!name.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!name.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!name.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!name.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!name.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!name.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!name.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!name.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!name.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!name.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!name.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!name.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!name.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!name.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!name.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!name.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!name.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!name.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!name.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!name.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!name.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        // Any name not listed, including ordinary application
                                        // classes, returns null.
                                        return null;
                                }
                        }
                }
        }
        // Reached only from the two boolean cases, which break instead of returning.
        return "kotlin.Boolean";
    }

    /**
     * Builds a click element as rk and hands it to modifier.c. The third rk argument is false
     * here, while clickableDefault passes true and a null interaction source. enabled,
     * onClickLabel, role and onClick reach rk unchanged.
     */
    public static final hy0 clickable(hy0 modifier, uz0 interactionSource, yf0 indication, boolean enabled,
            String onClickLabel, io1 role, sa0 onClick) {
        hy0 element;
        // A non-null indication is passed to rk together with the interaction source.
        if (indication != null) {
            element = new rk(interactionSource, indication, false, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = new rk(interactionSource, null, false, enabled, onClickLabel, role, onClick);
        } else if (interactionSource != null) {
            hp defaultIndication = vf0.a;
            element = new wf0(interactionSource, indication)
                    .c(new rk(interactionSource, null, false, enabled, onClickLabel, role, onClick));
        } else {
            sk composed = new sk(indication, enabled, onClickLabel, role, onClick);
            element = mj0.t(ey0.a, composed);
        }
        return modifier.c(element);
    }

    public static hy0 clickableWithDefaults(hy0 modifier, uz0 interactionSource, ho1 indication, boolean enabled,
            sa0 onClick, int mask) {
        // Bit 4 of mask forces enabled to true, and label and role are always null.
        // ReaderSettingsSheet passes 28 (binary 11100), so its click stays enabled even though it
        // passes false.
        return clickable(modifier, interactionSource, indication, (mask & 4) != 0 ? true : enabled, null, null, onClick);
    }

    /**
     * Builds rk with no interaction source and no indication, with true as its third argument, and
     * hands it to modifier.c. mask picks defaults: bit 1 forces enabled to true, bit 2 drops the
     * label and bit 4 drops the role.
     */
    public static hy0 clickableDefault(hy0 modifier, boolean enabled, String onClickLabel, io1 role, sa0 onClick,
            int mask) {
        // Callers in this class pass 11 (binary 1011) or 10 (binary 1010). With 11 the element is
        // always enabled and unlabeled but keeps its role. ReaderIconButton and ActionRow pass 10,
        // so their own enabled flag survives and their disabled state takes effect.
        boolean isEnabled = (mask & 1) != 0 ? true : enabled;
        String label = (mask & 2) != 0 ? null : onClickLabel;
        io1 clickRole = (mask & 4) != 0 ? null : role;
        return modifier.c(new rk(null, null, true, isEnabled, label, clickRole, onClick));
    }

    public static final na copyOf(na source) {
        // The copy comes from source.c(), and the loop bound comes from the copy's b(), not the
        // source's. Each index i is read with source.a(i) and handed back to copy.e together with
        // i.
        na copy = source.c();
        int size = copy.b();
        for (int i = 0; i < size; i++) {
            copy.e(source.a(i), i);
        }
        return copy;
    }

    // Looks up a system-installed emoji font provider and builds a config for it.
    public static f90 createEmojiConfig(Context context) {
        is compat = Build.VERSION.SDK_INT >= 28 ? new zu(1) : new is(1);
        // i00.l receives the package manager along with an error message before any query is made.
        PackageManager packageManager = context.getPackageManager();
        i00.l(packageManager, "Package manager required to locate emoji font provider");
        // Only content providers that resolve this intent action are considered.
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int i = 0;
        // i starts at 0 here and is reused below as the signature index; the provider scan itself
        // walks the iterator.
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        f90 config;
        ProviderInfo info;
        // Scans providers in query order and stops at the first one whose application has bit 1 of
        // ApplicationInfo.flags set, the FLAG_SYSTEM bit. Entries with no providerInfo, with no
        // applicationInfo, or without that bit are passed over. When none qualifies, info ends as
        // null and config stays null.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        d90 request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // compat was chosen by SDK level, zu from API 28 and is below that. Its m method
                // supplies the Signature array for the provider's package.
                Signature[] signatures = compat.m(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                // Each signature is turned into its raw bytes. All of them form one certificate
                // set, so the request carries a list that holds that single inner list.
                for (; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                request = new d90(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        // Returns null whenever no qualifying provider was found or its signatures could not be
        // read, so callers must handle a missing config.
        return request != null ? new f90(new e90(context, request)) : config;
    }

    /**
     * Serializes the profiles into the uncompressed body that writeProfile uses for versions x4.r
     * and x4.s, after first predicting its exact size. Each profile contributes a header from
     * writeDexHeader and a data block from writeDexData. Under x4.s each header is followed
     * immediately by its data; any other version writes every header first and then every data
     * block.
     */
    public static byte[] serializeProfileBody(ex[] profiles, byte[] version) throws IOException {
        int i = 0;
        int expectedSize = 0;
        // Predicted bytes per profile: the UTF-8 key plus 16 for the header's fixed fields, two
        // per class index (profile.e), profile.f for the hot-method block, and a bitmap of two
        // bits per method rounded up to whole bytes. Example: key "base.apk" (8 bytes), e = 3, f =
        // 10, g = 5 gives 24 + 6 + 10 = 40, plus (10 + 7 & ~7) / 8 = 2, for 42.
        for (ex profile : profiles) {
            int keySize = dexKey(profile.a, profile.b, version).getBytes(StandardCharsets.UTF_8).length + 16;
            int lineSize = profile.e * 2 + keySize + profile.f;
            expectedSize += (profile.g * 2 + 7 & ~7) / 8 + lineSize;
        }
        // The prediction also sets the buffer's initial capacity, so the buffer does not need to
        // grow while the body is written.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        if (Arrays.equals(version, x4.s)) {
            int length = profiles.length;
            for (; i < length; i++) {
                ex profile = profiles[i];
                writeDexHeader(stream, profile, dexKey(profile.a, profile.b, version));
                writeDexData(stream, profile);
            }
        } else {
            for (ex profile : profiles) {
                writeDexHeader(stream, profile, dexKey(profile.a, profile.b, version));
            }
            int length = profiles.length;
            for (; i < length; i++) {
                writeDexData(stream, profiles[i]);
            }
        }
        // A mismatch means some block wrote a different number of bytes than predicted, for
        // example a profile.f that disagrees with what writeHotMethods emits. The method then
        // throws instead of returning a body whose layout disagrees with its headers.
        if (stream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected="
                    + expectedSize;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    /**
     * Deletes a plain file, or recurses into a directory's children depth first. The result is
     * false only when some directory listing along the way came back null.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be listed. Its children are then
            // left untouched and false is returned.
            if (children == null) {
                return false;
            }
            boolean success = true;
            // Every child is attempted even after an earlier one fails; success only records
            // whether all of them returned true.
            for (File child : children) {
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    /**
     * Searches groups start up to end of the reader's table, depth first, for a group whose slot 0
     * holds a dc0 wrapping a vb0 whose f field is the same object as target. Returns that group's
     * index, or null when none matches.
     */
    public static final Integer findGroupIndex(mw1 reader, vo target, int start, int end) {
        int[] groups = reader.b;
        while (true) {
            vb0 owner = null;
            if (start >= end) {
                return null;
            }
            // Each group record is five ints wide. The fourth int, added to start, gives the index
            // just past this group and its descendants, which is the next sibling. For a group at
            // 10 with 4 stored there, the next sibling is at 14.
            int next = groups[start * 5 + 3] + start;
            // Only groups for which reader.j is true, reader.i is 206 and nj0.f matches reader.p
            // against to.e have their slot inspected. Other groups are still descended into below.
            if (reader.j(start) && reader.i(start) == 206 && nj0.f(reader.p(groups, start), to.e)) {
                Object slot = reader.h(start, 0);
                dc0 holder;
                if (slot instanceof dc0) {
                    holder = (dc0) slot;
                } else {
                    holder = null;
                }
                om1 wrapped;
                if (holder != null) {
                    wrapped = holder.a;
                } else {
                    wrapped = null;
                }
                // The comparison with target uses ==, so an equal but distinct object is not
                // matched.
                if (wrapped instanceof vb0) {
                    owner = (vb0) wrapped;
                }
                if (owner != null && owner.f == target) {
                    return start;
                }
            }
            // When reader.d(start) is true, the range start + 1 up to next is searched
            // recursively, and a hit there is returned at once. start is incremented for that
            // call, but the statement after the block overwrites it with next, so the outer walk
            // still moves sibling by sibling.
            if (reader.d(start)) {
                start++;
                Number found = findGroupIndex(reader, target, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Combines two ds contexts. Each is first passed through r with mm(8) and FALSE as the
     * starting value. If neither yields true, the result is simply original.l(appended). Otherwise
     * original is passed through r with mm(9) starting from g20.f, and l combines it with
     * appended. appended is itself passed through r with mm(10) first when its own test gave true,
     * and is used unchanged when it gave false.
     */
    public static final ds foldContexts(ds original, ds appended, boolean isNewCoroutine) {
        Object result = appended;
        Boolean falseValue = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.r(new mm(8), falseValue);
        boolean appendedHasCopyable = (Boolean) appended.r(new mm(8), falseValue);
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.l(appended);
        }
        mm fold = new mm(9);
        g20 empty = g20.f;
        return ((ds) original.r(fold, empty))
                .l((ds) (appendedHasCopyable ? ((ds) appended).r(new mm(10), empty) : result));
    }

    // Builds the profile key of a dex file; older profile versions separate apk and dex name with ":".
    public static String dexKey(String apkName, String dexName, byte[] version) {
        // Versions x4.u and x4.t select ":" as the separator; any other version array selects "!".
        byte[] colonVersion = x4.t;
        byte[] legacyVersion = x4.u;
        boolean isLegacy = Arrays.equals(version, legacyVersion);
        String bang = "!";
        String separator;
        if (isLegacy || Arrays.equals(version, colonVersion)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With an empty apk name, only dexName's separators are rewritten to the version's choice.
        // For a "!" version, "base.apk:classes2.dex" becomes "base.apk!classes2.dex".
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            // The primary dex is keyed by the apk name alone, whatever the version.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            // A bare name gets the apk name prefixed: "base.apk" with "classes2.dex" gives
            // "base.apk!classes2.dex", or "base.apk:classes2.dex" under x4.t and x4.u. A bare name
            // ending in ".apk" skips the prefix and falls through to be returned unchanged.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return new StringBuilder().append(apkName)
                            .append(Arrays.equals(version, legacyVersion) || Arrays.equals(version, colonVersion) ? ":"
                                    : bang)
                            .append(dexName).toString();
                }
            } else {
                // A name that already contains a separator is not prefixed; only its separators
                // are rewritten.
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        // With a non-empty apk name, reached only for a dexName that ends in ".apk" and contains
        // neither separator.
        return dexName;
    }

    // Reads the "debug.layout" system property through reflection.
    public static boolean isDebugLayoutEnabled() {
        try {
            // The SystemProperties class and its getBoolean method are stored in k4.R0 and k4.S0
            // after the first successful lookup, so later calls skip the reflection lookups.
            if (k4.R0 == null) {
                k4.R0 = Class.forName("android.os.SystemProperties");
            }
            Method method = k4.S0;
            Boolean none = null;
            if (method == null) {
                Class systemProperties = k4.R0;
                k4.S0 = systemProperties != null
                        ? systemProperties.getDeclaredMethod("getBoolean", String.class, boolean.class)
                        : null;
            }
            Method getBoolean = k4.S0;
            Object value;
            if (getBoolean != null) {
                // getBoolean is static, so invoke gets a null receiver. The property defaults to
                // false when it has no value.
                value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // Only a Boolean equal to TRUE gives true; a result that is not a Boolean becomes null
            // before the comparison.
            return nj0.f(value instanceof Boolean ? (Boolean) value : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    public static final boolean isClickKey(KeyEvent event) {
        long key = kz.u(event);
        int keyCompanion = wk0.O;
        return wk0.a(key, wk0.h) || wk0.a(key, wk0.r) || wk0.a(key, wk0.E) || wk0.a(key, wk0.q);
    }

    public static final ds newContext(ns scope, ds context) {
        // The scope's own context comes first and the given context is folded onto it, with the
        // flag set to true.
        ds combined = foldContexts(scope.g(), context, true);
        ov dispatcher = wx.a;
        // wx.a is added only when the combined context is not wx.a itself and combined.o(v2.D) is
        // null. A context that already answers for v2.D is returned as it is.
        return combined != dispatcher && combined.o(v2.D) == null ? combined.l(dispatcher) : combined;
    }

    /**
     * Writes start offsets that center all children as one block within totalSize, with no gaps
     * between them. outPositions must have at least sizes.length entries.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Half of the leftover space goes before the first child. When the children are larger
        // than totalSize this value is negative, and they overflow by the same amount on both
        // sides. Example: totalSize 100 with sizes [20, 30] leaves 50, so the block starts at 25.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                // Each offset is rounded from the running float on its own, so rounding errors do
                // not add up across children. The forward example gives [25, 45].
                outPositions[position] = Math.round(current);
                current += (float) size;
                index++;
                position++;
            }
        } else {
            // Reverse walks from the last child, so the last child receives the first offset. In
            // the example position 1 gets 25 and position 0 gets 55: the order is mirrored within
            // the same centered block.
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current += (float) size;
            }
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // An empty sizes array writes nothing.
        if (sizes.length != 0) {
            int index = 0;
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            // Leftover space is split over the n - 1 gaps; max with 1 avoids dividing by zero for
            // a single child. Example: totalSize 100 with sizes [10, 20, 30] leaves 40, so each
            // gap is 20.
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            float current;
            // A single child sits at 0 going forward but at the far end, offset equal to the whole
            // leftover, in reverse.
            if (reverse && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }
            if (!reverse) {
                int length = sizes.length;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    // Forward example: offsets 0, 30 and 70, so the last child ends exactly at
                    // 100.
                    outPositions[position] = Math.round(current);
                    current += size + gap;
                    index++;
                    position++;
                }
            } else {
                for (int position = sizes.length - 1; -1 < position; position--) {
                    int size = sizes[position];
                    // Reverse example: the last child gets 0, the middle one 50 and the first one
                    // 90, the same spacing with the order flipped.
                    outPositions[position] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    // Reads delta-encoded indices and returns them as absolute values.
    public static int[] readDeltaIndices(ByteArrayInputStream stream, int count) throws IOException {
        // A count of zero returns an empty array without reading anything. Values read as 3, 2, 5
        // become 3, 5, 10. The running sum is an int, so it wraps on overflow.
        int[] indices = new int[count];
        int last = 0;
        for (int k = 0; k < count; k++) {
            last += (int) xx.M(stream, 2);
            indices[k] = last;
        }
        return indices;
    }

    /**
     * Parses a metadata file whose version array was already read, filling data into the profiles
     * array it is given. Returns that array, an empty array for an empty body, or null after a
     * message has gone to vb.g.
     */
    public static ex[] readMeta(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion, ex[] profiles)
            throws IOException {
        byte[] firstMetadataVersion = x4.v;
        if (Arrays.equals(metadataVersion, firstMetadataVersion)) {
            // The x4.v layout is refused when the wanted profile version is x4.q. For any other
            // wanted version its dex count is read with xx.M at width 1.
            if (!Arrays.equals(x4.q, desiredVersion)) {
                if (Arrays.equals(metadataVersion, firstMetadataVersion)) {
                    int dexCount = (int) xx.M(stream, 1);
                    long uncompressedSize = xx.M(stream, 4);
                    // After the dex count come two 4-wide values. xx.J receives the later one as
                    // its first size argument and the earlier one as its second, and its result
                    // becomes the body.
                    byte[] contents = xx.J(stream, (int) xx.M(stream, 4), (int) uncompressedSize);
                    // stream.read() returns -1 at end of file. A result above zero means bytes
                    // follow the body, and the file is refused; a zero byte there is tolerated.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream body = new ByteArrayInputStream(contents)) {
                            return readMetadataV1(body, dexCount, profiles);
                        }
                    }
                    vb.g("Content found after the end of file");
                    return null;
                }
                vb.g("Unsupported meta version");
                return null;
            }
            vb.g("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        // The x4.w layout reads its dex count at width 2 and passes the wanted version on to
        // readMetadataV2, which needs it to decide whether to keep class lists.
        if (Arrays.equals(metadataVersion, x4.w)) {
            int dexCount = (int) xx.M(stream, 2);
            long uncompressedSize = xx.M(stream, 4);
            byte[] contents = xx.J(stream, (int) xx.M(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream body = new ByteArrayInputStream(contents)) {
                    return readMetadataV2(body, desiredVersion, dexCount, profiles);
                }
            }
            vb.g("Content found after the end of file");
            return null;
        }
        vb.g("Unsupported meta version");
        return null;
    }

    /**
     * Draws a ruler for progress with the marks "0", "50" and "100 %" in a row below it. Bit 4 of
     * defaults turns onProgressChange into null. When a callback is present, the ruler gets
     * semantics built from the progress-insert label, plus tap and drag pointer handlers, all
     * driven by the currentOnChange object that ly.q0 returns for the callback.
     */
    public static final void ProgressRuler(float progress, boolean compact, db0 onProgressChange, yb0 composer,
            int changed, int defaults) {
        composer.c0(963667638);
        // Slot layout: progress in bits 1 to 3 (4 or 2), compact in bits 4 to 6 (32 or 16), and
        // onProgressChange in bits 7 to 9.
        int dirty = changed | (composer.c(progress) ? 4 : 2) | (composer.g(compact) ? 32 : 16);
        int changeDefault = defaults & 4;
        int flags;
        db0 onChange;
        if (changeDefault != 0) {
            // A defaulted callback has its slot marked 0x180 without asking the composer.
            flags = dirty | 0x180;
            onChange = onProgressChange;
        } else {
            onChange = onProgressChange;
            flags = dirty | (composer.h(onProgressChange) ? 256 : 128);
        }
        // The second argument is false only when bit 0 is clear and all three slots hold their low
        // bit (flags & 0x93 equal to 146), that is, when every composer check returned false.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            if (changeDefault != 0) {
                onChange = null;
            }
            zl colors = (zl) composer.j(bm.a);
            q01 currentOnChange = ly.q0(onChange, composer);
            String label = vy.I(R.string.insert_progress, composer);
            hy0 rulerModifier = ey0.a;
            EmptyMarker empty = ro.a;
            // Without a callback this branch only calls composer.b0 with its own key and
            // composer.p(false); no semantics or pointer handlers are attached.
            if (onChange == null) {
                composer.b0(-1628325762);
                composer.p(false);
            } else {
                composer.b0(-1628311431);
                hy0 tagged = m82.K(rulerModifier, "reader_progress_ruler");
                // Semantics are rebuilt when progress's slot reads 4, or when the label or the
                // callback holder changes. The two RulerPointerHandler objects, 0 for tap and 1
                // for drag, depend on the holder alone.
                boolean semanticsChanged = (flags & 0xe) == 4 | composer.f(label) | composer.f(currentOnChange);
                Object semantics = composer.P();
                if (semanticsChanged || semantics == empty) {
                    semantics = new m5(label, progress, currentOnChange, 1);
                    composer.k0(semantics);
                }
                hy0 withSemantics = et1.a(tagged, (db0) semantics);
                boolean tapChanged = composer.f(currentOnChange);
                Object tapHandler = composer.P();
                if (tapChanged || tapHandler == empty) {
                    tapHandler = new RulerPointerHandler(currentOnChange, 0);
                    composer.k0(tapHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
                r92 unitKey = r92.a;
                // Both handlers are attached through e12.a with the same r92.a key, tap first and
                // then drag on the result.
                hy0 withTap = e12.a(withSemantics, unitKey, handler);
                boolean dragChanged = composer.f(currentOnChange);
                Object dragHandler = composer.P();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new RulerPointerHandler(currentOnChange, 1);
                    composer.k0(dragHandler);
                }
                rulerModifier = e12.a(withTap, unitKey, (PointerInputEventHandler) dragHandler);
                composer.p(false);
            }
            hy0 fillWidth = oo1.u;
            hy0 columnModifier = fillWidth.c(rulerModifier);
            km columnPolicy = im.a(SnapshotUtils.COLUMN_ARRANGEMENT, v2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, columnModifier);
            ep factory = ko.b;
            // Layout sequence used by every layout in this class: composer.e0(), then
            // composer.k(factory) when the composer's S field is true or composer.n0() otherwise,
            // then ke2.d with ko.e and the policy, ko.d and the locals, ko.f and the key hash,
            // ke2.c with ko.g, and ke2.d with ko.c and the modifier. Later layouts in one method
            // replace the hash and ko.g steps with a single eg1.s call.
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, columnPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            // The canvas receives 62 as oo1.z's size argument when compact and 76 otherwise.
            hy0 canvasModifier = oo1.z(fillWidth, compact ? 62.0F : 76.0F);
            // The drawer is rebuilt when compact's slot reads 32, when the colors change, or when
            // progress's slot reads 4.
            boolean drawChanged = (flags & 0x70) == 32 | composer.f(colors) | (flags & 0xe) == 4;
            Object draw = composer.P();
            if (drawChanged || draw == empty) {
                draw = new RulerDrawer(compact, colors, progress);
                composer.k0(draw);
            }
            x4.a(canvasModifier, (db0) draw, composer, 0);
            hy0 labelsModifier = oo1.G(fillWidth, 9.0F, 0.0F, 2);
            ap1 rowPolicy = zo1.a(SnapshotUtils.SPACED_ARRANGEMENT, v2.p, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            xa1 rowLocals = composer.l();
            hy0 rowMaterialized = mj0.I(composer, labelsModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, rowPolicy);
            ke2.d(setLocals, composer, rowLocals);
            eg1.s(rowHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, rowMaterialized);
            composer.b0(2054191518);
            // The marks are fixed strings and do not depend on progress.
            for (String mark : (List<String>) ol.F(new String[]{"0", "50", "100 %"})) {
                m52 markStyle = ((e92) composer.j(g92.a)).o;
                u42.b(mark, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, markStyle, composer, 0, 0,
                        131066);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            // The restart stores onChange, which is already null when the callback was defaulted.
            scope.d = new ProgressRulerRestart(progress, compact, onChange, changed, defaults);
        }
    }

    /**
     * Reads the x4.v metadata body. First come every dex's name length, class count and name, then
     * every dex's class list, all in the same order as profiles. Mutates the given array and
     * returns it.
     */
    public static ex[] readMetadataV1(ByteArrayInputStream stream, int dexCount, ex[] profiles) throws IOException {
        int available = stream.available();
        int index = 0;
        // An empty body returns a new empty array, not the given profiles and not null.
        if (available == 0) {
            return new ex[0];
        }
        // The metadata must describe exactly as many dex files as profiles holds; otherwise the
        // result is null.
        if (dexCount == profiles.length) {
            String[] names = new String[dexCount];
            int[] classCounts = new int[dexCount];
            for (int k = 0; k < dexCount; k++) {
                int nameLength = (int) xx.M(stream, 2);
                classCounts[k] = (int) xx.M(stream, 2);
                names[k] = new String(xx.I(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                ex profile = profiles[index];
                // Names are matched by position, not looked up, so dex files in a different order
                // fail the whole read, leaving earlier profiles already updated.
                if (!profile.b.equals(names[index])) {
                    vb.g("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // profile.e receives the class count before readDeltaIndices reads that many
                // entries, and the result replaces profile.h.
                profile.h = readDeltaIndices(stream, profile.e = classCounts[index]);
            }
            return profiles;
        }
        vb.g("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Row for one bookmark: a clickable, weighted column tagged "bookmark_jump_" plus the id,
     * holding a bookmark icon and the snippet, followed by a delete button tagged
     * "bookmark_delete_" plus the id. The row background comes from BookmarkColors.background with
     * a dark flag derived from the theme.
     */
    public static final void BookmarkRow(Bookmark bookmark, sa0 onJump, sa0 onDelete, yb0 composer, int changed) {
        composer.c0(-264722813);
        int dirty = changed | (composer.h(bookmark) ? 4 : 2) | (composer.h(onJump) ? 32 : 16)
                | (composer.h(onDelete) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            boolean dark;
            // dark is true when m82.C of the theme's n color is below 0.5. It picks the background
            // variant and one of two fixed content colors.
            if (m82.C(((zl) composer.j(bm.a)).n) < 0.5F) {
                dark = true;
            } else {
                dark = false;
            }
            long background = BookmarkColors.background(bookmark, dark);
            String id = bookmark.id;
            long contentColor = m82.e(dark ? 4279707186L : 4294244603L);
            String deleteLabel = vy.I(R.string.insert_delete_bookmark, composer);
            l50 fillWidth = oo1.u;
            ng shape = ng.b;
            hy0 rowModifier = x4.k(x4.n(i00.L(fillWidth, 2.0F, shape, 0L, 0L, 28), shape), background, nj0.z);
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(SnapshotUtils.ROW_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, rowModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, rowPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            // Mask 11 keeps the jump click enabled; the false passed for enabled is ignored.
            hy0 jumpModifier = oo1.H(
                    clickableDefault(m82.K(new um0(1.0F, true), "bookmark_jump_" + id), false, null, new io1(0), onJump,
                            11),
                    15.0F, 15.0F, 4.0F, 15.0F);
            km columnPolicy = im.a(new zb(7.0F, new ArrangementAlignment(0)), v2.s, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            xa1 columnLocals = composer.l();
            hy0 columnMaterialized = mj0.I(composer, jumpModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, columnPolicy);
            ke2.d(setLocals, composer, columnLocals);
            eg1.s(columnHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, columnMaterialized);
            ey0 companion = ey0.a;
            hy0 iconSize = oo1.U(companion, 18.0F);
            // The icon uses the content color at 78 percent alpha.
            long iconTint = ul.b(0.78F, contentColor);
            ReaderIcon(IconType.Bookmarks, iconSize, iconTint, composer, 54, 0);
            composer.b0(489843284);
            String title = bookmark.snippet;
            // When lz1.u0 is true for the snippet, the saved-place string is shown instead of the
            // snippet.
            String text = lz1.u0(title) ? vy.I(R.string.insert_saved_place, composer) : title;
            composer.p(false);
            u42.b(text, null, contentColor, 0L, null, ee1.a, 0L, null, 0L, 2, false, 3, 0,
                    ((e92) composer.j(g92.a)).k, composer, 0, 24960, 110458);
            composer.p(true);
            hy0 deleteModifier = oo1.I(companion, 0.0F, 0.0F, 6.0F, 0.0F, 11);
            ex0 boxPolicy = ug.d(v2.g, false);
            int boxHash = Long.hashCode(composer.T);
            xa1 boxLocals = composer.l();
            hy0 boxMaterialized = mj0.I(composer, deleteModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, boxPolicy);
            ke2.d(setLocals, composer, boxLocals);
            eg1.s(boxHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, boxMaterialized);
            String deleteTag = "bookmark_delete_" + id;
            // changed moves onDelete's slot (bits 7 to 9) up three to ReaderIconButton's onClick
            // slot and sets 6 in the icon slot. defaults 16 defaults only enabled, so the button
            // is enabled and keeps contentColor as its tint.
            ReaderIconButton(IconType.Close, deleteLabel, deleteTag, onDelete, false, contentColor, composer,
                    dirty << 3 & 0x1c00 | 6, 16);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            // The restart is a b9 built from the same arguments and the integer 4; InsertHeader
            // builds its b9 with 5.
            scope.d = new b9(bookmark, onJump, onDelete, changed, 4);
        }
    }

    /**
     * Reads the x4.w metadata body, where each dex's header is followed directly by its class
     * list. Entries are matched to profiles by name, not by position.
     */
    public static ex[] readMetadataV2(ByteArrayInputStream stream, byte[] version, int dexCount, ex[] profiles)
            throws IOException {
        if (stream.available() == 0) {
            return new ex[0];
        }
        if (dexCount == profiles.length) {
            for (int k = 0; k < dexCount; k++) {
                // The first 2-wide value of each entry is read past and not kept.
                xx.M(stream, 2);
                int nameLength = (int) xx.M(stream, 2);
                String name = new String(xx.I(stream, nameLength), StandardCharsets.UTF_8);
                long typeIdCount = xx.M(stream, 4);
                int classCount = (int) xx.M(stream, 2);
                ex profile;
                found: {
                    if (profiles.length > 0) {
                        // The profile name is the part after the first "!", or the first ":" when
                        // there is no "!". A separator at index 0, or none at all, keeps the whole
                        // name. Example: "base.apk!classes2.dex" is matched as "classes2.dex".
                        int separator = name.indexOf("!");
                        if (separator < 0) {
                            separator = name.indexOf(":");
                        }
                        String dexName;
                        if (separator > 0) {
                            separator++;
                            dexName = name.substring(separator);
                        } else {
                            dexName = name;
                        }
                        // The first profile whose b equals the stripped name wins; a later profile
                        // with the same b is never matched.
                        for (int n = 0; n < profiles.length; n++) {
                            if (profiles[n].b.equals(dexName)) {
                                profile = profiles[n];
                                break found;
                            }
                        }
                    }
                    profile = null;
                }
                // An entry naming a dex that profiles does not contain aborts the whole read,
                // leaving earlier profiles already updated.
                if (profile == null) {
                    vb.g("Missing profile key: ".concat(name));
                    return null;
                }
                // The 4-wide value is stored in profile.d for every wanted version.
                profile.d = typeIdCount;
                // The class list is always read, so the stream stays aligned for the next entry.
                // It is stored, with its count in profile.e, only when the wanted version is x4.u.
                int[] classes = readDeltaIndices(stream, classCount);
                if (Arrays.equals(version, x4.u)) {
                    profile.e = classCount;
                    profile.h = classes;
                }
            }
            return profiles;
        }
        vb.g("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Emits a box with the given modifier and content, measured by a yg built from the ug.d policy
     * for the chosen alignment; bit 2 of defaults replaces alignment with v2.g. The yg object is
     * kept across recompositions and rebuilt only when composer.f reports a different policy or no
     * value is stored yet.
     */
    public static final void ConstrainedBox(hy0 modifier, x2 alignment, on content, yb0 composer, int changed,
            int defaults) {
        composer.c0(380139498);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        // The content slot is always marked 0x180, so content is never compared; a new content
        // lambda on its own does not rebuild the stored yg.
        int flags = dirty | 0x180;
        x2 boxAlignment;
        // The second argument is false only when bit 0 is clear and every slot covered by 0x493
        // holds its low bit, that is, when flags & 0x493 equals 1170 (0x492).
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                boxAlignment = v2.g;
            } else {
                boxAlignment = alignment;
            }
            ex0 policy = ug.d(boxAlignment, false);
            boolean policyChanged = composer.f(policy);
            Object measure = composer.P();
            if (policyChanged || measure == ro.a) {
                measure = new yg(0, policy, content);
                composer.k0(measure);
            }
            ol.n(modifier, (hb0) measure, composer, flags & 0xe);
        } else {
            composer.V();
            // On the skip path the restart receives the raw argument, so a defaulted alignment is
            // resolved again on the next run.
            boxAlignment = alignment;
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new zg(modifier, boxAlignment, content, changed, defaults, 0);
        }
    }

    /**
     * Reads a profile file whose version array was already read; only x4.r is accepted. The header
     * holds the dex count (width 1) and two 4-wide values passed to xx.J, whose result
     * readProfileBody parses with apkName attached to every entry.
     */
    public static ex[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, x4.r)) {
            int dexCount = (int) xx.M(stream, 1);
            long uncompressedSize = xx.M(stream, 4);
            byte[] contents = xx.J(stream, (int) xx.M(stream, 4), (int) uncompressedSize);
            // As in readMeta, a following byte above zero rejects the file; end of file or a zero
            // byte is accepted.
            if (stream.read() <= 0) {
                try (ByteArrayInputStream body = new ByteArrayInputStream(contents)) {
                    return readProfileBody(body, apkName, dexCount);
                }
            }
            vb.g("Content found after the end of file");
            return null;
        }
        vb.g("Unsupported version");
        return null;
    }

    public static final p3 createCanvas(l6 image) {
        Canvas emptyCanvas = q3.a;
        p3 canvas = new p3();
        // A new p3 is returned on every call, wrapping a new Canvas over what nj0.g returns for
        // the image; nothing is cached.
        canvas.a = new Canvas(nj0.g(image));
        return canvas;
    }

    /**
     * Parses a decompressed profile body: every dex header first, then one data block per dex in
     * the same order. Each block holds hot methods, class index deltas and a method bitmap, the
     * layout writeDexData produces. Returns null after a vb.g message when a hot-method region is
     * overrun.
     */
    public static ex[] readProfileBody(ByteArrayInputStream stream, String apkName, int dexCount) throws IOException {
        if (stream.available() == 0) {
            // An empty body returns an empty array, not dexCount entries.
            return new ex[0];
        }
        ex[] profiles = new ex[dexCount];
        for (int k = 0; k < dexCount; k++) {
            // Header fields come in the order writeDexHeader writes them: name length, class
            // count, hot-region size, checksum, method count, then the UTF-8 name.
            int nameLength = (int) xx.M(stream, 2);
            int classCount = (int) xx.M(stream, 2);
            long hotMethodRegionSize = xx.M(stream, 4);
            long checksum = xx.M(stream, 4);
            long methodCount = xx.M(stream, 4);
            // Each entry starts with a zeroed class array of the declared length and an empty
            // TreeMap for method flags; the second loop fills both.
            profiles[k] = new ex(apkName, new String(xx.I(stream, nameLength), StandardCharsets.UTF_8), checksum,
                    classCount, (int) hotMethodRegionSize, (int) methodCount, new int[classCount], new TreeMap<>());
        }
        for (int k = 0; k < dexCount; k++) {
            ex profile = profiles[k];
            int available = stream.available();
            int hotRegionSize = profile.f;
            int methodCount = profile.g;
            TreeMap methods = profile.i;
            // regionEnd is the remaining byte count at which this dex's hot-method region of
            // profile.f bytes must end. available() on a ByteArrayInputStream is exactly the
            // number of unread bytes, so it serves as a read position.
            int regionEnd = available - hotRegionSize;
            int methodIndex = 0;
            // Each hot method is a delta from the previous index and gets flag 1. Its inline-cache
            // entries are read only to skip them: a 2-wide value, then a 1-wide map size. Sizes 6
            // and 7 carry nothing more; any other size lists that many groups, each a 1-wide value
            // followed by a counted run of 2-wide values.
            while (stream.available() > regionEnd) {
                methodIndex += (int) xx.M(stream, 2);
                methods.put(methodIndex, 1);
                for (int inlineCaches = (int) xx.M(stream, 2); inlineCaches > 0; inlineCaches--) {
                    xx.M(stream, 2);
                    int mapSize = (int) xx.M(stream, 1);
                    if (mapSize != 6 && mapSize != 7) {
                        for (; mapSize > 0; mapSize--) {
                            xx.M(stream, 1);
                            for (int classes = (int) xx.M(stream, 1); classes > 0; classes--) {
                                xx.M(stream, 2);
                            }
                        }
                    }
                }
            }
            // Reading past the region drops available() below regionEnd, which ends the loop; the
            // mismatch then rejects the whole body.
            if (stream.available() != regionEnd) {
                vb.g("Read too much data during profile line parse");
                return null;
            }
            profile.h = readDeltaIndices(stream, profile.e);
            // BitSet.valueOf maps bit n % 8 of byte n / 8 to bit n, the same order writeDexData
            // uses. The first methodCount bits give flag 2 and the next methodCount bits give flag
            // 4.
            BitSet bitmap = BitSet.valueOf(xx.I(stream, (methodCount * 2 + 7 & ~7) / 8));
            for (int method = 0; method < methodCount; method++) {
                int flags;
                if (bitmap.get(method)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bitmap.get(method + methodCount)) {
                    flags |= 4;
                }
                // Flags are ORed into any existing entry, so a hot method that also has both
                // bitmap bits ends with 7. Methods found only in the bitmap are added with 2, 4 or
                // 6.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, flags | existing.intValue());
                }
            }
        }
        return profiles;
    }

    /**
     * Full-width clickable row tagged "reader_insert_toc" with a contents icon, a weighted label
     * and a trailing forward icon on the theme's G color. clickableDefault gets mask 11, so the
     * row is always enabled.
     */
    public static final void TableOfContentsButton(sa0 onClick, boolean compact, yb0 composer, int changed) {
        composer.c0(1601547916);
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.g(compact) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            zl colors = (zl) composer.j(bm.a);
            hy0 buttonModifier = oo1.F(clickableDefault(
                    x4.k(x4.n(m82.K(oo1.A(oo1.u, 48.0F, 2), "reader_insert_toc"), ng.c), colors.G, nj0.z), false,
                    null, new io1(0), onClick, 11), 14.0F, compact ? 10.0F : 14.0F);
            ap1 rowPolicy = zo1.a(new zb(12.0F, new ArrangementAlignment(0)), v2.q, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, buttonModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, rowPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            // compact shrinks the leading icon from 25 to 22.
            float iconSize = compact ? 22.0F : 25.0F;
            ey0 companion = ey0.a;
            hy0 leadingSize = oo1.U(companion, iconSize);
            // defaults 4 makes ReaderIcon take its tint from the theme, so the 0L passed is
            // ignored; changed 6 marks the icon slot as already known.
            ReaderIcon(IconType.Contents, leadingSize, 0L, composer, 6, 4);
            u42.b(vy.I(R.string.insert_toc, composer), new um0(1.0F, true), colors.a, 0L, null, ee1.a, 0L, null, 0L,
                    0, false, 0, 0, ((e92) composer.j(g92.a)).h, composer, 0, 0, 130936);
            hy0 trailingSize = oo1.U(companion, 18.0F);
            ReaderIcon(IconType.Forward, trailingSize, 0L, composer, 54, 4);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new jr(onClick, compact, changed, 2);
        }
    }

    /**
     * Hands a task's outcome to a continuation. A non-null task.f(state) is wrapped in nn1;
     * otherwise task.g(state) is the value. When undispatched is false, this reduces to
     * delegate.h(result).
     */
    public static final void resumeTask(fj task, fr delegate, boolean undispatched) {
        Object state = task.v();
        Throwable exception = task.f(state);
        Object result;
        if (exception != null) {
            result = new nn1(exception);
        } else {
            result = task.g(state);
        }
        // The undispatched path requires delegate to be an rx; any other type fails the cast with
        // ClassCastException.
        if (undispatched) {
            rx continuation = (rx) delegate;
            gr inner = continuation.j;
            Object countOrElement = continuation.l;
            ds context = inner.e();
            // oo1.g0 is called with the inner continuation's context and the rx's l value before
            // resuming, and its return value is later handed to oo1.Q. A completion is looked for
            // only when that value differs from the oo1.x marker.
            Object oldValue = oo1.g0(context, countOrElement);
            n92 completion;
            if (oldValue != oo1.x) {
                completion = updateUndispatchedCompletion(inner, context, oldValue);
            } else {
                completion = null;
            }
            try {
                inner.h(result);
            } catch (Throwable e) {
                // On failure oo1.Q still runs, unless a completion exists and its q0() is false,
                // and the exception is then rethrown.
                if (completion == null || completion.q0()) {
                    oo1.Q(context, oldValue);
                }
                throw e;
            }
            // The same rule holds on success: a completion whose q0() is false skips the oo1.Q
            // call.
            if (completion != null && !completion.q0()) {
                return;
            }
            oo1.Q(context, oldValue);
            return;
        }
        delegate.h(result);
    }

    /**
     * A 48-unit clickable box tagged tag, with description as semantics and a 22-unit icon
     * centered in it. The icon's tint drops to 35 percent alpha when disabled, and enabled reaches
     * clickableDefault because mask 10 keeps it. Bit 0x10 of defaults forces enabled to true; bit
     * 0x20 replaces tint with the theme's a color.
     */
    public static final void ReaderIconButton(IconType icon, String description, String tag, sa0 onClick,
            boolean enabled, long tint, yb0 composer, int changed, int defaults) {
        composer.c0(-1672151699);
        int dirty;
        // Each argument owns a three-bit slot of changed, starting at bit 1. A slot the caller
        // already filled is kept as given. Otherwise the composer is asked, and 4, shifted to the
        // slot, is ORed in when the call returns true, 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // With the tint defaulted the composer is not asked at all and the slot gets 65536.
            dirty |= (defaults & 0x20) == 0 && composer.e(tint) ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 is clear and all six slots hold their low
        // bit, the pattern 74898 (0x12492).
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.X();
            // When bit 0 of changed is set and composer.B() is false, defaults are not reapplied;
            // a defaulted tint only has its slot cleared.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Clearing the tint slot after substituting the theme color leaves the slot at 0.
                if ((defaults & 0x20) != 0) {
                    tint = ((zl) composer.j(bm.a)).a;
                    dirty &= ~0x70000;
                }
            }
            composer.q();
            ey0 companion = ey0.a;
            hy0 sized = m82.K(oo1.U(companion, 48.0F), tag);
            // The semantics object is rebuilt only when description's slot reads 32, or when
            // nothing is stored yet.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.P();
            if (descriptionChanged != 0 || semantics == ro.a) {
                semantics = new cl(description, 9);
                composer.k0(semantics);
            }
            hy0 clickModifier = clickableDefault(et1.a(sized, (db0) semantics), enabled, null, new io1(0), onClick, 10);
            ex0 boxPolicy = ug.d(v2.k, false);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, clickModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, boxPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            // ReaderIcon receives the icon's slot unchanged, 0x30 for its modifier slot, and
            // defaults 0, so the computed tint is used as is. With a tint of alpha 1, an enabled
            // button draws at 1.0 and a disabled one at 0.35.
            ReaderIcon(icon, oo1.U(companion, 22.0F), ul.b(enabled ? 1.0F : 0.35F, tint), composer,
                    dirty & 0xe | 0x30, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            // enabled and tint may already hold their resolved defaults here; defaults is stored
            // too, so the restart resolves them the same way again.
            scope.d = new IconButtonRestart(icon, description, tag, onClick, enabled, tint, changed, defaults);
        }
    }

    // Maps a Java class name to the simple Kotlin class name, or null if it has no Kotlin counterpart.
    public static String toKotlinSimpleName(String name) {
        // Same hash-then-equals dispatch over the same names as toKotlinClassName, but returns
        // only the last name segment. Every companion-object name gives "Companion", and
        // "java.util.Map$Entry" gives "Entry".
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!name.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!name.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!name.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!name.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!name.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!name.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!name.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!name.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!name.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!name.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!name.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!name.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!name.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!name.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!name.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!name.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!name.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!name.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!name.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!name.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!name.equals("boolean")) {
                    return null;
                }
                // "boolean" and "java.lang.Boolean" break out of the switch and reach the final
                // return of "Boolean".
                break;
            case 65821278:
                if (!name.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!name.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!name.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!name.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!name.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!name.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!name.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!name.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!name.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!name.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!name.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!name.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!name.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!name.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!name.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!name.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!name.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!name.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!name.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!name.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!name.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!name.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!name.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!name.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!name.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!name.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!name.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!name.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!name.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!name.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!name.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!name.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!name.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!name.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!name.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!name.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!name.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!name.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!name.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!name.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!name.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!name.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!name.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!name.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!name.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    // Unlisted names, including application classes, return null.
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "Boolean";
    }

    /**
     * Full-width clickable row tagged tag, with an optional leading icon and the text, tinted with
     * the theme's a color at full alpha or 40 percent when disabled. defaults bits 8, 0x10, 0x20
     * and 0x40 default the icon to none, the modifier to ey0.a, enabled to true and highlighted to
     * false.
     */
    public static final void ActionRow(String text, String tag, sa0 onClick, IconType icon, hy0 modifier,
            boolean enabled, boolean highlighted, yb0 composer, int changed, int defaults) {
        composer.c0(745352865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // A null icon is compared as ordinal -1, so switching between no icon and the first
            // IconType entry still registers as a change.
            dirty |= composer.d(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        hy0 rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int highlightedDefault = defaults & 0x40;
        if (highlightedDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(highlighted) ? 1048576 : 524288;
        }
        int flags;
        // The second argument is false only when bit 0 is clear and all seven slots hold their low
        // bit, the pattern 599186 (0x92492).
        boolean shouldRun = (0x92493 & (flags = dirty)) != 599186;
        IconType rowIcon;
        if (composer.S(flags & 1, shouldRun)) {
            if (iconDefault != 0) {
                rowIcon = null;
            } else {
                rowIcon = icon;
            }
            ey0 companion = ey0.a;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            zl colors = (zl) composer.j(bm.a);
            long contentColor = ul.b(enabled ? 1.0F : 0.4F, colors.a);
            // A highlighted row adds a background of the theme's a color at 7.5 percent alpha and
            // passes 12 instead of 0 as oo1.F's first numeric argument; mask 10 keeps the enabled
            // flag.
            hy0 clickModifier = oo1.F(clickableDefault(x4.n(oo1.A(m82.K(rowModifier, tag), 48.0F, 2), ng.c)
                    .c(highlighted ? x4.k(companion, ul.b(0.075F, colors.a), nj0.z) : companion), enabled, null,
                    new io1(0), onClick, 10), highlighted ? 12.0F : 0.0F, 9.0F);
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(new zb(10.0F, new ArrangementAlignment(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, clickModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, rowPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            // Each branch calls composer.b0 with its own key, the two differing by one, before
            // composer.p(false).
            if (rowIcon == null) {
                composer.b0(-455418553);
                composer.p(false);
            } else {
                composer.b0(-455418552);
                ReaderIcon(rowIcon, oo1.U(companion, 20.0F), contentColor, composer, 48, 0);
                composer.p(false);
            }
            // The text's slot (flags & 0xe) is passed to u42.b as its first changed bits.
            u42.b(text, null, contentColor, 0L, null, ee1.a, 0L, null, 0L, 0, false, 0, 0,
                    ((e92) composer.j(g92.a)).j, composer, flags & 0xe, 0, 130938);
            composer.p(true);
        } else {
            composer.V();
            // On the skip path the raw icon and modifier go to the restart, where the defaults are
            // applied again.
            rowIcon = icon;
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionRowRestart(text, tag, onClick, rowIcon, rowModifier, enabled, highlighted, changed,
                    defaults);
        }
    }

    public static String colorModelName(long model) {
        // Exact comparisons against fixed packed constants; any other value, including one that
        // differs only in its low bits, returns "Unknown".
        if (longEquals(model, 12884901888L)) {
            return "Rgb";
        }
        if (longEquals(model, 12884901889L)) {
            return "Xyz";
        }
        if (longEquals(model, 12884901890L)) {
            return "Lab";
        }
        if (longEquals(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /**
     * Column of a label, a text field tagged tag with oo1.A given 38, and a divider. Semantics
     * built from the label are attached to the field. keyboardType becomes 9 when bit 0x10 of
     * defaults is set and is wrapped in el0 for zd.a.
     */
    public static final void LabeledTextField(String label, String value, String tag, hy0 modifier, int keyboardType,
            db0 onValueChange, yb0 composer, int changed, int defaults) {
        composer.c0(-1087391785);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16)
                | (composer.f(modifier) ? 2048 : 1024);
        int keyboardDefault = defaults & 0x10;
        if (keyboardDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(keyboardType) ? 16384 : 8192;
        }
        int flags = dirty | (composer.h(onValueChange) ? 131072 : 65536);
        int usedKeyboardType;
        if (composer.S(flags & 1, (flags & 0x12493) != 74898)) {
            if (keyboardDefault != 0) {
                keyboardType = 9;
            }
            zl colors = (zl) composer.j(bm.a);
            km columnPolicy = im.a(new zb(8.0F, new ArrangementAlignment(0)), v2.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, modifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, columnPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            gz1 typographyLocal = g92.a;
            m52 labelStyle = ((e92) composer.j(typographyLocal)).o;
            long labelColor = colors.s;
            int labelBits = flags & 0xe;
            u42.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, labelBits,
                    0, 131066);
            hy0 fieldModifier = m82.K(oo1.A(oo1.u, 38.0F, 2), tag);
            // labelBits equal to 4 means the label's slot reported a change, which rebuilds the
            // semantics object.
            int labelChanged = labelBits == 4 ? 1 : 0;
            Object semantics = composer.P();
            if (labelChanged != 0 || semantics == ro.a) {
                semantics = new cl(label, 10);
                composer.k0(semantics);
            }
            // zd.a's changed bits are remapped. value's slot (bits 4 to 6) shifts down 3 to bits 1
            // to 3, and onValueChange's slot (bits 16 to 18) shifts down 12 to bits 4 to 6,
            // matching zd.a's first two parameters; 0x6000000 is added as fixed bits.
            zd.a(value, onValueChange, et1.a(fieldModifier, (db0) semantics), false,
                    m52.a(((e92) composer.j(typographyLocal)).f, colors.q, 0L, null, ee1.a, 0L, 0L, null, 16777182),
                    new el0(usedKeyboardType = keyboardType, 123), null, true, 0, 0, null, null, new xx1(colors.a), null,
                    composer, flags >> 3 & 0xe | 0x6000000 | flags >> 12 & 0x70);
            ReaderDivider(0, composer);
            composer.p(true);
        } else {
            composer.V();
            // usedKeyboardType carries the resolved value, 9 when defaulted, into the restart on
            // the normal path, and the raw argument on the skip path.
            usedKeyboardType = keyboardType;
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledFieldRestart(label, value, tag, modifier, usedKeyboardType, onValueChange, changed,
                    defaults);
        }
    }

    /**
     * Reader counterpart of collectWriterTrace. It emits one entry per group from group up to the
     * root, following reader.q. Each entry has reader.i's value, source info, reader.a.g's value
     * and the previous anchor.
     */
    public static final ArrayList collectReaderTrace(mw1 reader, int group, Integer parentIndex) {
        Object previous = parentIndex;
        io trace = new bl1(reader);
        int parent = reader.q(group);
        tb0 anchor = reader.a(group);
        while (group >= 0) {
            // Source info comes from reader.p only when reader.k(group) is true; otherwise the
            // ro.a marker is used.
            Object sourceInfo = reader.k(group) ? reader.p(reader.b, group) : ro.a;
            trace.f(reader.i(group), sourceInfo, reader.a.g(group), previous);
            // The first entry's previous value is parentIndex; every later entry's previous value
            // is the anchor of the child just emitted. Example: group 5 with parent 2, where
            // reader.q(2) is negative, gives an entry for 5 with parentIndex, then one for 2 with
            // reader.a(5).
            if (parent >= 0) {
                tb0 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                tb0 childAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = childAnchor;
                continue;
            }
            // A negative parent ends the loop.
            group = parent;
            previous = anchor;
        }
        return (ArrayList) trace.a;
    }

    public static final void ReaderDivider(int changed, yb0 composer) {
        composer.c0(1156326961);
        // Every caller in this class passes 0, so the second argument is false and the outcome
        // rests on composer.S and bit 0.
        if (composer.S(changed & 1, changed != 0)) {
            // The line is drawn in the theme's B color at 65 percent alpha, with 1 as oo1.z's size
            // argument.
            ug.a(x4.k(oo1.z(oo1.u, 1.0F), ul.b(0.65F, ((zl) composer.j(bm.a)).B), nj0.z), composer, 0);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new mm(changed, 16);
        }
    }

    // Writes the profiles in the layout of the requested profile version; returns false for unknown versions.
    public static boolean writeProfile(ByteArrayOutputStream stream, byte[] version, ex[] profiles) {
        // Any Throwable, including the stream's checked IOException and the size-check
        // IllegalStateException, is rethrown through sneakyThrow, so callers see it unwrapped
        // despite the boolean signature.
        try {
            byte[] legacyVersion = x4.u;
            byte[] colonVersion = x4.t;
            byte[] sectionedVersion = x4.q;
            boolean isSectioned = Arrays.equals(version, sectionedVersion);
            int index = 0;
            // The x4.q layout is sectioned. A dex-file table, the class lists and the method data
            // are each built in their own buffer, checked against a predicted size, and then
            // placed behind a table of contents.
            if (isSectioned) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionContents = new ArrayList<>(3);
                rf2 dexFilesSection;
                try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                    xx.T(buffer, profiles.length);
                    // Predicted size: 2 for the count, then per profile 14 for the three 4-wide
                    // fields plus the key length, plus the key bytes. One profile keyed "base.apk"
                    // gives 2 + 14 + 8 = 24.
                    int expectedSize = 2;
                    for (int k = 0; k < profiles.length; k++) {
                        ex profile = profiles[k];
                        xx.S(buffer, profile.c, 4);
                        xx.S(buffer, profile.d, 4);
                        xx.S(buffer, profile.g, 4);
                        String key = dexKey(profile.a, profile.b, sectionedVersion);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        xx.T(buffer, length);
                        expectedSize += length;
                        buffer.write(key.getBytes(charset));
                    }
                    byte[] bytes = buffer.toByteArray();
                    if (expectedSize != bytes.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size "
                                + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    // The dex-file section gets type 1 and a false flag, so it is written without
                    // the xx.m step.
                    dexFilesSection = new rf2(1, bytes, false);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classesBuffer = new ByteArrayOutputStream();
                int dexIndex = 0;
                int classesSize = 0;
                rf2 classesSection;
                try {
                    while (dexIndex < profiles.length) {
                        ex profile = profiles[dexIndex];
                        // Per dex: its index and class count, predicted as 4 bytes, then each
                        // class index as a delta from the previous one, 2 bytes each.
                        xx.T(classesBuffer, dexIndex);
                        classesSize += 4;
                        xx.T(classesBuffer, profile.e);
                        classesSize += profile.e * 2;
                        int[] classes = profile.h;
                        int length = classes.length;
                        int last = 0;
                        while (index < length) {
                            int classIndex = classes[index];
                            xx.T(classesBuffer, classIndex - last);
                            index++;
                            last = classIndex;
                        }
                        dexIndex++;
                        // index is shared across dex files and must be reset to 0 before the next
                        // one.
                        index = 0;
                    }
                    byte[] bytes = classesBuffer.toByteArray();
                    if (classesSize != bytes.length) {
                        String message = "Expected size " + classesSize + ", does not match actual size "
                                + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    // The class-list section gets type 3 and a true flag, so its contents go
                    // through xx.m.
                    classesSection = new rf2(3, bytes, true);
                } catch (Throwable e) {
                    // On failure the buffer is closed by hand, and any close error is attached as
                    // suppressed, as try-with-resources would do.
                    try {
                        classesBuffer.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classesBuffer.close();
                sections.add(classesSection);
                rf2 methodsSection;
                try (ByteArrayOutputStream methodsBuffer = new ByteArrayOutputStream()) {
                    int methodsSize = 0;
                    for (int k = 0; k < profiles.length; k++) {
                        ex profile = profiles[k];
                        // flags becomes the union of every method flag value for this dex;
                        // writeMethodBitmap uses it to decide which bitmap regions exist.
                        Iterator iterator = profile.i.entrySet().iterator();
                        int flags = 0;
                        while (iterator.hasNext()) {
                            flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream bitmapBuffer = new ByteArrayOutputStream()) {
                            writeMethodBitmap(bitmapBuffer, flags, profile);
                            bitmap = bitmapBuffer.toByteArray();
                        }
                        byte[] hotMethods;
                        try (ByteArrayOutputStream hotBuffer = new ByteArrayOutputStream()) {
                            writeHotMethods(hotBuffer, profile);
                            hotMethods = hotBuffer.toByteArray();
                        }
                        xx.T(methodsBuffer, k);
                        // Predicted per dex: 6 for the index and the 4-wide size, plus entrySize,
                        // which counts the 2-wide flags, the bitmap and the hot-method block.
                        int entrySize = bitmap.length + 2 + hotMethods.length;
                        methodsSize += 6;
                        xx.S(methodsBuffer, entrySize, 4);
                        xx.T(methodsBuffer, flags);
                        methodsBuffer.write(bitmap);
                        methodsBuffer.write(hotMethods);
                        methodsSize += entrySize;
                    }
                    byte[] bytes = methodsBuffer.toByteArray();
                    if (methodsSize != bytes.length) {
                        String message = "Expected size " + methodsSize + ", does not match actual size "
                                + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new rf2(4, bytes, true);
                }
                sections.add(methodsSection);
                // Section data starts after 12 bytes plus 16 per table entry; with three sections
                // that is 60. Each entry writes the type id, the data offset, the stored length
                // and the original length, or 0 for a section stored as is.
                long offset = 12L + sections.size() * 16;
                xx.S(stream, sections.size(), 4);
                for (int k = 0; k < sections.size(); k++) {
                    rf2 section = (rf2) sections.get(k);
                    int type = section.a;
                    byte[] contents = section.b;
                    long typeId;
                    // Section types 1 to 5 become ids 0 to 4; any other type reaches throw null,
                    // which throws NullPointerException.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeId = 4L;
                                } else {
                                    typeId = 3L;
                                }
                            } else {
                                typeId = 2L;
                            }
                        } else {
                            typeId = 1L;
                        }
                    } else {
                        typeId = 0L;
                    }
                    xx.S(stream, typeId, 4);
                    xx.S(stream, offset, 4);
                    int length;
                    if (section.c) {
                        long uncompressedSize = contents.length;
                        byte[] compressed = xx.m(contents);
                        sectionContents.add(compressed);
                        xx.S(stream, compressed.length, 4);
                        xx.S(stream, uncompressedSize, 4);
                        length = compressed.length;
                    } else {
                        sectionContents.add(contents);
                        xx.S(stream, contents.length, 4);
                        xx.S(stream, 0L, 4);
                        length = contents.length;
                    }
                    // Offsets advance by the stored length, so the data written below must follow
                    // in the same order as the table entries.
                    offset += (long) length;
                }
                for (int k = 0; k < sectionContents.size(); k++) {
                    stream.write((byte[]) sectionContents.get(k));
                }
            } else {
                byte[] compressedVersion = x4.r;
                // x4.r framing: the count at width 1, the body length, then the length and bytes
                // of xx.m's result.
                if (Arrays.equals(version, compressedVersion)) {
                    byte[] body = serializeProfileBody(profiles, compressedVersion);
                    xx.S(stream, profiles.length, 1);
                    xx.S(stream, body.length, 4);
                    byte[] compressed = xx.m(body);
                    xx.S(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                // x4.t writes each dex's key length, class count, four bytes per method as the
                // methods size, and profile.c, then the key, then every method index followed by
                // 0, then class indices as absolute values instead of deltas.
                if (Arrays.equals(version, colonVersion)) {
                    xx.S(stream, profiles.length, 1);
                    for (ex profile : profiles) {
                        int methodsSize = profile.i.size() * 4;
                        String key = dexKey(profile.a, profile.b, colonVersion);
                        Charset charset = StandardCharsets.UTF_8;
                        xx.T(stream, key.getBytes(charset).length);
                        xx.T(stream, profile.h.length);
                        xx.S(stream, methodsSize, 4);
                        xx.S(stream, profile.c, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) profile.i.keySet()) {
                            xx.T(stream, method);
                            xx.T(stream, 0);
                        }
                        int[] classes = profile.h;
                        for (int classIndex : classes) {
                            xx.T(stream, classIndex);
                        }
                    }
                } else {
                    byte[] interleavedVersion = x4.s;
                    // x4.s uses the same framing as x4.r over serializeProfileBody's interleaved
                    // layout.
                    if (Arrays.equals(version, interleavedVersion)) {
                        byte[] body = serializeProfileBody(profiles, interleavedVersion);
                        xx.S(stream, profiles.length, 1);
                        xx.S(stream, body.length, 4);
                        byte[] compressed = xx.m(body);
                        xx.S(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    // Any version other than x4.q, x4.r, x4.t, x4.s and x4.u returns false with
                    // nothing written.
                    if (!Arrays.equals(version, legacyVersion)) {
                        return false;
                    }
                    // x4.u writes the count, then per dex the key length, method count, class
                    // count and profile.c, then the key and absolute method and class indices.
                    xx.T(stream, profiles.length);
                    for (ex profile : profiles) {
                        String apkName = profile.a;
                        TreeMap methods = profile.i;
                        String key = dexKey(apkName, profile.b, legacyVersion);
                        Charset charset = StandardCharsets.UTF_8;
                        xx.T(stream, key.getBytes(charset).length);
                        xx.T(stream, methods.size());
                        xx.T(stream, profile.h.length);
                        xx.S(stream, profile.c, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            xx.T(stream, method);
                        }
                        int[] classes = profile.h;
                        for (int classIndex : classes) {
                            xx.T(stream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Column holding a row with an optional back button, a weighted title column and a close
     * button, followed by a divider. The back button, its spacer and the screen title below the
     * card label appear only when screen is not InsertScreen.MENU.
     */
    public static final void InsertHeader(InsertScreen screen, sa0 onClose, sa0 onBack, yb0 composer, int changed) {
        composer.c0(-485190848);
        int dirty = changed | (composer.d(screen.ordinal()) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            zl colors = (zl) composer.j(bm.a);
            zb spacing = new zb(10.0F, new ArrangementAlignment(0));
            ge start = v2.s;
            km columnPolicy = im.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, ey0.a);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, columnPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            l50 fillWidth = oo1.u;
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(SnapshotUtils.ROW_ARRANGEMENT, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            xa1 rowLocals = composer.l();
            hy0 rowMaterialized = mj0.I(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, rowPolicy);
            ke2.d(setLocals, composer, rowLocals);
            eg1.s(rowHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, rowMaterialized);
            InsertScreen menu = InsertScreen.MENU;
            if (screen != menu) {
                composer.b0(628416894);
                String backLabel = vy.I(R.string.insert_back, composer);
                // changed moves onBack's slot (bits 7 to 9) up three to ReaderIconButton's onClick
                // slot and marks the icon and tag slots with 0x186. defaults 48 sets both default
                // bits, so the button is enabled and uses the theme tint whatever is passed.
                ReaderIconButton(IconType.Back, backLabel, "reader_insert_back", onBack, false, 0L, composer,
                        dirty << 3 & 0x1c00 | 0x186, 48);
                dz.n(composer, oo1.i0(6.0F));
            } else {
                composer.b0(611534728);
            }
            composer.p(false);
            um0 weight = new um0(1.0F, true);
            km titlePolicy = im.a(SnapshotUtils.COLUMN_ARRANGEMENT, start, composer, 0);
            int titleHash = Long.hashCode(composer.T);
            xa1 titleLocals = composer.l();
            hy0 titleMaterialized = mj0.I(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, titlePolicy);
            ke2.d(setLocals, composer, titleLocals);
            eg1.s(titleHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, titleMaterialized);
            String cardLabel = vy.I(R.string.insert_card_label, composer);
            long mutedColor = colors.s;
            gz1 typographyLocal = g92.a;
            u42.b(cardLabel, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m52.a(((e92) composer.j(typographyLocal)).o, 0L, 0L, null, null, py.t(1.6), 0L, null, 16777087),
                    composer, 0, 0, 131066);
            // Ordinals 0 to 3 pick the title, settings, bookmarks or progress string. Any other
            // ordinal that is not MENU calls vb.n() and returns without storing a restart.
            if (screen != menu) {
                composer.b0(789585454);
                int ordinal = screen.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                vb.n();
                                return;
                            }
                            titleRes = R.string.insert_progress;
                        } else {
                            titleRes = R.string.insert_bookmarks;
                        }
                    } else {
                        titleRes = R.string.insert_settings;
                    }
                } else {
                    titleRes = R.string.insert_title;
                }
                String screenTitle = vy.I(titleRes, composer);
                y80 fontWeight = ee1.a;
                u42.b(screenTitle, null, colors.q, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        ((e92) composer.j(typographyLocal)).g, composer, 0, 0, 130938);
            } else {
                composer.b0(772235250);
            }
            composer.p(false);
            composer.p(true);
            String closeLabel = vy.I(R.string.insert_read, composer);
            // Here onClose's slot (bits 4 to 6) is shifted up six to reach bits 10 to 12.
            ReaderIconButton(IconType.Close, closeLabel, "reader_insert_close", onClose, false, 0L, composer,
                    dirty << 6 & 0x1c00 | 0x186, 48);
            composer.p(true);
            ReaderDivider(0, composer);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new b9(screen, onClose, onBack, changed, 5);
        }
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static final void InsertOptionCard(String title, String subtitle, IconType icon, String tag, hy0 modifier,
            boolean selected, boolean compact, sa0 onClick, yb0 composer, int changed, int defaults) {
        composer.c0(738371073);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(modifier) ? 16384 : 8192);
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(selected) ? 131072 : 65536;
        }
        int flags = dirty | (composer.g(compact) ? 1048576 : 524288) | (composer.h(onClick) ? 8388608 : 4194304);
        // The second argument is false only when bit 0 is clear and all eight slots hold their low
        // bit (0x492492).
        if (composer.S(flags & 1, (0x492493 & flags) != 4793490)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            zl colors = (zl) composer.j(bm.a);
            ng shape = selected ? ng.b : ng.e;
            hy0 cardModifier = clickableDefault(x4.k(x4.n(i00.L(m82.K(modifier, tag), 2.0F, shape, 0L, 0L, 28), shape),
                    selected ? colors.h : colors.I, nj0.z), false, null, new io1(0), onClick, 11);
            // The drawer is rebuilt when the theme colors change or when selected's slot reads
            // 131072.
            boolean borderChanged = composer.f(colors) | (0x70000 & flags) == 131072;
            Object border = composer.P();
            if (borderChanged || border == ro.a) {
                border = new HighlightDrawer(1, colors, selected);
                composer.k0(border);
            }
            hy0 padded = oo1.H(x4.t(cardModifier, (db0) border), 12.0F, compact ? 12.0F : 18.0F,
                    selected ? 16.0F : 12.0F, compact ? 12.0F : 16.0F);
            // compact reduces spacing from 7 to 6 and the icon size from 29 to 24.
            float spacing = compact ? 6.0F : 7.0F;
            km columnPolicy = im.a(new zb(spacing, new ArrangementAlignment(0)), v2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, padded);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, columnPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            float iconSize = compact ? 24.0F : 29.0F;
            ReaderIcon(icon, oo1.U(ey0.a, iconSize), 0L, composer, 6, 4);
            y80 fontWeight = ee1.a;
            gz1 typographyLocal = g92.a;
            m52 titleStyle = m52.a(((e92) composer.j(typographyLocal)).h, 0L, py.u(15), null, null, 0L, 0L, null,
                    16777213);
            u42.b(title, null, colors.q, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    flags & 0xe, 24960, 110458);
            if (!compact) {
                composer.b0(1756168835);
                m52 subtitleStyle = ((e92) composer.j(typographyLocal)).o;
                u42.b(subtitle, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 2, subtitleStyle, composer,
                        flags >> 3 & 0xe, 196608, 98298);
            } else {
                composer.b0(1733910091);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionCardRestart(title, subtitle, icon, tag, modifier, selected, compact, onClick, changed,
                    defaults);
        }
    }

    /**
     * Looks for an n92 among the frames above frame and, when it finds one, calls its s0 with the
     * context and oldValue. No search happens unless frame is a ps and context.o(jj.i) is
     * non-null.
     */
    public static final n92 updateUndispatchedCompletion(fr frame, ds context, Object oldValue) {
        boolean isStackFrame = frame instanceof ps;
        n92 completion = null;
        if (isStackFrame && context.o(jj.i) != null) {
            ps current = (ps) frame;
            // The walk starts at frame.d(), so frame itself is never taken as the completion. It
            // stops without a result at null, or once the current frame is an sx, including when
            // frame itself is one.
            while (!(current instanceof sx)) {
                current = current.d();
                if (current == null) {
                    break;
                }
                if (current instanceof n92) {
                    completion = (n92) current;
                    break;
                }
            }
            if (completion != null) {
                completion.s0(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    /**
     * Draws icon through x4.a on the given modifier using an IconDrawer. Bit 4 of defaults
     * replaces tint with the theme's a color.
     */
    public static final void ReaderIcon(IconType icon, hy0 modifier, long tint, yb0 composer, int changed,
            int defaults) {
        composer.c0(710740009);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.e(tint) ? 256 : 128;
        }
        int one = 1;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                tint = ((zl) composer.j(bm.a)).a;
                dirty &= ~0x380;
            }
            composer.q();
            // The drawer is rebuilt when icon's slot reads 4, when tint's slot reads 256, or when
            // tint's slot is undecided and composer.e(tint) is true. XOR trace: slot 0 gives 384,
            // above 256, so the composer is asked; slot 128 gives 256 and slot 256 gives 128,
            // neither above. A defaulted tint had its slot cleared just above, so it is always
            // re-checked.
            int drawChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.e(tint) || (dirty & 0x180) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 ? 0 : one);
            Object draw = composer.P();
            if (drawChanged != 0 || draw == ro.a) {
                draw = new IconDrawer(icon, tint, 0);
                composer.k0(draw);
            }
            // modifier's slot (bits 4 to 6) moves down to x4.a's first slot.
            x4.a(modifier, (db0) draw, composer, dirty >> 3 & 0xe);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new IconRestart(icon, modifier, tint, changed, defaults);
        }
    }

    public static final hy0 withMarker(hy0 modifier) {
        return modifier.c(new jj0());
    }

    public static final void drawScaledLine(p00 scope, long color, float strokeWidth, float scale, float startX,
            float startY, float endX, float endY) {
        // Both endpoints are scaled and packed by scaledOffset before p00.O receives them along
        // with the stroke width.
        p00.O(scope, color, scaledOffset(scale, startX, startY), scaledOffset(scale, endX, endY), strokeWidth, 1, 480);
    }

    /**
     * Writes one dex's data block in the order readProfileBody reads it: hot methods, class index
     * deltas, then the method bitmap.
     */
    public static void writeDexData(ByteArrayOutputStream stream, ex profile) throws IOException {
        writeHotMethods(stream, profile);
        int methodCount = profile.g;
        int[] classes = profile.h;
        // Class indices are written as differences from the previous one, and readDeltaIndices
        // sums them back; ascending indices give non-negative deltas.
        int last = 0;
        for (int classIndex : classes) {
            xx.T(stream, classIndex - last);
            last = classIndex;
        }
        // Two bits per method: the first half marks startup methods, the second half post-startup methods.
        byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int methodIndex = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            // Example with methodCount 5: method 3 with flags 6 sets bit 3 (0x08 in byte 0) and
            // bit 8 (0x01 in byte 1) of a 2-byte bitmap. Flag 1 sets no bit here; writeHotMethods
            // already recorded it.
            if ((flags & 2) != 0) {
                bitmap[methodIndex / 8] |= 1 << methodIndex % 8;
            }
            if ((flags & 4) != 0) {
                int bit = methodIndex + methodCount;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    public static final void drawScaledPath(p00 scope, long color, float strokeWidth, float scale, u71[] points,
            boolean close) {
        m7 path = o7.a();
        int index = 0;
        for (u71 point : points) {
            int next = index + 1;
            float x = ((Number) point.f).floatValue();
            float y = ((Number) point.g).floatValue();
            float scaledX = x * scale;
            float scaledY = y * scale;
            // The first point goes to path.f and each later point to path.e, all multiplied by the
            // same scale; close then calls path.c().
            if (index == 0) {
                path.f(scaledX, scaledY);
            } else {
                path.e(scaledX, scaledY);
            }
            index = next;
        }
        if (close) {
            path.c();
        }
        p00.z0(scope, path, color, new tz1(strokeWidth, 0.0F, 1, 0, 26), 52);
    }

    public static void writeDexHeader(ByteArrayOutputStream stream, ex profile, String key) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        // Field order is key length, profile.e, profile.f, profile.c, profile.g, then the key
        // bytes. The fixed part is what serializeProfileBody counts as 16 bytes per header.
        xx.T(stream, key.getBytes(charset).length);
        xx.T(stream, profile.e);
        xx.S(stream, profile.f, 4);
        xx.S(stream, profile.c, 4);
        xx.S(stream, profile.g, 4);
        stream.write(key.getBytes(charset));
    }

    // Packs the scaled x and y as float bits into the high and low halves of a long.
    public static final long scaledOffset(float scale, float x, float y) {
        // The low half is masked with 0xffffffffL because the int is sign-extended to long;
        // without the mask a negative y would set every high bit and destroy x. Example: scale 2,
        // x 3, y -1 puts the bits of 6.0 in the high half and those of -2.0 in the low half.
        return (long) Float.floatToRawIntBits(x * scale) << 32 | Float.floatToRawIntBits(y * scale) & 0xffffffffL;
    }

    /**
     * Writes the sectioned-format bitmap: one region of methodCount bits for each flag above 1
     * present in flags, in the order 2 then 4, so a flag absent from the union takes no space.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream stream, int flags, ex profile) throws IOException {
        int methodCount = profile.g;
        // Example: flags 6 with methodCount 5 give two regions, 10 bits, 2 bytes; flags 4 alone
        // gives one region of 5 bits, 1 byte.
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int methodIndex = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int region = 0;
            // region counts only flags in the union. With flags 4 alone, a flag-4 method 3 sets
            // bit 3; with flags 6 it sets bit 8.
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bit = region * methodCount + methodIndex;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    region++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Entry point of the insert panel. It remembers the current screen and a ProgressInput, keeps
     * the input synchronized with positions through a ProgressSyncEffect, computes a jump target,
     * and passes everything to ReaderInsertPanel inside a ConstrainedBox built on oo1.j0(modifier,
     * 640).
     */
    public static final void InsertPanel(ReaderSettings settings, db0 onSettingsChange, List bookmarks,
            sa0 onAddBookmark, db0 onOpenBookmark, db0 onDeleteBookmark, sa0 onOpenContents, sa0 onDismiss,
            sa0 onUndoJump, sa0 onShowHints, PositionSource positions, db0 onJumpTo, hy0 modifier, boolean compact,
            sa0 onToggleMode, boolean bookmarked, InsertScreen initialScreen, sa0 onBackPressed, yb0 composer,
            int changed) {
        composer.c0(1702972269);
        // The eighteen arguments do not fit one int. The first ten use dirty and the last eight
        // use dirtyExtra, each with slots starting at bit 1.
        int dirty1 = changed | (composer.h(settings) ? 4 : 2) | (composer.h(onSettingsChange) ? 32 : 16)
                | (composer.h(bookmarks) ? 256 : 128) | (composer.h(onAddBookmark) ? 2048 : 1024);
        int dirty2 = dirty1 | (composer.h(onOpenBookmark) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.h(onDeleteBookmark) ? 131072 : 65536);
        int dirty4 = dirty3 | (composer.h(onOpenContents) ? 1048576 : 524288);
        int dirty = dirty4 | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.h(onUndoJump) ? 67108864 : 33554432)
                | (composer.h(onShowHints) ? 536870912 : 268435456);
        int dirtyExtra = (composer.h(positions) ? 4 : 2) | (composer.h(onJumpTo) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128) | (!composer.g(compact) ? 1024 : 2048)
                | (composer.h(onToggleMode) ? 16384 : 8192) | (composer.g(bookmarked) ? 131072 : 65536)
                | (composer.d(initialScreen == null ? -1 : initialScreen.ordinal()) ? 1048576 : 524288)
                | (composer.h(onBackPressed) ? 8388608 : 4194304);
        int one = 1;
        // The second argument is false only when bit 0 is clear and every slot of both masks holds
        // its low bit.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            // The screen state is rebuilt from initialScreen only when its slot reads 1048576;
            // otherwise the stored state object is reused.
            int screenChanged = (dirtyExtra & 0x380000) != 1048576 ? 0 : one;
            Object screenState = composer.P();
            EmptyMarker empty = ro.a;
            if (screenChanged != 0 || screenState == empty) {
                screenState = ly.f0(initialScreen);
                composer.k0(screenState);
            }
            q01 screen = (q01) screenState;
            Object inputState = composer.P();
            // The input is created once, from the position current at first composition: percent
            // text from formatPercent, page text from the page number or "" when there is none,
            // and ruler mode. Later changes to positions reach it only through the sync effect.
            if (inputState == empty) {
                ReadingPosition current = positions.currentPosition;
                Integer page;
                String text;
                inputState = ly.f0(new ProgressInput(current, formatPercent(current.progress),
                        (text = (page = current.page) != null ? page.toString() : null) == null ? "" : text,
                        ProgressInputMode.RULER));
                composer.k0(inputState);
            }
            q01 input = (q01) inputState;
            ReadingPosition inputPosition = ((ProgressInput) input.getValue()).position;
            String percentText = ((ProgressInput) input.getValue()).percentText;
            String pageText = ((ProgressInput) input.getValue()).pageText;
            boolean positionsChanged = composer.h(positions);
            Object syncEffect = composer.P();
            // The effect object is rebuilt when positions changes, and qu.e is keyed on positions
            // as well.
            if (positionsChanged || syncEffect == empty) {
                syncEffect = new ProgressSyncEffect(positions, input, null, 0);
                composer.k0(syncEffect);
            }
            qu.e((hb0) syncEffect, composer, positions);
            ProgressInput value = (ProgressInput) input.getValue();
            ReaderLocation target;
            // Page mode targets the position for the typed page when sz1.m0 parses it and
            // positions knows that page. Otherwise, percent text accepted by parsePercent targets
            // the input's stored position. Example: "12,5" gives the stored location, while "150"
            // or "abc" give null.
            if (value.mode == ProgressInputMode.PAGE) {
                Number pageNumber = sz1.m0(value.pageText);
                if (pageNumber != null) {
                    ReadingPosition pagePosition = positions.positionForPage(pageNumber.intValue());
                    if (pagePosition != null) {
                        target = pagePosition.location;
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }
            } else if (parsePercent(value.percentText) != null) {
                target = value.position.location;
            } else {
                target = null;
            }
            zl colors = (zl) composer.j(bm.a);
            // Every sa0 callback passes through ReaderComposables.computation, while db0 callbacks
            // and the state objects go in directly. ConstrainedBox receives 3120 as changed and 4
            // as defaults.
            ConstrainedBox(oo1.j0(modifier, 640.0F), v2.k,
                    oo1.N(-1111960381,
                    new ReaderInsertPanel(PanelColors.of(colors), screen, ReaderComposables.computation(onDismiss), settings, onSettingsChange, ReaderComposables.computation(onBackPressed),
                    bookmarked, compact, ReaderComposables.computation(onToggleMode), ReaderComposables.computation(onAddBookmark), bookmarks, inputPosition, positions, target,
                    onJumpTo, input, ReaderComposables.computation(onUndoJump), ReaderComposables.computation(onShowHints), ReaderComposables.computation(onOpenContents), onDeleteBookmark, onOpenBookmark,
                    percentText, pageText), composer), composer, 3120, 4);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new InsertPanelRestart(settings, onSettingsChange, bookmarks, onAddBookmark, onOpenBookmark,
                    onDeleteBookmark, onOpenContents, onDismiss, onUndoJump, onShowHints, positions, onJumpTo, modifier,
                    compact, onToggleMode, bookmarked, initialScreen, onBackPressed, changed);
        }
    }

    public static void writeHotMethods(ByteArrayOutputStream stream, ex profile) throws IOException {
        int last = 0;
        // TreeMap iterates keys in ascending order, so every delta is non-negative. Only entries
        // with bit 1 are written, each followed by 0, which readProfileBody reads as an empty
        // inline-cache count. Example: hot methods 2, 5, 9 give 2, 3, 4.
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int methodIndex = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            xx.T(stream, methodIndex - last);
            xx.T(stream, 0);
            last = methodIndex;
        }
    }

    public static final void resetProgressInput(q01 state, ReadingPosition position) {
        Integer page;
        String text;
        // Builds the same initial ProgressInput that InsertPanel remembers and stores it as the
        // state's value, back in ruler mode; a null page becomes "".
        state.setValue(new ProgressInput(position, formatPercent(position.progress),
                (text = (page = position.page) != null ? page.toString() : null) == null ? "" : text,
                ProgressInputMode.RULER));
    }

    /**
     * Settings body: a text-size row with minus and plus buttons around the current size, a sample
     * text at that size, a row of ThemeOption entries, and, when onShowHints is non-null, a hints
     * action row.
     */
    public static final void ReaderSettingsContent(ReaderSettings settings, db0 onSettingsChange, sa0 onShowHints,
            yb0 composer, int changed) {
        composer.c0(-1741619993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSettingsChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onShowHints) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            zl colors = (zl) composer.j(bm.a);
            String sizeLabel = vy.I(R.string.insert_text_size, composer);
            gz1 typographyLocal = g92.a;
            m52 sizeLabelStyle = ((e92) composer.j(typographyLocal)).n;
            u42.b(sizeLabel, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 0,
                    0, 131066);
            l50 fillWidth = oo1.u;
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(SnapshotUtils.SPACED_ARRANGEMENT, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, fillWidth);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, rowPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            String smallerLabel = vy.I(R.string.insert_font_smaller, composer);
            int onChangeBits = dirty & 0x70;
            // Each step callback is rebuilt when onSettingsChange's slot reads 32 or settings
            // reports a change. The 0 and 1 arguments pick the shrinking and growing FontSizeStep.
            boolean smallerChanged = onChangeBits == 32 | composer.h(settings);
            Object smaller = composer.P();
            EmptyMarker empty = ro.a;
            if (smallerChanged || smaller == empty) {
                smaller = new FontSizeStep(onSettingsChange, settings, 0);
                composer.k0(smaller);
            }
            sa0 onSmaller = (sa0) smaller;
            float fontSize = settings.fontSize;
            boolean canShrink;
            // Minus is enabled only above 12 and plus only below 32, so at exactly 12 or 32 the
            // matching button is disabled.
            if (fontSize > 12.0F) {
                canShrink = true;
            } else {
                canShrink = false;
            }
            // 390 (0x186) marks the icon and tag slots as known, and defaults 32 defaults only the
            // tint, so the computed enabled flag is kept.
            ReaderIconButton(IconType.Minus, smallerLabel, "reader_font_smaller", onSmaller, canShrink, 0L, composer, 390,
                    32);
            String valueText = vy.J(R.string.insert_font_value, new Object[]{ol.Q(fontSize)}, composer);
            m52 valueStyle = ((e92) composer.j(typographyLocal)).e;
            y80 fontWeight = ee1.a;
            u42.b(valueText, null, colors.q, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0,
                    0, 130938);
            String largerLabel = vy.I(R.string.insert_font_larger, composer);
            boolean onChangeChanged = onChangeBits == 32;
            boolean largerChanged = composer.h(settings) | onChangeChanged;
            Object larger = composer.P();
            if (largerChanged || larger == empty) {
                larger = new FontSizeStep(onSettingsChange, settings, 1);
                composer.k0(larger);
            }
            sa0 onLarger = (sa0) larger;
            boolean canGrow = fontSize < 32.0F;
            ReaderIconButton(IconType.Plus, largerLabel, "reader_font_larger", onLarger, canGrow, 0L, composer, 390, 32);
            composer.p(true);
            String sample = vy.I(R.string.insert_type_sample, composer);
            long sampleSize = py.B(fontSize, 4294967296L);
            // The sample's line height is 1.5 times the font size.
            long sampleLineHeight = py.B(fontSize * 1.5F, 4294967296L);
            long textColor = colors.q;
            hy0 sampleBackground = x4.k(fillWidth, colors.I, nj0.z);
            boolean colorsChanged = composer.f(colors);
            Object border = composer.P();
            if (colorsChanged || border == empty) {
                border = new pr0(colors, 2);
                composer.k0(border);
            }
            u42.b(sample, oo1.F(x4.t(sampleBackground, (db0) border), 16.0F, 18.0F), textColor, sampleSize, null,
                    fontWeight, 0L, null, sampleLineHeight, 0, false, 0, 0, null, composer, 0, 0, 259944);
            ReaderDivider(0, composer);
            String appearanceLabel = vy.I(R.string.insert_appearance, composer);
            m52 appearanceStyle = ((e92) composer.j(typographyLocal)).n;
            u42.b(appearanceLabel, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appearanceStyle,
                    composer, 0, 0, 131066);
            ap1 themeRowPolicy = zo1.a(new zb(8.0F, new ArrangementAlignment(0)), v2.p, composer, 6);
            int themeRowHash = Long.hashCode(composer.T);
            xa1 themeRowLocals = composer.l();
            hy0 themeRowMaterialized = mj0.I(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, themeRowPolicy);
            ke2.d(setLocals, composer, themeRowLocals);
            eg1.s(themeRowHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, themeRowMaterialized);
            composer.b0(-520095934);
            b30 themes = ReaderTheme.entries;
            // Emits one ThemeOption per ReaderTheme entry, each with weight 1. The selection
            // callback is rebuilt when settings, onSettingsChange or the theme's ordinal reports a
            // change.
            t themeIterator = new t(0, themes);
            while (themeIterator.hasNext()) {
                ReaderTheme theme = (ReaderTheme) themeIterator.next();
                boolean selected = settings.theme == theme;
                um0 weight = new um0(1.0F, true);
                boolean callbackChanged = onChangeBits == 32;
                boolean selectChanged = composer.h(settings) | callbackChanged | composer.d(theme.ordinal());
                Object select = composer.P();
                if (selectChanged || select == empty) {
                    select = new dd(onSettingsChange, settings, theme, 12);
                    composer.k0(select);
                }
                ThemeOption(theme, selected, weight, (sa0) select, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            if (onShowHints == null) {
                composer.b0(-1394025771);
                composer.p(false);
            } else {
                composer.b0(-1394025770);
                ReaderDivider(0, composer);
                // changed 3120 marks the tag and icon slots. defaults 112 defaults modifier,
                // enabled and highlighted, so the row is enabled and not highlighted despite the
                // null and false arguments.
                ActionRow(vy.I(R.string.rc1_show_hints, composer), "reader_show_hints", onShowHints, IconType.Contents,
                        null, false, false, composer, 3120, 112);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new g8(settings, onSettingsChange, onShowHints, changed, 9);
        }
    }

    /**
     * Titled settings sheet tagged "paper_settings_sheet" that wraps ReaderSettingsContent, with a
     * close button in its title row and a divider below it.
     */
    public static final void ReaderSettingsSheet(ReaderSettings settings, db0 onSettingsChange, sa0 onClose,
            hy0 modifier, sa0 onShowHints, yb0 composer, int changed) {
        composer.c0(1883838714);
        int dirty = changed | (composer.h(settings) ? 4 : 2) | (composer.h(onSettingsChange) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.h(onShowHints) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            zl colors = (zl) composer.j(bm.a);
            hy0 sized = oo1.A(oo1.j0(modifier, 420.0F).c(oo1.u), 0.0F, 1);
            ng shape = ng.e;
            hy0 sheetModifier = x4.k(x4.n(i00.L(sized, 18.0F, shape, 0L, 0L, 28), shape), colors.p, nj0.z);
            Object sourceState = composer.P();
            EmptyMarker empty = ro.a;
            // The interaction source and the click callback are created once and reused on every
            // recomposition.
            if (sourceState == empty) {
                sourceState = new uz0();
                composer.k0(sourceState);
            }
            uz0 interactionSource = (uz0) sourceState;
            Object consumeClick = composer.P();
            if (consumeClick == empty) {
                consumeClick = new y1(7);
                composer.k0(consumeClick);
            }
            // Mask 28 sets bit 4 for clickableWithDefaults, so the sheet's own click is enabled
            // even though false is passed.
            hy0 contentModifier = oo1.E(x4.M(m82.K(clickableWithDefaults(sheetModifier, interactionSource, null, false,
                    (sa0) consumeClick, 28), "paper_settings_sheet"), x4.H(composer)), 24.0F);
            km columnPolicy = im.a(new zb(16.0F, new ArrangementAlignment(0)), v2.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, contentModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, columnPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(SnapshotUtils.ROW_ARRANGEMENT, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            xa1 rowLocals = composer.l();
            hy0 rowMaterialized = mj0.I(composer, ey0.a);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, rowPolicy);
            ke2.d(setLocals, composer, rowLocals);
            eg1.s(rowHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, rowMaterialized);
            String title = vy.I(R.string.insert_settings, composer);
            um0 weight = new um0(1.0F, true);
            y80 fontWeight = ee1.a;
            u42.b(title, weight, colors.q, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    ((e92) composer.j(g92.a)).g, composer, 0, 0, 130936);
            String closeLabel = vy.I(R.string.rc1_close_settings, composer);
            // onClose's slot (bits 7 to 9) is shifted up three to ReaderIconButton's onClick slot;
            // defaults 48 defaults enabled and tint.
            ReaderIconButton(IconType.Close, closeLabel, "settings_close", onClose, false, 0L, composer,
                    dirty << 3 & 0x1c00 | 0x186, 48);
            composer.p(true);
            ReaderDivider(0, composer);
            // Passes the settings and onSettingsChange slots through with 0x7e and moves
            // onShowHints' slot from bits 13 to 15 down six to bits 7 to 9,
            // ReaderSettingsContent's third slot.
            ReaderSettingsContent(settings, onSettingsChange, onShowHints, composer, dirty & 0x7e | dirty >> 6 & 0x380);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsSheetRestart(settings, onSettingsChange, onClose, modifier, onShowHints, changed);
        }
    }

    /**
     * Row with a weighted text column describing the position and, unless compact, a chip with the
     * bookmark state and the percentage. compact defaults to false when bit 4 of defaults is set.
     */
    public static final void ReadingPlace(ReadingPosition position, boolean bookmarked, boolean compact,
            boolean prominent, yb0 composer, int changed, int defaults) {
        composer.c0(-935657057);
        int dirty = (composer.h(position) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(bookmarked) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        int flags = dirty | (composer.g(prominent) ? 2048 : 1024);
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            if (compactDefault != 0) {
                compact = false;
            }
            zl colors = (zl) composer.j(bm.a);
            l50 fillWidth = oo1.u;
            ap1 rowPolicy = zo1.a(new zb(14.0F, new ArrangementAlignment(0)), v2.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, fillWidth);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, rowPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            um0 weight = new um0(1.0F, true);
            km columnPolicy = im.a(new zb(6.0F, new ArrangementAlignment(0)), v2.s, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            xa1 columnLocals = composer.l();
            hy0 columnMaterialized = mj0.I(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, columnPolicy);
            ke2.d(setLocals, composer, columnLocals);
            eg1.s(columnHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, columnMaterialized);
            // The "your place" label appears only when the row is neither compact nor prominent.
            if (!compact && !prominent) {
                composer.b0(1588159946);
                String placeLabel = vy.I(R.string.insert_your_place, composer);
                m52 placeStyle = ((e92) composer.j(g92.a)).n;
                u42.b(placeLabel, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeStyle, composer, 0,
                        0, 131066);
            } else {
                composer.b0(1569713737);
            }
            composer.p(false);
            String chapter = position.chapterTitle;
            Integer pageCount = position.pageCount;
            Integer page = position.page;
            // A missing chapter title falls back to the main-text string.
            if (chapter == null) {
                composer.b0(-2026973758);
                chapter = vy.I(R.string.insert_main_text, composer);
            } else {
                composer.b0(-2026974440);
            }
            composer.p(false);
            y80 fontWeight = ee1.a;
            m52 chapterStyle;
            if (prominent) {
                composer.b0(-2026969085);
                chapterStyle = m52.a(((e92) composer.j(g92.a)).g, 0L, py.u(20), null, null, 0L, py.u(25), null,
                        16646141);
                composer.p(false);
            } else {
                composer.b0(-2026966138);
                chapterStyle = ((e92) composer.j(g92.a)).f;
                composer.p(false);
            }
            u42.b(chapter, null, colors.q, 0L, null, fontWeight, 0L, null, 0L, 2, false, 2, 0, chapterStyle, composer, 0,
                    24960, 110458);
            String pageText;
            // Page text: the unknown string when page is null, the page alone when only the count
            // is null, and page of count otherwise.
            if (page == null) {
                composer.b0(-2026960571);
                pageText = vy.I(R.string.insert_page_unknown, composer);
                composer.p(false);
            } else if (pageCount == null) {
                composer.b0(-2026957703);
                pageText = vy.J(R.string.insert_page_available, new Object[]{page}, composer);
                composer.p(false);
            } else {
                composer.b0(-2026954844);
                pageText = vy.J(R.string.insert_page_of, new Object[]{page, pageCount}, composer);
                composer.p(false);
            }
            gz1 typographyLocal = g92.a;
            m52 pageStyle = ((e92) composer.j(typographyLocal)).l;
            u42.b(pageText, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pageStyle, composer, 0, 0,
                    131066);
            composer.p(true);
            if (!compact) {
                composer.b0(2085524626);
                hy0 chipModifier = oo1.I(x4.k(x4.n(oo1.i0(52.0F), ng.f), colors.h, nj0.z), 0.0F, 12.0F, 0.0F, 22.0F,
                        5);
                ge centerHorizontally = v2.t;
                km chipPolicy = im.a(new zb(7.0F, new ArrangementAlignment(0)), centerHorizontally, composer, 54);
                int chipHash = Long.hashCode(composer.T);
                xa1 chipLocals = composer.l();
                hy0 chipMaterialized = mj0.I(composer, chipModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                ke2.d(setPolicy, composer, chipPolicy);
                ke2.d(setLocals, composer, chipLocals);
                eg1.s(chipHash, composer, setHash, composer, applyReuse);
                ke2.d(setModifier, composer, chipMaterialized);
                // The chip shows Check when bookmarked and Bookmarks otherwise, followed by ol.Q
                // of progress times 100.
                ReaderIcon(bookmarked ? IconType.Check : IconType.Bookmarks, oo1.U(ey0.a, 19.0F), colors.i, composer, 48,
                        0);
                u42.b(vy.J(R.string.insert_percent_value, new Object[]{ol.Q(position.progress * 100.0F)}, composer),
                        null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((e92) composer.j(typographyLocal)).n, composer, 0, 0, 131066);
                composer.p(true);
            } else {
                composer.b0(2066112767);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new ReadingPlaceRestart(position, bookmarked, compact, prominent, changed, defaults);
        }
    }

    /**
     * Clickable section tagged "reader_insert_progress" (mask 11, always enabled) with a title
     * row, a ProgressRuler and, unless compact, a hint line.
     */
    public static final void ProgressSection(float progress, boolean compact, sa0 onClick, yb0 composer, int changed) {
        composer.c0(-1852295896);
        int dirty = changed | (composer.c(progress) ? 4 : 2) | (composer.g(compact) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            zl colors = (zl) composer.j(bm.a);
            l50 fillWidth = oo1.u;
            hy0 clickModifier = clickableDefault(m82.K(fillWidth, "reader_insert_progress"), false, null, new io1(0),
                    onClick, 11);
            km columnPolicy = im.a(SnapshotUtils.COLUMN_ARRANGEMENT, v2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, clickModifier);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ba setPolicy = ko.e;
            ke2.d(setPolicy, composer, columnPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, locals);
            Integer hash = keyHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, hash);
            d4 applyReuse = ko.g;
            ke2.c(composer, applyReuse);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, materialized);
            he centerVertically = v2.q;
            ap1 rowPolicy = zo1.a(SnapshotUtils.SPACED_ARRANGEMENT, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            xa1 rowLocals = composer.l();
            hy0 rowMaterialized = mj0.I(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(setPolicy, composer, rowPolicy);
            ke2.d(setLocals, composer, rowLocals);
            eg1.s(rowHash, composer, setHash, composer, applyReuse);
            ke2.d(setModifier, composer, rowMaterialized);
            String title = vy.I(R.string.insert_progress, composer);
            y80 fontWeight = ee1.a;
            long accent = colors.a;
            gz1 typographyLocal = g92.a;
            u42.b(title, null, accent, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    ((e92) composer.j(typographyLocal)).h, composer, 0, 0, 130938);
            hy0 iconSize = oo1.U(ey0.a, 19.0F);
            ReaderIcon(IconType.Forward, iconSize, 0L, composer, 54, 4);
            composer.p(true);
            // null together with defaults 4 leaves the ruler without its own semantics and pointer
            // handlers; dirty & 0x7e passes the progress and compact slots unchanged.
            ProgressRuler(progress, compact, null, composer, dirty & 0x7e, 4);
            if (!compact) {
                composer.b0(362464851);
                String hint = vy.I(R.string.insert_ruler_hint, composer);
                m52 hintStyle = ((e92) composer.j(typographyLocal)).l;
                u42.b(hint, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                        131066);
            } else {
                composer.b0(341706352);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressSectionRestart(progress, compact, onClick, changed);
        }
    }

    public static final void BookmarksFooter(sa0 onClose, yb0 composer, int changed) {
        composer.c0(1604227459);
        int dirty = (composer.h(onClose) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ReaderDivider(0, composer);
            String label = vy.I(R.string.insert_read, composer);
            l50 fillWidth = oo1.u;
            // changed moves onClose's slot (bits 1 to 3) up six to ActionRow's onClick slot and
            // marks the tag, icon, modifier and highlighted slots with 0x186c30. defaults 32 makes
            // the row enabled although false is passed.
            ActionRow(label, "bookmarks_close", onClose, IconType.Forward, fillWidth, false, true, composer,
                    dirty << 6 & 0x380 | 0x186c30, 32);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new g7(changed, 11, onClose);
        }
    }

    /**
     * Clickable theme choice (role io1(3), mask 11) tagged "reader_theme_" plus the lowercased
     * theme name, showing a preview, a label and a dot that are each drawn differently when
     * selected.
     */
    public static final void ThemeOption(ReaderTheme theme, boolean selected, um0 weight, sa0 onSelect, yb0 composer,
            int changed) {
        composer.c0(-23639807);
        int dirty = changed | (composer.d(theme.ordinal()) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.f(weight) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            zl colors = (zl) composer.j(bm.a);
            int ordinal = theme.ordinal();
            int labelRes;
            // Ordinals 0, 1 and 2 map to the light, dark and system labels. Any other ordinal
            // calls vb.n() and returns before anything is drawn or a restart is stored.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        vb.n();
                        return;
                    }
                    labelRes = R.string.insert_theme_system;
                } else {
                    labelRes = R.string.insert_theme_dark;
                }
            } else {
                labelRes = R.string.insert_theme_light;
            }
            String label = vy.I(labelRes, composer);
            // Locale.ROOT keeps the tag the same on devices whose locale changes case mapping,
            // such as Turkish.
            String themeName = theme.name().toLowerCase(Locale.ROOT);
            hy0 clickModifier = clickableDefault(m82.K(weight, "reader_theme_".concat(themeName)), false, null,
                    new io1(3), onSelect, 11);
            int selectedBits = dirty & 0x70;
            int selectedChanged = selectedBits == 32 ? 1 : 0;
            Object semantics = composer.P();
            EmptyMarker empty = ro.a;
            if (selectedChanged != 0 || semantics == empty) {
                // The sr0 semantics built from selected are rebuilt when selected's slot reads 32.
                semantics = new sr0(3, selected);
                composer.k0(semantics);
            }
            hy0 padded = oo1.G(et1.a(clickModifier, (db0) semantics), 0.0F, 5.0F, 1);
            ge centerHorizontally = v2.t;
            km columnPolicy = im.a(new zb(9.0F, new ArrangementAlignment(0)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            xa1 locals = composer.l();
            hy0 materialized = mj0.I(composer, padded);
            ep factory = ko.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, columnPolicy);
            ke2.d(ko.d, composer, locals);
            Integer hash = keyHash;
            ke2.d(ko.f, composer, hash);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            hy0 previewSize = oo1.z(oo1.i0(48.0F), 58.0F);
            boolean previewChanged = (dirty & 0xe) == 4 | composer.f(colors) | selectedBits == 32;
            Object preview = composer.P();
            // The preview drawer depends on theme, colors and selected, and is rebuilt when any of
            // them reports a change.
            if (previewChanged || preview == empty) {
                preview = new ThemePreviewDrawer(theme, colors, selected);
                composer.k0(preview);
            }
            x4.a(previewSize, (db0) preview, composer, 6);
            long labelColor = selected ? colors.a : colors.s;
            m52 labelStyle = ((e92) composer.j(g92.a)).n;
            u42.b(label, null, labelColor, 0L, selected ? v90.m : v90.j, null, 0L, new l22(3), 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 129978);
            hy0 dotSize = oo1.U(ey0.a, 6.0F);
            boolean selectionChanged = selectedBits == 32;
            boolean dotChanged = composer.f(colors) | selectionChanged;
            Object dot = composer.P();
            if (dotChanged || dot == empty) {
                dot = new HighlightDrawer(selected, colors);
                composer.k0(dot);
            }
            x4.a(dotSize, (db0) dot, composer, 6);
            composer.p(true);
        } else {
            composer.V();
        }
        gl1 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeOptionRestart(theme, selected, weight, onSelect, changed);
        }
    }

    // Largest uniform scale that fits the source size (packed width/height floats) into the destination size.
    public static final float fitScale(long sourceSize, long destinationSize) {
        // Example: a 200 by 100 source into a 100 by 100 destination gives min(0.5, 1.0) = 0.5. A
        // zero source side makes that axis's ratio infinite, so the other axis decides; 0 over 0
        // gives NaN, which Math.min returns.
        return Math.min(
                Float.intBitsToFloat((int) (destinationSize >> 32)) / Float.intBitsToFloat((int) (sourceSize >> 32)),
                Float.intBitsToFloat((int) (destinationSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (sourceSize & 0xffffffffL)));
    }

    /**
     * True unless style.c, its a and that a's b are all present and b, wrapped in c20, has an a
     * equal to 1; any missing link counts as unset.
     */
    public static final boolean isParagraphFlagUnset(m52 style) {
        ae1 platformStyle = style.c;
        od1 paragraphStyle;
        c20 flag;
        if (platformStyle != null && (paragraphStyle = platformStyle.a) != null) {
            int value = paragraphStyle.b;
            flag = new c20(value);
        } else {
            flag = null;
        }
        return !(flag != null && flag.a == 1);
    }

    // Formats a 0..1 progress as a percentage with one decimal place.
    public static final String formatPercent(float progress) {
        // String.valueOf of a float always prints a decimal point, so the text never looks like a
        // bare integer, and parsePercent accepts it back.
        return String.valueOf(ol.Q(progress * 1000.0F) / 10.0F);
    }

    public abstract void apply(int p0);

    public abstract Intent createIntent(MainActivity p0, Object p1);

    public abstract void launch(MainActivity p0, Object p1);

    public abstract void update(int p0);

    public abstract Object parseResult(Intent p0, int p1);

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The call always throws; writeProfile's throw in front of it only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The writer version of collectWriterTrace for the Layout2 writer: one entry per group from
     * group up through its parents, the first with groupData as its data and dataOffset as the
     * previous anchor, each later one with its child's data index as previous.
     */
    public static final List build(Layout2 writer, Integer dataOffset, int group, int groupData) {
        io trace = new bl1(writer);
        Object previous = dataOffset;
        Object data = groupData;
        // The loop also stops at any index at or beyond writer.groupsSize.
        while (group >= 0 && group < writer.groupsSize) {
            // Groups with no entry in writer.sourceInfo, or every group when the map is null, get
            // the ro.a marker.
            Object sourceInfo = writer.sourceInfo != null && writer.sourceInfo.containsKey(group)
                    ? writer.sourceInfo.get(group) : ro.a;
            // groups holds five ints per group, and the first is passed to trace.f as the entry's
            // key.
            trace.f(writer.groups[group * 5], sourceInfo, data, previous);
            previous = writer.dataIndex(group);
            group = writer.parentOf(writer.groups, group);
            // Once the parent is negative, data becomes null, but the loop ends before that value
            // is used.
            data = group >= 0 ? (Object) writer.dataIndex(group) : null;
        }
        return (ArrayList) trace.a;
    }

    /**
     * kotlinx's foldCopies: the appended context added to the original; the app's contexts hold no
     * copyable thread-context elements to copy.
     */
    public static AppScope mergeContexts(AppScope original, AppScope appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }

    /** A transparent snapshot's unsupported operation: always throws. */
    public static void j0() {
        throw new UnsupportedOperationException("Unsupported operation on a transparent snapshot");
    }
}
