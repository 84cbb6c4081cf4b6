/*
 * One-argument Kotlin lambda whose behavior is chosen by opcode. Each opcode from 0 to 29 has a
 * single static instance, and any opcode outside 0 to 28 runs the default branch. The branches
 * convert packed offsets to and from two-component animation vectors, supply focus defaults, draw,
 * detach nodes, format map entries, unwrap a Context and look up navigation parents. Several
 * branches only cast their argument and return Unit, so their only effect is a ClassCastException
 * when given the wrong type.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

import app.core.FocusTargetNode;
import app.core.AnimationVector2D;
import app.core.PlacementScope;
import app.core.NavGraph;
import app.core.CanvasScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransformOperator extends Lambda implements Function1 {
    /**
     * Arity is 1 for every instance, so only the opcode tells the instances apart.
     */
    public static final TransformOperator OP_0 = new TransformOperator(1, 0);
    public static final TransformOperator OP_1 = new TransformOperator(1, 1);
    public static final TransformOperator OP_2 = new TransformOperator(1, 2);
    public static final TransformOperator OP_3 = new TransformOperator(1, 3);
    public static final TransformOperator OP_4 = new TransformOperator(1, 4);
    public static final TransformOperator OP_5 = new TransformOperator(1, 5);
    public static final TransformOperator OP_6 = new TransformOperator(1, 6);
    public static final TransformOperator OP_7 = new TransformOperator(1, 7);
    public static final TransformOperator OP_8 = new TransformOperator(1, 8);
    public static final TransformOperator OP_9 = new TransformOperator(1, 9);
    public static final TransformOperator OP_10 = new TransformOperator(1, 10);
    public static final TransformOperator OP_11 = new TransformOperator(1, 11);
    public static final TransformOperator OP_12 = new TransformOperator(1, 12);
    public static final TransformOperator OP_13 = new TransformOperator(1, 13);
    public static final TransformOperator OP_14 = new TransformOperator(1, 14);
    public static final TransformOperator OP_15 = new TransformOperator(1, 15);
    public static final TransformOperator OP_16 = new TransformOperator(1, 16);
    public static final TransformOperator OP_17 = new TransformOperator(1, 17);
    public static final TransformOperator OP_18 = new TransformOperator(1, 18);
    public static final TransformOperator OP_19 = new TransformOperator(1, 19);
    public static final TransformOperator OP_20 = new TransformOperator(1, 20);
    public static final TransformOperator OP_21 = new TransformOperator(1, 21);
    public static final TransformOperator OP_22 = new TransformOperator(1, 22);
    public static final TransformOperator OP_23 = new TransformOperator(1, 23);
    public static final TransformOperator OP_24 = new TransformOperator(1, 24);
    public static final TransformOperator OP_25 = new TransformOperator(1, 25);
    public static final TransformOperator OP_26 = new TransformOperator(1, 26);
    public static final TransformOperator OP_27 = new TransformOperator(1, 27);
    public static final TransformOperator OP_28 = new TransformOperator(1, 28);
    public static final TransformOperator OP_29 = new TransformOperator(1, 29);

    /** FocusProperties' default enter and exit: (FocusDirection) -> FocusRequester.Default. */
    public static final TransformOperator defaultEnter = OP_13;
    public static final TransformOperator defaultExit = OP_14;

    public final int opcode;

    public TransformOperator(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.opcode) {
            // Opcodes 0, 1, 2, 5, 17, 19, 20, 21, 22 and 24 do nothing beyond casting or reading
            // the argument before returning Unit.
            case 0: {
                PlacementScope painter = (PlacementScope) arg;
                return Unit.INSTANCE;
            }
            case 1: {
                MatrixUtils matrix = (MatrixUtils) arg;
                float[] values = matrix.values;
                return Unit.INSTANCE;
            }
            case 2: {
                MatrixUtils matrix = (MatrixUtils) arg;
                float[] values = matrix.values;
                return Unit.INSTANCE;
            }
            case 3:
                return ArrayBuilders.wrap(arg);
            // Accepts every pointer sample.
            case 4: {
                PointerSample input = (PointerSample) arg;
                return Boolean.TRUE;
            }
            case 5: {
                PlacementScope painter = (PlacementScope) arg;
                return Unit.INSTANCE;
            }
            // Opcodes 6 and 7 are inverses: 6 unpacks a PackedOffset into an AnimationVector2D of
            // its two floats, and 7 packs the vector's v1 and v2 back into a PackedOffset.
            case 6: {
                long packed = ((PackedOffset) arg).packed;
                return new AnimationVector2D(PackedOffset.first(packed), PackedOffset.second(packed));
            }
            case 7: {
                AnimationVector2D vector = (AnimationVector2D) arg;
                return new PackedOffset(PsnScreenHelpers.packFloatPair(vector.v1, vector.v2));
            }
            // Ignores the matcher and returns the spec built from 0, null and 7; opcode 11
            // likewise returns AnimationSpecs.longSpring whatever the matcher is.
            case 8: {
                PairMatcher matcher = (PairMatcher) arg;
                return ColorConstants.spec(0.0F, null, 7);
            }
            // Opcodes 9 and 10 map any number to 0, and throw only if the argument is not a
            // Number.
            case 9:
                ((Number) arg).intValue();
                return 0;
            case 10:
                ((Number) arg).intValue();
                return 0;
            case 11: {
                PairMatcher matcher = (PairMatcher) arg;
                return AnimationSpecs.longSpring;
            }
            // Sets enabled to false on the focus properties it is given.
            case 12:
                ((FocusPropertiesScope) arg).setEnabled(false);
                return Unit.INSTANCE;
            // Opcodes 13 and 14, the defaultEnter and defaultExit constants, return
            // FocusResult.PASS for every direction.
            case 13: {
                int value = ((FocusDirection) arg).value;
                return FocusResult.PASS;
            }
            case 14: {
                int value = ((FocusDirection) arg).value;
                return FocusResult.PASS;
            }
            // Opcodes 15 and 16 both hand the node to NodeHelpers.evaluate.
            case 15:
                return NodeHelpers.evaluate((FocusTargetNode) arg);
            case 16:
                return NodeHelpers.evaluate((FocusTargetNode) arg);
            case 17: {
                CanvasScope context = (CanvasScope) arg;
                return Unit.INSTANCE;
            }
            case 18: {
                CanvasScope.H((CanvasScope) arg, ColorDefaults.DEFAULT, 0L, 0L, null, 126);
                return Unit.INSTANCE;
            }
            case 19: {
                PlacementScope painter = (PlacementScope) arg;
                return Unit.INSTANCE;
            }
            case 20: {
                Object receiver = (Object) arg;
                return Unit.INSTANCE;
            }
            case 21: {
                List key = (List) arg;
                return Unit.INSTANCE;
            }
            case 22: {
                int value = ((IntHolder) arg).value;
                return Unit.INSTANCE;
            }
            case 23: {
                AttachedNode node = (AttachedNode) arg;
                // Detach runs only for attached nodes, so an already detached node is left alone
                // and its owner gets no call.
                if (node.isAttached()) {
                    node.owner.detach(node);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) arg).longValue();
                return Unit.INSTANCE;
            }
            case 25: {
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object key = (Object) entry.getKey();
                // A map entry a=1 becomes "  a = 1": two leading spaces, then the key, an equals
                // sign and the value, with a null key or value printed as null by string
                // concatenation.
                return "  " + key + " = " + entry.getValue();
            }
            case 26: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "");
                Context it = context;
                // A context that is not a wrapper yields null, and a wrapper yields its base
                // context, so repeated calls step down a chain of wrappers one level at a time
                // until they reach null.
                if (!(it instanceof ContextWrapper)) {
                    it = null;
                }
                return it != null ? ((ContextWrapper) it).getBaseContext() : null;
            }
            case 27: {
                NavigateOptions options = (NavigateOptions) arg;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                // Sets single-top launch on the navigation options being configured.
                options.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            // Opcode 28 and the default branch return the parent graph only when the destination
            // is that graph's start destination; otherwise they return null, as they also do for a
            // destination with no parent.
            case 28: {
                ViewModelBase destination = (ViewModelBase) arg;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent = destination.parent;
                if (parent != null && parent.startDestinationId == destination.id) {
                    return parent;
                }
                return null;
            }
            default: {
                ViewModelBase destination = (ViewModelBase) arg;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent = destination.parent;
                if (parent != null && parent.startDestinationId == destination.id) {
                    return parent;
                }
                return null;
            }
        }
    }
}
