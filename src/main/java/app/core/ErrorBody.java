package app.core;

import java.util.Objects;

/**
 * What a 429 answer of the AI service says about retrying: the delay in milliseconds it asks for
 * (retryAfter) and the per-minute request limit (limit); either may be null.
 */
public final class ErrorBody {
    public final Long retryAfter;
    public final Integer limit;

    public ErrorBody(Long retryAfter, Integer limit) {
        this.retryAfter = retryAfter;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorBody && Objects.equals(retryAfter, ((ErrorBody) other).retryAfter)
                && Objects.equals(limit, ((ErrorBody) other).limit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(retryAfter, limit);
    }

    @Override
    public String toString() {
        return "RetryInfo(retryAfter=" + retryAfter + ", limit=" + limit + ")";
    }
}
