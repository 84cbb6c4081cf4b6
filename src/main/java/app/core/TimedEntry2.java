/*
 * Plain holder of a tag, a fixed creation time, and an expiry time and TextBox payload that can
 * both be reassigned.
 */
package app.core;

public final class TimedEntry2 {
    public final long createdAt;
    public long expiresAt;
    public TextBox payload;
    public final String tag;

    public TimedEntry2(String str, long j, long j2, TextBox textBox) {
        this.tag = str;
        this.createdAt = j;
        this.expiresAt = j2;
        this.payload = textBox;
    }
}
