/*
 * Implements a Mapper whose invoke runs one of twelve behaviours picked by the branch field, which
 * is fixed at construction, and casts the bound receiver to the type that behaviour expects.
 * Branches 3 through 8 pass reader actions to a LibraryImportViewModel, mostly by launching
 * coroutines on it. The other branches handle focus loss on a clickable node, copying holders
 * under a lock, failure reporting, popup anchoring, listener registration and hardware key input
 * for a text field. Every branch returns Unit except the key branch, which returns whether the
 * event was consumed. The branch value and the receiver must match, or the cast inside invoke
 * fails.
 */
package unnamed;

import kotlin.Unit;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ReaderCommandLambda extends BoundMethodReference implements Mapper {
    /**
     * Picks the case that invoke runs; it never changes after construction, so one instance always
     * does the same thing.
     */
    public final int branch;

    /**
     * Always records LibraryImportViewModel as the owner class, so this constructor fits only
     * branches whose receiver is that view model. Branches 0, 1, 2, 9, 10 and the default cast the
     * receiver to other types and need the eight-argument constructor.
     */
    public ReaderCommandLambda(LibraryImportViewModel viewModel, int branch) {
        super(1, viewModel, LibraryImportViewModel.class, referenceName(branch), referenceSignature(branch), 0, 0);
        this.branch = branch;
    }

    /**
     * Gives the referenced method name for the bound reference. Branches 4 through 8 have their
     * own names; every other value, including 3, falls back to setReaderPreferences.
     */
    private static String referenceName(int branch) {
        switch (branch) {
            case 4:
                return "addBookmarkAt";
            case 5:
                return "deleteBookmark";
            case 6:
                return "delete";
            case 7:
                return "setReaderPreferences";
            case 8:
                return "share";
            default:
                return "setReaderPreferences";
        }
    }

    /**
     * Gives the signature string that goes with referenceName, and uses the same fallback for
     * unlisted branches.
     */
    private static String referenceSignature(int branch) {
        switch (branch) {
            case 4:
                return "addBookmarkAt(Lcom/dorvivex/listai/core/model/BookLocation;)V";
            case 5:
                return "deleteBookmark(Lcom/dorvivex/listai/core/model/Bookmark;)V";
            case 6:
                return "delete-l4Tc7r0(Ljava/lang/String;)V";
            case 7:
                return "setReaderPreferences(Lcom/dorvivex/listai/core/model/ReaderPreferences;)V";
            case 8:
                return "share-l4Tc7r0(Ljava/lang/String;)V";
            default:
                return "setReaderPreferences(Lcom/dorvivex/listai/core/model/ReaderPreferences;)V";
        }
    }

    @Override
    public final Object invoke(Object o) {
        int branch = this.branch;
        // Only the key-input branch reads or changes this flag; every other branch returns Unit.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (branch) {
            case 0:
                {
                    boolean focused = (Boolean) o;
                    ClickableNode node = (ClickableNode) target;
                    androidx.collection.MutableLongObjectMap keyPresses = node.keyPressInteractions;
                    // Gaining focus only notifies the node. The press-cleanup work below runs only
                    // on focus loss.
                    if (focused) {
                        node.onFocusGained();
                    } else {
                        // With no interaction source there is nothing to cancel, but the map and
                        // the pending press are still cleared below.
                        if (node.interactionSource != null) {
                            Object[] values = keyPresses.values;
                            long[] metadata = keyPresses.metadata;
                            int lastGroup = metadata.length - 2;
                            // walks the control bytes group by group and visits every occupied slot
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long control = metadata[group];
                                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The last group scans 7 slots and earlier groups scan 8.
                                        // With lastGroup 1, group 0 gives 8 - 0 = 8, while group 1
                                        // makes the negated difference -1, so the shift yields 1
                                        // and the count is 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte under 128 marks an occupied slot, and its
                                            // value sits at index group * 8 + slot.
                                            if ((control & 0xffL) < 128L) {
                                                PressEvent press = (PressEvent) values[(group << 3) + slot];
                                                // Each tracked key press gets its own coroutine with
                                                // mode 0, so several presses released together are
                                                // handled separately.
                                                CoroutineHelpers.launch(node.coroutineScope(), null, new ClickableNodeCoroutine(node, press, null, 0), 3);
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits.
                                            control >>= 8;
                                        }
                                        // A partial group can only be the last one, so the scan
                                        // stops there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            PressEvent press = node.pressInteraction;
                            if (press != null) {
                                // The pointer press, if any, is handled separately with mode 1.
                                CoroutineHelpers.launch(node.coroutineScope(), null, new ClickableNodeCoroutine(node, press, null, 1), 3);
                            }
                        }
                        // Clearing happens after the coroutines are launched, and each one already
                        // holds its press object. A later focus loss therefore starts with no
                        // tracked presses.
                        keyPresses.clear();
                        node.pressInteraction = null;
                    }
                    return unit;
                }
            case 1:
                {
                    HolderHost host = (HolderHost) target;
                    ReentrantLock lock = host.lock;
                    // Only the snapshot is taken under the lock, so iteration below runs on a copy
                    // and is not affected by concurrent changes to holders.
                    lock.lock();
                    Iterable holders;
                    try {
                        holders = CollectionUtils.toList((Iterable) host.holders.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = holders.iterator();
                    if (iterator.hasNext()) {
                        ((RegisteredHolder) iterator.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    ((JobBoundScope) target).onFailure(error);
                    return unit;
                }
            case 3:
                {
                    ReaderSettings preferences = (ReaderSettings) o;
                    LibraryImportViewModel viewModel = (LibraryImportViewModel) target;
                    // Launches with mode 6 on the view model; branch 7 does exactly the same for
                    // the same input type.
                    viewModel.launch(new SuspendDispatch(viewModel, preferences, null, 6));
                    return unit;
                }
            case 4:
                {
                    BookLocation bookLocation = (BookLocation) o;
                    ((LibraryImportViewModel) target).addBookmarkAt(bookLocation);
                    return unit;
                }
            case 5:
                {
                    Bookmark bookmark = (Bookmark) o;
                    LibraryImportViewModel viewModel = (LibraryImportViewModel) target;
                    // Bookmark deletion runs in a coroutine with mode 5 instead of calling the
                    // view model directly, unlike branch 4.
                    viewModel.launch(new SuspendDispatch(viewModel, bookmark, null, 5));
                    return unit;
                }
            case 6:
                {
                    // The book id comes out of the LoadResult wrapper's value field.
                    String bookId = ((LoadResult) o).value;
                    LibraryImportViewModel viewModel = (LibraryImportViewModel) target;
                    ResultChannel stateFlow = viewModel.activeSession;
                    ReadPhaseState state = (ReadPhaseState) stateFlow.getValue();
                    String openedId;
                    // With no active session, openedId stays null and the comparison below is
                    // false, so nothing is reset.
                    if (state != null) {
                        openedId = state.session.book.id;
                    } else {
                        openedId = null;
                    }
                    // closes the reader if the deleted book is the one currently open
                    if (openedId == null ? false : openedId.equals(bookId)) {
                        // Resetting the session and last progress happens before the coroutine is
                        // launched, so the state changes at once.
                        stateFlow.set(null);
                        viewModel.lastProgress = null;
                    }
                    // Mode 0 of this coroutine is what branch 6 uses; branch 8 uses mode 1 with
                    // the same book id.
                    viewModel.launch(new ShareBookCoroutine(viewModel, bookId, null, 0));
                    return unit;
                }
            case 7:
                {
                    ReaderSettings preferences = (ReaderSettings) o;
                    LibraryImportViewModel viewModel = (LibraryImportViewModel) target;
                    viewModel.launch(new SuspendDispatch(viewModel, preferences, null, 6));
                    return unit;
                }
            case 8:
                {
                    String bookId = ((LoadResult) o).value;
                    LibraryImportViewModel viewModel = (LibraryImportViewModel) target;
                    viewModel.launch(new ShareBookCoroutine(viewModel, bookId, null, 1));
                    return unit;
                }
            case 9:
                {
                    // The position is carried as the packed long of the Duration argument.
                    long position = ((Duration) o).packed;
                    PopupAnchorNode anchorNode = (PopupAnchorNode) target;
                    PopupHost host = (PopupHost) Equality.currentValueOf(anchorNode, PopupLocals.host);
                    // If no host is found through the anchor node, the call does nothing.
                    if (host != null) {
                        ShowAtAction action = new ShowAtAction(anchorNode, position);
                        CoroutineHelpers.launch(anchorNode.coroutineScope(), null, new ShowAtCoroutine(anchorNode, position, host, action, null), 3);
                    }
                    return unit;
                }
            case 10:
                {
                    Mapper listener = (Mapper) o;
                    ((ListenerList) target).listeners.add(listener);
                    return unit;
                }
            default:
                {
                    KeyEvent event = ((KeyInput) o).nativeKeyEvent;
                    TextKeyInput input = (TextKeyInput) target;
                    SelectionState selectionState = input.selectionState;
                    boolean editable = input.editable;
                    CommitTextCommand command;
                    // Only key-down events whose Unicode character is not a control character can
                    // produce typed text. A non-printing key yields 0, which counts as a control
                    // character and is skipped.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyCombiner combiner = input.deadKeyCombiner;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // the high bit marks a dead key that combines with the next typed character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The dead key is stored with the high bit masked off. No text is
                            // committed until the next character arrives.
                            combiner.deadKeyCode = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer deadKeyCode = combiner.deadKeyCode;
                            if (deadKeyCode != null) {
                                combiner.deadKeyCode = null;
                                // getDeadChar returns 0 when the pair has no combined form. The
                                // plain character is then committed alone and the dead key is
                                // dropped.
                                int deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a character outside the basic plane as a
                            // surrogate pair, so s may be two chars long.
                            String s = new StringBuilder().appendCodePoint(intValue).toString();
                            command = new CommitTextCommand(s, 1);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        // A read-only field commits nothing and reports the event as unhandled.
                        if (editable) {
                            input.apply(Builders.listOf(command));
                            // The cached x value is cleared after each text commit.
                            selectionState.cachedX = null;
                        } else {
                            handled = false;
                        }
                    } else if (Bundle2.keyEventType(event) == 2) {
                        KeyCommand keyCommand = input.keyMapping.map(event);
                        // Commands that edit text run only when the field is editable. Commands
                        // that don't edit text run either way.
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            BoundFlag consumed = new BoundFlag();
                            // The flag starts as true and is handed to the action, and its final
                            // value becomes the return value.
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(keyCommand, input, consumed, 12);
                            TextFieldValue value = input.value;
                            // The action works on this prepared copy of the current value, offset
                            // mapping and layout, so its result can be compared with the original.
                            PreparedSelection selection = new PreparedSelection(value, input.offsetMapping, input.state.layoutResult(), selectionState);
                            action.invoke(selection);
                            boolean sameSelection = Time.areEqual(selection.selection, value.selection);
                            AnnotatedText text = selection.text;
                            // onValueChange fires only when the selection or the text actually
                            // changed, which avoids a callback for a no-op command.
                            if (!sameSelection || !Equality.areEqual(text, value.annotated)) {
                                input.onValueChange.invoke(TextFieldValue.copy(value, text, selection.selection, 4));
                            }
                            UndoTracker undoTracker = input.undoTracker;
                            if (undoTracker != null) {
                                // Set after every command that runs, whether or not it changed the
                                // value.
                                undoTracker.forceNextSnapshot = true;
                            }
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    /**
     * Takes every reference detail from the caller, so branches whose receiver is not a
     * LibraryImportViewModel can be built.
     */
    public ReaderCommandLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int branch) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.branch = branch;
    }
}
