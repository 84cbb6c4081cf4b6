package app.core;

import app.core.fi;
import app.core.iJ;
import app.core.ki;
import app.core.mv;
import app.core.ne0;
import app.core.pv;

/**
 * Switch content for one settings row. Every branch does the same work: it shows checkedState and
 * hands changes to a DefaultSwitchLambda. Branches differ only in group key and in the variant
 * number given to the handler.
 */
public final class ReportActions implements pv {
    public final int index;
    public final SettingsStore host;
    public final iJ checkedState;

    public ReportActions(SettingsStore settingsStore, iJ checkedState, int index) {
        this.index = index;
        this.host = settingsStore;
        this.checkedState = checkedState;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        ki composer;
        // Index n in 0..6 maps to handler variant n + 1. Any other index, including 7, negatives
        // or larger values, falls to the default branch and gets variant 8.
        switch (this.index) {
            case 0:
                composer = (ki) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body is skipped only when the flags masked with 3 equal 2 and composer.y()
                // holds. Otherwise the switch is emitted again.
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state = this.checkedState;
                    boolean booleanValue = (Boolean) state.getValue();
                    // Each branch opens its own group key, so the handler cached in one branch is
                    // never read back by another.
                    composer.S(-1605617703);
                    // The handler is rebuilt only when host differs from the last pass or nothing
                    // is cached yet. Otherwise the stored instance is reused.
                    boolean changed = composer.i(this.host);
                    Object nextSlot = composer.H();
                    if (changed || nextSlot == fi.a) {
                        nextSlot = new DefaultSwitchLambda(this.host, state, 1);
                        composer.c0(nextSlot);
                    }
                    mv onCheckedChange = (mv) nextSlot;
                    composer.q(false);
                    // The switch shows the value read at the top of this pass. Toggling goes
                    // through the cached handler, and the remaining arguments stay at their
                    // defaults.
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, null, false, null, null, composer, 0);
                }
                break;
            case 1:
                composer = (ki) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state2 = this.checkedState;
                    boolean booleanValue2 = (Boolean) state2.getValue();
                    composer.S(-1605612768);
                    boolean changed2 = composer.i(this.host);
                    Object nextSlot2 = composer.H();
                    if (changed2 || nextSlot2 == fi.a) {
                        nextSlot2 = new DefaultSwitchLambda(this.host, state2, 2);
                        composer.c0(nextSlot2);
                    }
                    mv onCheckedChange2 = (mv) nextSlot2;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue2, onCheckedChange2, null, null, false, null, null, composer, 0);
                }
                break;
            case 2:
                composer = (ki) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state3 = this.checkedState;
                    boolean booleanValue3 = (Boolean) state3.getValue();
                    composer.S(145847537);
                    boolean changed3 = composer.i(this.host);
                    Object nextSlot3 = composer.H();
                    if (changed3 || nextSlot3 == fi.a) {
                        nextSlot3 = new DefaultSwitchLambda(this.host, state3, 3);
                        composer.c0(nextSlot3);
                    }
                    mv onCheckedChange3 = (mv) nextSlot3;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue3, onCheckedChange3, null, null, false, null, null, composer, 0);
                }
                break;
            case 3:
                composer = (ki) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state4 = this.checkedState;
                    boolean booleanValue4 = (Boolean) state4.getValue();
                    composer.S(923809932);
                    boolean changed4 = composer.i(this.host);
                    Object nextSlot4 = composer.H();
                    if (changed4 || nextSlot4 == fi.a) {
                        nextSlot4 = new DefaultSwitchLambda(this.host, state4, 4);
                        composer.c0(nextSlot4);
                    }
                    mv onCheckedChange4 = (mv) nextSlot4;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue4, onCheckedChange4, null, null, false, null, null, composer, 0);
                }
                break;
            case 4:
                composer = (ki) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state5 = this.checkedState;
                    boolean booleanValue5 = (Boolean) state5.getValue();
                    composer.S(923815632);
                    boolean changed5 = composer.i(this.host);
                    Object nextSlot5 = composer.H();
                    if (changed5 || nextSlot5 == fi.a) {
                        nextSlot5 = new DefaultSwitchLambda(this.host, state5, 5);
                        composer.c0(nextSlot5);
                    }
                    mv onCheckedChange5 = (mv) nextSlot5;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue5, onCheckedChange5, null, null, false, null, null, composer, 0);
                }
                break;
            case 5:
                composer = (ki) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state6 = this.checkedState;
                    boolean booleanValue6 = (Boolean) state6.getValue();
                    composer.S(923821258);
                    boolean changed6 = composer.i(this.host);
                    Object nextSlot6 = composer.H();
                    if (changed6 || nextSlot6 == fi.a) {
                        nextSlot6 = new DefaultSwitchLambda(this.host, state6, 6);
                        composer.c0(nextSlot6);
                    }
                    mv onCheckedChange6 = (mv) nextSlot6;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue6, onCheckedChange6, null, null, false, null, null, composer, 0);
                }
                break;
            case 6:
                composer = (ki) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state7 = this.checkedState;
                    boolean booleanValue7 = (Boolean) state7.getValue();
                    composer.S(923826764);
                    boolean changed7 = composer.i(this.host);
                    Object nextSlot7 = composer.H();
                    if (changed7 || nextSlot7 == fi.a) {
                        nextSlot7 = new DefaultSwitchLambda(this.host, state7, 7);
                        composer.c0(nextSlot7);
                    }
                    mv onCheckedChange7 = (mv) nextSlot7;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue7, onCheckedChange7, null, null, false, null, null, composer, 0);
                }
                break;
            // Fallback for every index outside 0..6; passes variant 8.
            default:
                composer = (ki) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    iJ state8 = this.checkedState;
                    boolean booleanValue8 = (Boolean) state8.getValue();
                    composer.S(923832332);
                    boolean changed8 = composer.i(this.host);
                    Object nextSlot8 = composer.H();
                    if (changed8 || nextSlot8 == fi.a) {
                        nextSlot8 = new DefaultSwitchLambda(this.host, state8, 8);
                        composer.c0(nextSlot8);
                    }
                    mv onCheckedChange8 = (mv) nextSlot8;
                    composer.q(false);
                    androidx.compose.material3.a.a(booleanValue8, onCheckedChange8, null, null, false, null, null, composer, 0);
                }
                break;
        }
        return ne0.a;
    }
}
