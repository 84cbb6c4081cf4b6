// Stand-in for Kotlin's AbstractPlatformRandom base: a kotlin.random.Random backed by a java.util.Random.
package app.core;

import java.util.Random;

public abstract class BaseRandom extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getRandom().nextBytes(array);
        return array;
    }
}
