/*
 * Masks credentials and personal data in free text by running five regular expressions in a fixed
 * order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class SecretRedactor {
    public static final SecretRedactorCompanion Companion = new SecretRedactorCompanion();
    public static final Regex assignmentPattern = new Regex("(?i)(\\b(?:access_token|refresh_token|id_token|npsso|password|secret|token|code|key)\\s*[=:]\\s*)(?:\"[^\"]*\"|'[^']*'|[^\\s&#,;\"'<>}]+)");
    public static final Regex jsonPattern = new Regex("(?i)(\"(?:access_token|refresh_token|id_token|npsso|password|secret|token|code|key)\"\\s*:\\s*)\"[^\"]*\"");
    public static final Regex bearerPattern = new Regex("(?i)\\bBearer\\s+[^\\s\"'<>;,]+");
    public static final Regex emailPattern = new Regex("(?<![\\p{L}\\p{N}._%+\\-])[\\p{L}\\p{N}._%+\\-]++@[\\p{L}\\p{N}.\\-]+\\.[\\p{L}]{2,}");
    public static final Regex tokenPattern = new Regex("[A-Za-z0-9+/=_\\-]{32,}");

    public static String redact(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Quoted JSON values are handled before key=value assignments; the replacement text for
        // these two passes comes from ValueMapper2.
        String jsonRedacted = jsonPattern.replace(text, new ValueMapper2(14));
        String assignmentsRedacted = assignmentPattern.replace(jsonRedacted, new ValueMapper2(15));
        return tokenPattern.replace(emailPattern.replace(bearerPattern.replace(assignmentsRedacted, "Bearer ***"), "***@***"), "***");
    }
}
