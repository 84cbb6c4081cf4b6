// Stand-in for Compose animation-core (AnimationVector, TwoWayConverter, Animation, TargetBasedAnimation, SpringSpec,
// AnimationScope, AnimationState) as far as the Kotlin files use it; springs are computed for real (damped
// harmonic oscillator per vector component, settling at the visibility threshold).
@file:JvmName("AnimationCoreKt")
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/** A fixed-size vector of floats that animations run on. */
abstract class AnimationVector {
    abstract val size: Int
    abstract operator fun get(index: Int): Float
    abstract fun set(index: Int, value: Float)
    abstract fun newVector(): AnimationVector

    fun getComponent(index: Int): Float = get(index)

    fun setComponent(value: Float, index: Int) = set(index, value)
}

class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        private set

    override val size: Int get() = 1

    override fun get(index: Int): Float = if (index == 0) value else 0f

    override fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }

    override fun newVector(): AnimationVector = AnimationVector1D(0f)

    override fun equals(other: Any?): Boolean = other is AnimationVector1D && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "AnimationVector1D: $value"
}

@Suppress("UNCHECKED_CAST")
internal fun <V : AnimationVector> V.copyVector(): V {
    val out = newVector() as V
    for (i in 0 until size) out.set(i, get(i))
    return out
}

/** Converts values of type T to and from the vectors animations run on. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

private class TwoWayConverterImpl<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T
) : TwoWayConverter<T, V>

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    TwoWayConverterImpl(convertToVector, convertFromVector)

/** Float.VectorConverter. */
val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverter({ AnimationVector1D(it) }, { it.value })

/** An animation from its start to its target, read by play time. */
interface Animation<T, V : AnimationVector> {
    val isInfinite: Boolean
    val durationNanos: Long
    val typeConverter: TwoWayConverter<T, V>
    val targetValue: T
    fun getValueFromNanos(playTimeNanos: Long): T
    fun getVelocityVectorFromNanos(playTimeNanos: Long): V
    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

/** spring(dampingRatio, stiffness, visibilityThreshold). */
class SpringSpec<T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null
) {
    override fun equals(other: Any?): Boolean = other is SpringSpec<*> && other.dampingRatio == dampingRatio &&
            other.stiffness == stiffness && other.visibilityThreshold == visibilityThreshold

    override fun hashCode(): Int = (dampingRatio.hashCode() * 31 + stiffness.hashCode()) * 31 + visibilityThreshold.hashCode()
}

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** One damped spring (unit mass): position relative to the target and velocity after t seconds. */
private class Spring1D(val dampingRatio: Float, val stiffness: Float) {
    private val omega = sqrt(stiffness.toDouble())

    fun at(x0: Double, v0: Double, t: Double): DoubleArray {
        val z = dampingRatio.toDouble()
        return if (z > 1.0) {
            val s = omega * sqrt(z * z - 1.0)
            val r1 = -z * omega + s
            val r2 = -z * omega - s
            val c2 = (v0 - r1 * x0) / (r2 - r1)
            val c1 = x0 - c2
            doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
        } else if (z == 1.0) {
            val b = v0 + omega * x0
            val e = exp(-omega * t)
            doubleArrayOf((x0 + b * t) * e, (b - omega * (x0 + b * t)) * e)
        } else {
            val wd = omega * sqrt(1.0 - z * z)
            val a = x0
            val b = (v0 + z * omega * x0) / wd
            val e = exp(-z * omega * t)
            val p = e * (a * cos(wd * t) + b * sin(wd * t))
            val v = e * (-a * wd * sin(wd * t) + b * wd * cos(wd * t)) - z * omega * p
            doubleArrayOf(p, v)
        }
    }
}

