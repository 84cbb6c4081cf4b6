/*
 * Callback with three behaviors chosen by index. Indexes 0 and 1 take a PairingInfo they do not
 * read and start the pairing thread on TranslationService.recentLines with the translator's
 * session state; index 0 also logs that the TV asked to pair and approval is pending. Any other
 * index takes an Integer, writes it into the shared LiveStatus in AppStateHolder.state, and if it
 * is positive starts a daemon thread for a pending label once.
 */
package app.core;

import com.taldelor.mobile.service.TranslationService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TranslationSyncAction implements Function1 {
    public final EventStreamServer translator;
    public final int index;

    public TranslationSyncAction(EventStreamServer translator, int i) {
        this.index = i;
        this.translator = translator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                PairingInfo pairingInfo = (PairingInfo) obj;
                SecondScreenManager recentLines = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(pairingInfo, "<unused var>");
                Logger2.info("TvCaptionsService", "TV eşleştirme istedi; onay bekleniyor");
                TranslationService.recentLines.startPairingThread(this.translator.sessionState);
                return Unit.INSTANCE;
            }
            case 1:
                PairingInfo pairingInfo2 = (PairingInfo) obj;
                Intrinsics.checkNotNullParameter(pairingInfo2, "<unused var>");
                TranslationService.recentLines.startPairingThread(this.translator.sessionState);
                return Unit.INSTANCE;
            default: {
                EventStreamServer eventStreamServer = this.translator;
                // A non-Integer argument fails this cast with a ClassCastException.
                int iIntValue = (Integer) obj;
                MutableState state;
                Object expected;
                LiveStatus liveStatus;
                // Read, copy and compareAndSet repeat until no other writer changed the state
                // between the read and the write, so concurrent updates to other LiveStatus fields
                // are not lost.
                do {
                    state = AppStateHolder.state;
                    Object value;
                    expected = value = state.getValue();
                    liveStatus = (LiveStatus) value;
                    Intrinsics.checkNotNullParameter(liveStatus, "");
                } while (!state.compareAndSet(expected,
                        LiveStatus.copy(liveStatus, null, false, null, false, null, false, iIntValue, null, null, null, null, null,
                        null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0,
                        -257, 1)));
                // Zero or negative values only update the state.
                if (iIntValue > 0) {
                    String str = TranslationService.pendingLabel;
                    if (str != null) {
                        SecondScreenManager recentLines = TranslationService.recentLines;
                        // The label is cleared before the thread starts, so a later positive value
                        // finds it null and does not start a second thread for the same label.
                        TranslationService.pendingLabel = null;
                        Thread thread = new Thread(new TaskRunner(17, eventStreamServer, str), "TvCaptions test subtitle");
                        // As a daemon, this thread does not keep the process alive once other
                        // threads have ended.
                        thread.setDaemon(true);
                        thread.start();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
