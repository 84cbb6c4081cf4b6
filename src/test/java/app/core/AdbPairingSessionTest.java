/*
 * Checks the client half of SPAKE2 pairing by computing the peer half in serverSide and comparing
 * keys. The right code must give equal keys, another code different ones, and a peer message that
 * does not decode as a point must give null. serverSide takes the password scalar and password
 * hash from a second session built with the same code, so it relies on AdbPairingSession exposing
 * publicScalar, passwordHash, both constant points and updateWithLength.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

/** Job 13: the SPAKE2 step of Android TV wireless pairing agrees with a peer that knows the code. */
public class AdbPairingSessionTest {
    /** The TV's side of SPAKE2: its message is x·G + w·N, its key x·(client − w·M). */
    private static byte[][] serverSide(byte[] code, byte[] clientMessage) throws Exception {
        AdbPairingSession reference = new AdbPairingSession(code);
        BigInteger w = reference.publicScalar;
        // A fixed scalar keeps the test repeatable; shifting left by 3 makes it a multiple of 8,
        // here 123456789 × 8 = 987654312.
        BigInteger x = BigInteger.valueOf(123456789L).shiftLeft(3);
        byte[] message = EdwardsPoint.BASE_POINT.multiply2(x).add2(AdbPairingSession.CONST_POINT_B.multiply2(w)).toBytes();
        EdwardsPoint mask = AdbPairingSession.CONST_POINT_A.multiply2(w);
        // Negating an extended Edwards point (x, y, z, t) gives (−x, y, z, −t); each negated
        // coordinate is reduced back into the field.
        EdwardsPoint negMask = new EdwardsPoint(FieldMath.modFieldPrime(mask.x.negate()), mask.y, mask.z,
                FieldMath.modFieldPrime(mask.t.negate()));
        // The key point comes from removing the mask w·CONST_POINT_A from the client's message and
        // then multiplying by x.
        byte[] shared = FieldMath.decodePoint(clientMessage).add2(negMask).multiply2(x).toBytes();
        MessageDigest digest = MessageDigest.getInstance("SHA-512");
        // The transcript is client name, server name, client message, server message, shared point
        // and password hash, each length-prefixed. computeSecret must hash the same parts in this
        // order, or the keys differ even with the right code.
        for (byte[] part : new byte[][]{AdbPairingSession.CLIENT_NAME_BYTES, AdbPairingSession.SERVER_NAME_BYTES,
                clientMessage, message, shared, reference.passwordHash}) {
            AdbPairingSession.updateWithLength(digest, part);
        }
        return new byte[][]{message, digest.digest()};
    }

    @Test
    public void sameCodeGivesTheSameKeyAndAnotherCodeDoesNot() throws Exception {
        byte[] code = "123456".getBytes(StandardCharsets.UTF_8);
        AdbPairingSession client = new AdbPairingSession(code);
        byte[][] tv = serverSide(code, client.publicKeyBytes);
        assertArrayEquals(tv[1], client.computeSecret(tv[0]));

        byte[][] wrongTv = serverSide("654321".getBytes(StandardCharsets.UTF_8), client.publicKeyBytes);
        // Another code gives another w, so a different mask is removed and the two keys must not
        // match.
        assertFalse(Arrays.equals(wrongTv[1], client.computeSecret(wrongTv[0])));
    }

    @Test
    public void aPeerMessageThatIsNoPointGivesNoKey() throws Exception {
        // The test expects computeSecret to return null for these 32 bytes rather than throw.
        byte[] notAPoint = new byte[32];
        Arrays.fill(notAPoint, (byte) 0xFF);
        notAPoint[31] = (byte) 0x7F;
        assertNull(new AdbPairingSession("1".getBytes(StandardCharsets.UTF_8)).computeSecret(notAPoint));
    }
}
