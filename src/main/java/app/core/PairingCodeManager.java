package app.core;

import java.security.SecureRandom;
import java.util.Base64;

import kotlin.jvm.internal.Intrinsics;

public final class PairingCodeManager {
    public final Clock clock;
    public PairingInfo current;
    public long issuedAt;
    public long expiresAt;
    public boolean approved;
    public boolean polled;
    public long cooldownUntil;
    public long blockedUntil;
    public String lastStatus;

    public boolean permanent;

    public PairingCodeManager() {
        this.clock = new SharedLambdas(22);
    }

    /** Yeni bir eşleme kodu üretir; üretim şu an izinli değilse ya da mevcut kod hâlâ geçerliyse null döner. */
    public final synchronized PairingInfo issue() {
        expireStale();
        // Unless permanent is set, issuing is allowed only before cooldownUntil, which
        // extendCooldown sets 120 s ahead.
        if (!permanent && ((Number) clock.now()).longValue() >= cooldownUntil) return null;
        if (((Number) clock.now()).longValue() < blockedUntil) return null;
        // Mevcut kod henüz tüketilmediyse ya da çok yeniyse yenisi basılmaz.
        if (current != null && (approved ? !polled : ((Number) clock.now()).longValue() - issuedAt < 2_000)) {
            return null;
        }
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        // Sixteen random bytes give a 22-character URL-safe token. The code is always six digits,
        // from 100000 to 999999.
        String token = encoder.encodeToString(bytes);
        String code = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
        final PairingInfo info = new PairingInfo(token, code);
        current = info;
        issuedAt = ((Number) clock.now()).longValue();
        expiresAt = issuedAt + 120_000;
        approved = false;
        polled = false;
        return info;
    }

    /** Süresi dolan kodu düşürür ve kısa bir süre yeni kod üretimini engeller. */
    public final void expireStale() {
        if (current != null) {
            long now = ((Number) clock.now()).longValue();
            long expiresAt = this.expiresAt;
            if (now >= expiresAt) {
                current = null;
                approved = false;
                polled = false;
                // The 10 s block counts from the expiry time, not from now, so a late check leaves
                // a shorter block.
                blockedUntil = expiresAt + 10_000;
            }
        }
    }

    /** Durum sorgusu: rejected / expired / approved / pending; onaylanmış kod sorgulandığında tüketilmiş sayılır. */
    public final synchronized String status(final String token) {
        expireStale();
        final PairingInfo c = current;
        if (!Intrinsics.areEqual(c != null ? c.token : null, token))
            return token.equals(lastStatus) ? "rejected" : "expired";
        if (approved) {
            polled = true;
            return "approved";
        }
        return "pending";
    }

    public final synchronized PairingInfo current() {
        expireStale();
        // Once a code is approved it is no longer offered, even before it is polled.
        return approved ? null : current;
    }

    public final synchronized void extendCooldown() {
        cooldownUntil = ((Number) clock.now()).longValue() + 120_000;
    }

    /** Drops an expired code (the name SecondScreenManager calls expireStale by). */
    public final void refresh() {
        expireStale();
    }
    /** Forgets the current code and its approval (the OBS server is reset when started again). */
    public final synchronized void clear() {
        current = null;
        approved = false;
        polled = false;
        issuedAt = 0L;
        expiresAt = 0L;
        blockedUntil = 0L;
        lastStatus = null;
    }
}
