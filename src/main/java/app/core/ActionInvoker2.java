/*
 * A Kotlin function reference whose invoke picks one of several unrelated jobs by the variant
 * fixed at construction. Each branch casts the bound receiver and the single argument to the types
 * it expects. The jobs are: queueing a clock once, moving focus in a direction, entering or
 * leaving focus of an embedded view, sampling a thumbnail, cancelling a job, translating text
 * synchronously, turning a key event into a text edit, logging, mapping an auth failure to a
 * message, and writing to an install log. A receiver or argument that does not fit the chosen
 * variant fails with ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taldelor.mobile.service.TranslationService;
import com.google.android.gms.tasks.Task;
import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ActionInvoker2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Values 0 to 11 have their own branch in invoke; any other value takes the default branch,
     * which does the same as 11.
     */
    public final int variant;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl as arity, bound receiver,
     * owner class, name, signature and flags; only the last one is kept here.
     */
    public ActionInvoker2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        boolean zRequestFocusInDirection;
        View view2;
        // Stays null unless variant 1 finds focus bounds. When set, it is both the search origin
        // and the rectangle handed to requestFocusInDirection.
        Rect rect = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0:
                Clock clock = (Clock) obj;
                ActionList pendingActions = ((DebugSettings) receiver).pendingActions;
                // The contains check keeps the pending list free of duplicates by equality, so
                // invoking twice with an equal clock queues it once.
                if (!pendingActions.contains(clock)) {
                    pendingActions.add(clock);
                }
                return unit;
            case 1:
                int value = ((FocusDirection) obj).value;
                DebugSettings debugSettings = (DebugSettings) receiver;
                // When FocusDirection.hasOnlyOneOf reports true for 7 or for 8, no search is made
                // and the result is false.
                boolean zHasOnlyOneOf = FocusDirection.hasOnlyOneOf(value, 7);
                boolean zHasOnlyOneOf2 = FocusDirection.hasOnlyOneOf(value, 8);
                if (zHasOnlyOneOf || zHasOnlyOneOf2) {
                    zRequestFocusInDirection = false;
                } else {
                    // Maps the direction to a framework focus constant. A direction with no
                    // mapping is a programming error and throws instead of returning false.
                    Integer focusDirectionCode = AppUiHelpers.toFocusDirectionCode(value);
                    if (focusDirectionCode == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int iIntValue = focusDirectionCode.intValue();
                    FloatRect focusBounds = debugSettings.getFocusBounds();
                    if (focusBounds != null) {
                        rect = CommonUtilsKt.toIntRect(focusBounds);
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    // With known focus bounds, the search starts from that rectangle inside this
                    // view tree. Otherwise it starts from whichever descendant currently holds
                    // focus.
                    if (rect != null) {
                        view2 = focusFinder.findNextFocusFromRect(debugSettings, rect, iIntValue);
                    } else {
                        view2 = focusFinder.findNextFocus(debugSettings, debugSettings.findFocus(), iIntValue);
                    }
                    // When FocusFinder finds no candidate, the result is false without touching
                    // focus.
                    zRequestFocusInDirection = view2 != null ? AppUiHelpers.requestFocusInDirection(view2, iIntValue, rect) : false;
                }
                return Boolean.valueOf(zRequestFocusInDirection);
            case 2:
                int value2 = ((FocusDirection) obj).value;
                FocusHolder focusHolder = (FocusHolder) receiver;
                View driverInterface = FocusViews.getDriverInterface(focusHolder);
                // Entering an embedded view that already is, or contains, the focused view needs
                // no request and counts as done. Otherwise focus is requested in the mapped
                // direction using the rectangle derived from the focus owner and host view;
                // success gives DONE and refusal gives PASS.
                if (driverInterface.isFocused() || driverInterface.hasFocus()) {
                    return FocusResult.DONE;
                }
                FocusOwner focusOwner2 = ((DebugSettings) OwnerHelpers.getOwner(focusHolder)).getFocusOwner();
                View hostView = (View) OwnerHelpers.getOwner(focusHolder);
                return AppUiHelpers.requestFocusInDirection(driverInterface, AppUiHelpers.toFocusDirectionCode(value2), FocusViews.getFocusRect(focusOwner2, hostView, driverInterface)) ? FocusResult.DONE : FocusResult.PASS;
            case 3:
                int value3 = ((FocusDirection) obj).value;
                FocusHolder focusHolder2 = (FocusHolder) receiver;
                View driverInterface2 = FocusViews.getDriverInterface(focusHolder2);
                // Leaving only matters when focus is somewhere inside the embedded view; otherwise
                // there is nothing to move.
                if (!driverInterface2.hasFocus()) {
                    return FocusResult.DONE;
                }
                FocusOwner focusOwner = ((DebugSettings) OwnerHelpers.getOwner(focusHolder2)).getFocusOwner();
                View view3 = (View) OwnerHelpers.getOwner(focusHolder2);
                // A view that is not a ViewGroup cannot hold a focused child, so focus goes
                // straight to the host. A host that refuses focus is treated as an error.
                if (!(driverInterface2 instanceof ViewGroup)) {
                    if (!view3.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                    return FocusResult.DONE;
                }
                Rect focusRect = FocusViews.getFocusRect(focusOwner, view3, driverInterface2);
                Integer focusDirectionCode2 = AppUiHelpers.toFocusDirectionCode(value3);
                // An unmapped direction falls back to 130, which is View.FOCUS_DOWN.
                int iIntValue2 = focusDirectionCode2 != null ? focusDirectionCode2.intValue() : 130;
                FocusFinder focusFinder2 = FocusFinder.getInstance();
                // The search runs in the host, cast to ViewGroup. It starts from the child that
                // last held focus when the holder remembers one, and from the embedded view's
                // focus rectangle otherwise.
                if (focusHolder2.lastFocused != null) {
                    view = focusFinder2.findNextFocus((ViewGroup) view3, focusHolder2.lastFocused, iIntValue2);
                } else {
                    view = focusFinder2.findNextFocusFromRect((ViewGroup) view3, focusRect, iIntValue2);
                }
                // A candidate outside the embedded view, or no candidate, moves focus to the host
                // itself and finishes with DONE.
                if (view == null || !FocusViews.isAncestorOf(driverInterface2, view)) {
                    if (!view3.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                    return FocusResult.DONE;
                }
                // A candidate still inside the embedded view takes focus in the same direction and
                // rectangle, and the result is PASS.
                view.requestFocus(iIntValue2, focusRect);
                return FocusResult.PASS;
            case 4:
                return ThumbnailSampler.sample((ThumbnailRequest) obj);
            case 5:
                ((AbstractJob) receiver).cancelWithThrowable((Throwable) obj);
                return unit;
            case 6:
                // Starts the translation task, then blocks in MlTranslator.await, passing it a
                // limit of 10, and returns the translated String.
                Task<String> task = ((MlTranslator) receiver).translator.translate((String) obj);
                return (String) MlTranslator.await(task, 10L);
            case 7:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyInputProcessor keyInputProcessor = (KeyInputProcessor) receiver;
                CommitTextCommand commitTextCommand = null;
                // Only key-down events (action 0, ACTION_DOWN) can produce text. Keys with no
                // character give getUnicodeChar 0, which isISOControl rejects, so they fall
                // through to command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    NullableIntHolder nullableIntHolder = keyInputProcessor.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // Android flags a dead key by setting the top bit of the unicode value. The
                    // mask drops that flag and keeps the accent character, which waits in deadKey
                    // for the next key.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent and commit nothing yet.
                        nullableIntHolder.value = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer num = nullableIntHolder.value;
                        // A stored accent is consumed by the next printable key. getDeadChar
                        // combines them, for example an acute accent then e gives é. When no
                        // combined character exists it returns 0, and then the plain key is
                        // committed and the accent is lost.
                        if (num != null) {
                            nullableIntHolder.value = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint builds the string correctly even for supplementary code
                        // points that need two chars.
                        commitTextCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                FloatBox floatBox = keyInputProcessor.pending;
                boolean z = keyInputProcessor.acceptText;
                boolean handled = false;
                // Text is dispatched, and the pending box cleared, only while the processor
                // accepts text. Otherwise the event is reported unhandled, although any dead-key
                // state was already updated above.
                if (commitTextCommand != null) {
                    if (z) {
                        keyInputProcessor.dispatch(ArithmeticChecks.wrap(commitTextCommand));
                        floatBox.value = null;
                    }
                    handled = z;
                } else if (KeyEventTypes.matches(CloseableUtil.modifierState(keyEvent), 2)) {
                    int iMapKeyEvent = keyInputProcessor.keyMapper.mapKeyEvent(keyEvent);
                    if (iMapKeyEvent != 0) {
                        // Commands of kind 1 only run while the field accepts text.
                        int commandKind;
                        // Codes 1–17 and 26–43 are kind 0 and always run; codes 18–25 and 44–48
                        // are kind 1. Any other nonzero code reaches throw null and fails with
                        // NullPointerException.
                        switch (iMapKeyEvent) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                commandKind = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                commandKind = 1;
                                break;
                            default:
                                throw null;
                        }
                        if (commandKind == 0 || z) {
                            // The flag starts true; the KeyAction may clear it while applying, and
                            // its final value becomes the return value.
                            ResultFlag resultFlag = new ResultFlag();
                            resultFlag.handled = true;
                            KeyAction keyAction = new KeyAction(iMapKeyEvent, keyInputProcessor, resultFlag);
                            Context2 context2 = keyInputProcessor.editorContext;
                            // The session starts from the editor context, the requester, the
                            // host's current selection and the pending box; the command then edits
                            // this session.
                            EditSession editSession = new EditSession(context2, keyInputProcessor.requester, keyInputProcessor.host.currentSelection(), floatBox);
                            AnnotatedText text = editSession.text;
                            keyAction.apply(editSession);
                            // A new context is emitted only when the selection range or the text
                            // differs from the current editor context, so commands that change
                            // nothing emit nothing.
                            if (!TextRange2.isSameRange(editSession.range, context2.selection) || !Intrinsics.areEqual(text, context2.text)) {
                                Context2 context2Copy = Context2.copy(context2, text, editSession.range, 4);
                                keyInputProcessor.emitter.emit(context2Copy);
                            }
                            BoundedLog boundedLog = keyInputProcessor.log;
                            // The log is flagged dirty after every command that ran, even one that
                            // changed nothing.
                            if (boundedLog != null) {
                                boundedLog.dirty = true;
                            }
                            handled = resultFlag.handled;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            case 8:
                // Every string passed in is logged under the fixed tag ExampleBackend.
                Logger2.log("ExampleBackend", (String) obj);
                return unit;
            case 9:
                // Forwards the access error to SubsAccess; the bound receiver plays no part.
                SubsAccess.onAccessError((AccessException) obj);
                return unit;
            case 10:
                AuthFailureReason reason = (AuthFailureReason) obj;
                Context context = (TranslationService) receiver;
                SecondScreenManager lineBuffer = TranslationService.recentLines;
                int messageId;
                // Ordinals 0 to 2 share the sign-in message and ordinals 3 to 10 each have their
                // own. Any other ordinal throws NoWhenBranchMatchedException. The string is
                // resolved through the service as a Context.
                switch (reason.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        messageId = R.string.xbox_error_sign_in;
                        break;
                    case 3:
                        messageId = R.string.xbox_error_no_account;
                        break;
                    case 4:
                        messageId = R.string.xbox_error_console;
                        break;
                    case 5:
                        messageId = R.string.xbox_error_busy;
                        break;
                    case 6:
                        messageId = R.string.xbox_error_timeout;
                        break;
                    case 7:
                        messageId = R.string.xbox_error_network;
                        break;
                    case 8:
                        messageId = R.string.xbox_error_service;
                        break;
                    case 9:
                        messageId = R.string.xbox_error_no_picture;
                        break;
                    case 10:
                        messageId = R.string.xbox_error_no_first_frame;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return context.getString(messageId);
            case 11:
                ((InstallLog) receiver).write((String) obj);
                return unit;
            default:
                ((InstallLog) receiver).write((String) obj);
                return unit;
        }
    }
}
