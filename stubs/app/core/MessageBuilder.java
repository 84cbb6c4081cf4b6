// Stand-in for an R8-outlined StringBuilder chain (first + n1 + second + n2 + third), renamed.
package app.core;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** A builder holding first, n1, second, n2 and third, for the caller to append to. */
    public static StringBuilder start(String first, int n1, int n2, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(n1);
        sb.append(second);
        sb.append(n2);
        sb.append(third);
        return sb;
    }
}
