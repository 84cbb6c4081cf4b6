// Stand-in for the Compose runtime's Operations (the change list's operation stack), renamed. The fields keep the
// callers' names: j the int arguments, k their count, l the object arguments, m their count, n and o_3 the masks of
// arguments pushed for the top operation; g0() is the top operation.
package app.core;

public class OperationStack {
    public int[] j = new int[16];
    public int k;
    public Object[] l = new Object[16];
    public int m;
    public int n;
    public int o_3;
    private final java.util.ArrayDeque<Operation> ops = new java.util.ArrayDeque<>();

    /** An operation kind: a its int argument count, b its object argument count; b(i) and c(i) name the arguments. */
    public static class Operation {
        public final int a;
        public final int b;

        public Operation(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        public String b(int index) {
            return "IntParameter(" + index + ")";
        }

        public String c(int index) {
            return "ObjectParameter(" + index + ")";
        }
    }

    /** Pushes op with room for its arguments. */
    public void push(Operation op) {
        ops.push(op);
        n = 0;
        o_3 = 0;
        if (k + op.a > j.length) {
            j = java.util.Arrays.copyOf(j, Math.max(j.length * 2, k + op.a));
        }
        if (m + op.b > l.length) {
            l = java.util.Arrays.copyOf(l, Math.max(l.length * 2, m + op.b));
        }
        k += op.a;
        m += op.b;
    }

    /** The top operation (peekOperation). */
    public Operation g0() {
        return ops.peek();
    }

    /** composeImmediateRuntimeError: an internal error of the runtime. */
    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** runtimeCheck's failure under the name the priority set (MultiTypeDelegate) calls. */
    public static void fail(String message) {
        composeRuntimeError(message);
    }
}
