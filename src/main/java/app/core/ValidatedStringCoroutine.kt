package app.core

// Returns the value only if it passes the check, holding the lock meanwhile.
suspend inline fun AsyncLock.validateString(value: String): String? {
    this.acquire();
    // Release runs in finally, so the lock is freed even if the check throws.
    try {
    return if (!GraphHelper.isPortOpen(0, 6, value)) null else value
    }
    finally {
        this.release();
    }
}
