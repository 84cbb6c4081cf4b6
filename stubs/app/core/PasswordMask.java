// Stand-in for Compose UI's PasswordVisualTransformation, renamed: every character shown as a bullet.
package app.core;

public final class PasswordMask implements Agent {
    public final char mask;

    public PasswordMask() {
        this('\u2022');
    }

    public PasswordMask(char mask) {
        this.mask = mask;
    }

    @Override
    public String filter(String text) {
        char[] out = new char[text.length()];
        java.util.Arrays.fill(out, mask);
        return new String(out);
    }
}
