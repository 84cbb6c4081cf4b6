/*
 * Immutable pair of a version code and a count, compared, hashed and printed by value.
 */
package app.core;

public final class AppState2 {
    public final int versionCode;
    public final int count;

    public AppState2(int i, int i2) {
        this.versionCode = i;
        this.count = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState2)) {
            return false;
        }
        AppState2 appState2 = (AppState2) obj;
        if (this.versionCode != appState2.versionCode) {
            return false;
        }
        return this.count == appState2.count;
    }

    @Override
    public final int hashCode() {
        // Hash is versionCode * 31 + count, so equal states always hash alike; for versionCode 2
        // and count 3 it gives 62 + 3 = 65.
        return Integer.hashCode(this.count) + ((Integer.hashCode(this.versionCode) + 0) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("State(versionCode=").append(this.versionCode).append(", count="), this.count, ")");
    }
}