/** An animation from initialValue to targetValue by a spring, starting with initialVelocityVector. */
class TargetBasedAnimation<T, V : AnimationVector>(
    val animationSpec: SpringSpec<T>,
    override val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    override val targetValue: T,
    initialVelocityVector: V? = null
) : Animation<T, V> {
    private val initialValueVector: V = typeConverter.convertToVector(initialValue)
    private val targetValueVector: V = typeConverter.convertToVector(targetValue)
    private val initialVelocity: V = initialVelocityVector?.copyVector()
        ?: @Suppress("UNCHECKED_CAST") (initialValueVector.newVector() as V)
    private val spring = Spring1D(animationSpec.dampingRatio, animationSpec.stiffness)
    /**
     * A threshold that is not a Number falls back to 0.01 for every component. Compose converts
     * any visibility threshold to a vector and applies it component by component.
     */
    private val threshold: Float = (animationSpec.visibilityThreshold as? Number)?.toFloat() ?: 0.01f

    override val isInfinite: Boolean get() = false

    /**
     * Each component is stepped 1 ms at a time until its position and velocity are both under the
     * threshold, capped at 60 000 steps, and the longest component sets the duration. Compose
     * estimates the duration in closed form, so the two may not match. When the start equals the
     * target and the velocity is zero, the duration is 0 and every play time returns targetValue.
     */
    override val durationNanos: Long by lazy {
        var longest = 0L
        for (i in 0 until initialValueVector.size) {
            val x0 = (initialValueVector[i] - targetValueVector[i]).toDouble()
            val v0 = initialVelocity[i].toDouble()
            var ms = 0L
            while (ms < 60_000L) {
                val pv = spring.at(x0, v0, ms / 1000.0)
                if (abs(pv[0]) < threshold && abs(pv[1]) < threshold) break
                ms++
            }
            longest = maxOf(longest, ms * 1_000_000L)
        }
        longest
    }

    override fun getValueFromNanos(playTimeNanos: Long): T {
        if (isFinishedFromNanos(playTimeNanos)) return targetValue
        @Suppress("UNCHECKED_CAST")
        val out = initialValueVector.newVector() as V
        for (i in 0 until out.size) {
            val x0 = (initialValueVector[i] - targetValueVector[i]).toDouble()
            out.set(i, (targetValueVector[i] + spring.at(x0, initialVelocity[i].toDouble(), playTimeNanos / 1e9)[0]).toFloat())
        }
        return typeConverter.convertFromVector(out)
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): V {
        @Suppress("UNCHECKED_CAST")
        val out = initialValueVector.newVector() as V
        if (isFinishedFromNanos(playTimeNanos)) return out
        for (i in 0 until out.size) {
            val x0 = (initialValueVector[i] - targetValueVector[i]).toDouble()
            out.set(i, spring.at(x0, initialVelocity[i].toDouble(), playTimeNanos / 1e9)[1].toFloat())
        }
        return out
    }
}

/** The running state of one animation frame loop, handed to the frame callback. */
class AnimationScope<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    initialVelocityVector: V,
    lastFrameTimeNanos: Long,
    val targetValue: T,
    val startTimeNanos: Long,
    private val onCancel: () -> Unit
) {
    var value: T = initialValue
    var velocityVector: V = initialVelocityVector.copyVector()
    var lastFrameTimeNanos: Long = lastFrameTimeNanos
    var finishedTimeNanos: Long = Long.MIN_VALUE
    var isRunning: Boolean = true

    val velocity: T get() = typeConverter.convertFromVector(velocityVector)

    fun cancelAnimation() {
        if (isRunning) {
            isRunning = false
            onCancel()
        }
    }
}

/** The value, velocity and times of an animation that has run (or runs) on it. */
class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false
) {
    /**
     * value, here and in AnimationScope, is a plain property rather than snapshot state as in
     * Compose, so changing it does not trigger recomposition.
     */
    var value: T = initialValue
    var velocityVector: V = initialVelocityVector?.copyVector() ?: typeConverter.convertToVector(initialValue).let {
        @Suppress("UNCHECKED_CAST")
        (it.newVector() as V)
    }
    var lastFrameTimeNanos: Long = lastFrameTimeNanos
    var finishedTimeNanos: Long = finishedTimeNanos
    var isRunning: Boolean = isRunning

    val velocity: T get() = typeConverter.convertFromVector(velocityVector)
}
