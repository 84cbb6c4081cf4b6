/*
 * Describes one segment of a QR encoding: mode a, start b, encoder index c and length d in
 * characters of the string being encoded. a() returns the size to count, which in BYTE mode is the
 * byte length of the substring in encoder c's charset. toString prints the mode, followed by the
 * ECI charset name or the substring in parentheses.
 */
package app.core;

public final class cI {
    public final MinimalEncoder.ResultList e;
    public final QrMode a;
    public final int b;
    public final int c;
    public final int d;

    public cI(final MinimalEncoder.ResultList data, final QrMode mode, final int start, final int index, final int length) {
        this.e = data;
        this.a = mode;
        this.b = start;
        this.c = index;
        this.d = length;
    }

    public final int a() {
        int length = this.d;
        if (this.a == QrMode.BYTE) {
            final MinimalEncoder holder = this.e.encoder;
            // For example, the two characters "éa" give 3 bytes in UTF-8, not 2.
            length = holder.stringToEncode.substring(this.b, this.d + this.b).getBytes(holder.encoders.encoders[this.c].charset()).length;
        }
        return length;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.a);
        sb.append('(');
        if (this.a == QrMode.ECI) {
            sb.append(this.e.encoder.encoders.encoders[this.c].charset().displayName());
        } else {
            final String substring = this.e.encoder.stringToEncode.substring(this.b, this.d + this.b);
            final StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); ++i) {
                // Only printable ASCII from space to tilde is shown as is; any other character
                // prints as a dot.
                if (substring.charAt(i) >= ' ' && substring.charAt(i) <= '~') {
                    sb2.append(substring.charAt(i));
                }
                else {
                    sb2.append('.');
                }
            }
            sb.append(sb2.toString());
        }
        return sb.append(')').toString();
    }
}
