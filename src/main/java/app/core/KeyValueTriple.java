/*
 * Holds a key with two values found for it, and turns them into an IllegalArgumentException that
 * names the duplicate key and both values.
 */
package app.core;

public final class KeyValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public KeyValueTriple(Object key, Object value1, Object value2) {
        this.first = key;
        this.second = value1;
        this.third = value2;
    }

    public final IllegalArgumentException duplicateKeyException() {
        String keyText = String.valueOf(this.first);
        String firstValueText = String.valueOf(this.second);
        String keyTextAgain = String.valueOf(this.first);
        String secondValueText = String.valueOf(this.third);
        // The capacity is the four texts plus 39, the length of the literal pieces: 32 for the
        // prefix, 1 for each "=" and 5 for " and ".
        StringBuilder sb = new StringBuilder(secondValueText.length() + keyTextAgain.length() + firstValueText.length() + keyText.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyText);
        sb.append("=");
        sb.append(firstValueText);
        sb.append(" and ");
        sb.append(keyTextAgain);
        sb.append("=");
        sb.append(secondValueText);
        return new IllegalArgumentException(sb.toString());
    }
}
