/*
 * Bundles up to four captured objects and a kind number into one no-argument Clock callback, and
 * invoke switches on kind to run one UI state action. The fields are untyped, so each kind casts
 * them to what it needs. The constructors differ only in which argument is stored in which field.
 * The actions are redeeming a code, removing a session, passing on a cleared bounding box,
 * removing items by id, clearing stored account data, setting a menu flag, and a reset. Any kind
 * without its own case, including 5, runs the default reset.
 */
package app.core;

import kotlin.Unit;

import android.content.Context;

import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateAction
        implements Clock {
    /**
     * Holds whatever the chosen kind casts it to: a Context, a StreamSession, an ObjectBox, an
     * IdentifiedItem or a CounterState.
     */
    public final Object context;
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Callers pick the constructor whose argument order fits the kind they will run; the field
     * names carry no fixed meaning.
     */
    public StateAction(Object context, Object first, Object second, MutableValue third,int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StateAction(MutableValue first, MutableValue second, Object context, MutableValue third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
    }

    /** Kinds 6 and 7: the extras tile's "add" menu state (first): 6 opens the menu, 7 closes it. */
    public StateAction(MutableValue first, int kind) {
        this.kind = kind;
        this.first = first;
        this.context = null;
        this.second = null;
        this.third = null;
    }

    public StateAction(Object context,Object third,  MutableValue first, MutableValue second, int kind) {
        this.kind = kind;
        this.context = context;
        this.third = third;
        this.first = first;
        this.second = second;
    }



    @Override
    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind){
            case 0:{
                // Sets first to true and clears second before anything else. The code is read from
                // third and redeemed by a task launched on SubsAccess.scope, and ActionLambda
                // receives the application context and the three states.
                MutableValue stateFlow2 = (MutableValue) first;
                stateFlow2.setValue(Boolean.TRUE);
                MutableValue stateFlow = (MutableValue) second;
                stateFlow.setValue(null);
                Context applicationContext = ((Context) context).getApplicationContext();
                SubsAccess subsAccess = SubsAccess.INSTANCE;


                ValueHolder5 stateFlow5 = (MutableValue) third;
                String code = (String) ((ValueHolder5) stateFlow5).getValue();
                app.core.ActionLambda function1 = new ActionLambda(applicationContext, stateFlow2, stateFlow5, stateFlow, 0);
                // The code must be non-null.
                Intrinsics.checkNotNullParameter(code, "code");
                Coroutines.launch(SubsAccess.scope, null, null, new RedeemCodeTask(code, function1, null),3);
                return unit;
            }

            case 1:{
                ((app.core.StreamSession) context).removeSession(((AreaProfile) first).key, ((SettingsStore) second));
                CounterState mutableState3 = ((CounterState) third);
                mutableState3.setCount(mutableState3.getCount() + 1);
                return unit;
            }


            case 2:{
                MutableValue stateFlow = (MutableValue) first;
                BoundingBox boundingBox = (BoundingBox) stateFlow.getValue();
                ((ObjectBox)context).value = null;
                stateFlow.setValue(null);

                if (boundingBox != null && !boundingBox.equals( ((ObjectBox)third).value)) {
                    ((kotlin.jvm.functions.Function1)((MutableValue) second).getValue()).invoke(boundingBox);
                }
                return unit;
            }
            case 3:{
                // Runs only when first is not set. It builds a new list that keeps every item
                // whose id differs from context's id, so all items with that id are dropped, and
                // then clears third.
                if (!StateChecks.isSet((MutableValue) first)) {
                    MutableValue mutableState = (MutableValue) second;
                    Iterable<IdentifiedItem> list = (List<IdentifiedItem>) mutableState.getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator<IdentifiedItem> iterator = list.iterator();
                    Object next;
                    while (iterator.hasNext()) {
                        next = iterator.next();
                        if (!((IdentifiedItem) next).id.equals(((IdentifiedItem) context).id)) {
                            arrayList.add((IdentifiedItem)next);
                        }
                    }
                    mutableState.setValue(arrayList);
                    ((MutableValue) third).setValue(null);
                }
                return unit;
            }
            case 4:{
                MutableValue stateFlow = (MutableValue) first;
                // Sets first to false and stops the service through the context. It then clears
                // the stored account id, the vault console and the login passcode before setting
                // second to false.
                stateFlow.setValue(Boolean.FALSE);
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                SecondScreenManager.stopTranslationService((Context) context);
                SettingsStore appPreferences = (SettingsStore) third;
                appPreferences.setAccountId(null);
                appPreferences.saveConsoleWithVault(null);
                appPreferences.setLoginPasscode(null);

                ((MutableValue) second).setValue(Boolean.FALSE);
                return unit;
            }

            case 6:{
                ((MutableValue) first).setValue(Boolean.TRUE);
                return unit;
            }
            case 7:{
                ((MutableValue) first).setValue(Boolean.FALSE);
                return unit;
            }
            default:{
                ((MutableValue) first).setValue(null);
                ((MutableValue) second).setValue(Boolean.FALSE);

                ((CounterState) context).setCount(0);
                CounterState mutableState5 = ((CounterState) third);
                mutableState5.setCount(mutableState5.getCount() + 1);
                return unit;
            }
        }
    }
}
