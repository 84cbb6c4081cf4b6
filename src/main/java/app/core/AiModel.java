/*
 * Immutable description of a selectable AI model; its equality, hash and text form cover all six
 * fields. Only id and label are checked for null, while effort, thinking and requestsPerMinute may
 * be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A selectable AI model: its [id], display [label], optional [effort] and [thinking]
 * settings, free-tier flag and request rate limit.
 */
public final class AiModel {
    public final String label;
    /** Whether the model is on the provider's free tier. */
    public final boolean freeTier;
    /** Requests per minute allowed for the model, or `null` when not known. */
    public final Integer requestsPerMinute;
    public final String id;

    public AiModel(
        String id,
        String label
    ) {

        // Defaults for a plain model: no effort or thinking setting, not on the free tier, and an
        // unknown rate limit.
        this(id, label, null, null, false, null);
    }

    public AiModel(
        String id,
        String label,
        String effort,
        String thinking,
        boolean freeTier,
        Integer requestsPerMinute
    ) {
        // Fails at once when id or label is null, which lets hashCode call id.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.effort = effort;
        this.thinking = thinking;
        this.freeTier = freeTier;
        this.requestsPerMinute = requestsPerMinute;
    }

    /**
     * Nullable settings: null counts as a distinct value in equals and contributes 0 to the hash.
     */
    public final String effort;
    public final String thinking;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiModel)) {
            return false;
        }
        AiModel model = (AiModel) other;
        // Compares id, label, effort, thinking, freeTier and requestsPerMinute in turn and stops
        // at the first difference. Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, model.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(effort, model.effort)) {
            return false;
        }
        if (!Intrinsics.areEqual(thinking, model.thinking)) {
            return false;
        }
        if (freeTier != model.freeTier) {
            return false;
        }
        if (!Intrinsics.areEqual(requestsPerMinute, model.requestsPerMinute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in label, effort, thinking, freeTier and
        // requestsPerMinute in that order, multiplying by 31 between steps. Models that are equal
        // under equals therefore hash alike.
        int labelHash = HashUtils.mixString(id.hashCode() * 31, 31, label);
        int effortHash = (labelHash + (effort == null ? 0 : effort.hashCode())) * 31;
        int freeTierHash = HashUtils.mixBoolean((effortHash + (thinking == null ? 0 : thinking.hashCode())) * 31, 31, freeTier);
        return freeTierHash + (requestsPerMinute != null ? requestsPerMinute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AiModel(id=" + id + ", label=" + label + ", effort=" + effort + ", thinking=" + thinking + ", freeTier=" + freeTier
                + ", requestsPerMinute=" + requestsPerMinute + ")";
    }
}
