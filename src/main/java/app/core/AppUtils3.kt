/*
 * Groups static helpers behind one companion object, in several independent clusters. One cluster
 * does column-major 3x3 matrix math, and withRotation uses it to adapt an RGB color space to a
 * reference white point through computeScaledTransform, invertMatrix3, scaleMatrix3 and
 * multiplyMatrix3. Another reads network interfaces: discoverHosts gets its local address from
 * localIpv4Address, which filters with isPrivateAddress, then hands the probe targets to the
 * native bridge, and wakeHost sends a parsed credential through the same bridge. Other clusters
 * handle coroutine thread-context folding and exception delivery, collection-to-array copying,
 * navigation options, layout geometry, and Compose state. The mutable state is the nullable store
 * field and LineHeightCache.last, which mapEndpoint reads and replaces.
 */
package app.core

import android.app.AppOpsManager
import kotlin.text.Regex
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.graphics.RectF

import androidx.compose.foundation.BorderModifierNodeElement

import com.taldelor.mobile.remoteplay.NativeBridge
import com.targamgi.app.R

import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import java.util.Objects
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Subclasses supply failure reporting, payload acceptance and key-based resolution, while every
 * helper below lives in the companion, so the helpers need no instance.
 */
abstract class AppUtils3 : UtilityContract {

    abstract fun reportFailure(error: Throwable)

    abstract fun accept(value: Payload)

    abstract fun resolve(key: String, items: List<*>): List<*>

    companion object {

        // A JVM static field, so one value is shared by every caller in the process; it starts as
        // null.
        @JvmField
        var store: StateStore? = null

        // Lowercase digits indexed by nibble value, so index 10 gives 'a'; hexDigitValue maps
        // these characters back and also accepts uppercase.
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Shared zero-length array that toObjectArray returns for an empty collection, so callers
        // must not expect a fresh array in that case.
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val defaultLock = EmptyMarker(false)

        @JvmField
        val noOwner = NamedMarker("NO_OWNER", 1)

        // emptyTextA, emptyTextB and emptyTextC hold equal contents but are three distinct
        // instances, so comparing them by identity tells them apart.
        @JvmField
        val emptyTextA = CueSurface("", "", true)

        @JvmField
        val emptyTextB = CueSurface("", "", true)

        @JvmField
        val emptyTextC = CueSurface("", "", true)

        // Sentinel that updateThreadContext returns when the fold count is zero;
        // restoreThreadContext recognises it by identity and returns without doing anything.
        @JvmField
        val noThreadElements = NamedMarker("NO_THREAD_ELEMENTS", 1)

        // These three fold steps are passed to CoroutineContext.fold: the one built with 9 by
        // threadContextElements, the one built with 10 by restoreThreadContext, and the one built
        // with 11 by updateThreadContext.
        @JvmField
        val stateKeyNine = FoldStep(9)

        @JvmField
        val stateKeyTen = FoldStep(10)

        @JvmField
        val stateKeyEleven = FoldStep(11)

        @JvmStatic
        fun sumWidths(lineCount: Double, maxSize: Double, anchor: ArrayList<Placeable>, spacing: Double): Double {
            // The total is maxSize, plus 2 * lineCount, plus every extent, plus spacing once per
            // gap. For example, lineCount 1, maxSize 4, extents 10 and 20 and spacing 3 give 4 + 2
            // + 30 + 3 = 39.
            var gapTotal = maxSize
            gapTotal += 2 * lineCount

            var sum = 0.0
            for ( height in anchor) {
                sum += height.extent
            }
            gapTotal += sum
            // max(0, size - 1) counts the gaps between items, so an empty list or a single item
            // adds no spacing instead of a negative amount.
            gapTotal += spacing * max(0, anchor.size - 1)
            return gapTotal
        }

        @JvmStatic
        fun systemInfo(): String {
            // Counts the entries in this process's file-descriptor directory; -1 stands for a
            // directory that could not be listed.
            val openFds = File("/proc/self/fd").list()?.size ?: -1
            // Any failure to read the limits file yields null, which the summary prints as "-".
            val maxFds = try {
                File("/proc/self/limits").useLines { lines ->
                    lines.firstOrNull { it.startsWith("Max open files") }
                        ?.split(Regex(""))
                        ?.getOrNull(1)
                        ?.trim()
                        ?.toIntOrNull()
                }
            } catch (e: Exception) {
                null
            }

            // Lists every IPv4 address of each interface that is up and not loopback, as "name
            // address/prefix". If enumeration throws, the list instead holds one message entry
            // naming the exception's simple class name.
            val addresses = try {
                (NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList())
                    .filter { it.isUp && !it.isLoopback }
                    .flatMap { network -> network.interfaceAddresses
                        .filter { it.address is Inet4Address }
                        .map { "${network.name} ${it.address.hostAddress}/${it.networkPrefixLength.toInt()}" }
                    }
            } catch (e: Exception) {
                listOf("okunamadı (${e.javaClass.simpleName})")
            }

            // The result has the form "open/max; addresses", where the addresses are joined with
            // ", ".
            return "$openFds/${maxFds ?: "-"}; ${
                if (addresses.isEmpty()) "" else "" + addresses.joinToString(", ")
            }"
        }

        @JvmStatic
        fun localIpv4Address(): String? {
            // Any exception yields null. This includes getNetworkInterfaces returning null,
            // because toList on that platform value throws inside the try.
            return try {
                // Interfaces whose names start with "rmnet" are dropped. The rest are ordered by
                // SortKeyComparator(11) before their addresses are flattened, so that comparator
                // decides which private IPv4 address comes first and is returned.
                NetworkInterface.getNetworkInterfaces().toList()
                    .filter { it.isUp && !it.isLoopback && !it.name.startsWith("rmnet") && !it.name.startsWith("") }
                    .sortedWith(SortKeyComparator(11))
                    .flatMap { it.inetAddresses.toList() }
                    .filterIsInstance<Inet4Address>()
                    .mapNotNull { it.hostAddress }
                    .firstOrNull { isPrivateAddress(it) }
            } catch (e: Exception) { null }
        }

        /** Multiplies two column-major 3x3 matrices. */
        @JvmStatic
        fun multiplyMatrix3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            // Element (row r, column c) sits at index c*3 + r, so result[c*3+r] is the sum over k
            // of lhs[k*3+r] * rhs[c*3+k]. A new array is returned and neither input is changed.
            return floatArrayOf(
                lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2],
                lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2],
                lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2],
                lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5],
                lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5],
                lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5],
                lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8],
                lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8],
                lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]
            )
        }

        // Equivalent to diag(scale) times value: every entry in row r of each column is multiplied
        // by scale[r]. For example, scale (2,1,1) doubles only indices 0, 3 and 6.
        @JvmStatic
        fun scaleMatrix3(scale: FloatArray, value: FloatArray): FloatArray {
            return floatArrayOf(
                scale[0] * value[0],
                scale[1] * value[1],
                scale[2] * value[2],
                scale[0] * value[3],
                scale[1] * value[4],
                scale[2] * value[5],
                scale[0] * value[6],
                scale[1] * value[7],
                scale[2] * value[8]
            )
        }

        /** Replaces the 3-component vector with the column-major matrix times it. */
        @JvmStatic
        fun transformVectorInPlace(matrix: FloatArray, vector: FloatArray) {
            // The three components are copied first because vector[0] is overwritten before rows 1
            // and 2 are computed. Without the copies, those rows would read the new x.
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]
            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z
        }

        @JvmStatic
        fun buildNavOptions(block: Function1<Any?, Any?>): NavigationOptions {
            // The caller's block configures the builder, and then its values are copied into the
            // builder's draft.
            val builder = NavigateOptions()
            block.invoke(builder)
            val launchSingleTop = builder.launchSingleTop
            val draft = builder.draft
            draft.singleTop = launchSingleTop
            draft.restoreState = builder.restoreState
            val route = builder.popUpToRoute
            // A route takes precedence over a numeric id. When a route is set, the draft id is
            // reset to -1 and replaced below by an id computed from the route.
            if (route != null) {
                draft.popUpToRoute = route
                draft.popUpToId = -1
                draft.popUpToInclusive = builder.inclusive
                draft.popUpToSaveState = builder.saveState
            } else {
                draft.popUpToId = builder.popUpToId
                draft.popUpToRoute = null
                draft.popUpToInclusive = builder.inclusive
                draft.popUpToSaveState = builder.saveState
            }
            val popUpToRoute = draft.popUpToRoute
            return if (popUpToRoute != null) {
                DestinationRoutes.companion
                // The destination id is the String.hashCode of the route with this fixed prefix,
                // so the same route always yields the same id.
                val destinationId = ("android-app://androidx.navigation/" + popUpToRoute).hashCode()
                NavigationOptions(
                    draft.singleTop,
                    draft.restoreState,
                    destinationId,
                    draft.popUpToInclusive,
                    draft.popUpToSaveState,
                    draft.enterAnim,
                    draft.exitAnim
                ).also { it.popUpToRoute = popUpToRoute }
            } else {
                NavigationOptions(
                    draft.singleTop,
                    draft.restoreState,
                    draft.popUpToId,
                    draft.popUpToInclusive,
                    draft.popUpToSaveState,
                    draft.enterAnim,
                    draft.exitAnim
                )
            }
        }

        /** Turns user input into an http(s) base address without a trailing chat-completions path. */
        @JvmStatic
        fun normalizeBaseUrl(text: String): String? {
            // Returns null for blank input and for any input that still contains a space after
            // trimming, before any parsing happens.
            val trimmed = text.trim()
            if (trimmed.isEmpty() || trimmed.contains(' ')) {
                return null
            }
            val withScheme = (if (!trimmed.contains("://")) "http://" + trimmed else trimmed).trimEnd('/')
            val locale = Locale.ROOT
            val base = (if (withScheme.lowercase(locale).endsWith("/chat/completions"))
                withScheme.dropLast(17) else withScheme).trimEnd('/')
            val uri = try {
                URI(base)
            } catch (e: URISyntaxException) {
                return null
            }
            val scheme = uri.scheme?.lowercase(locale)
            if (scheme == "http" || scheme == "https") {
                val host = uri.host
                // A URI that parses but has no host, for example because the authority is not a
                // valid server name, is rejected.
                if (host != null && host.isNotEmpty()) {
                    val rawPath = uri.rawPath ?: ""
                    val path = if (rawPath.isEmpty()) "" else rawPath
                    // The result is rebuilt from the scheme, raw authority and raw path only, so
                    // any query or fragment in the input is dropped.
                    return scheme + "://" + uri.rawAuthority + path
                }
            }
            return null
        }

        @JvmStatic
        fun resolveImage(request: FrameRequest): Handset? {
            // Returns null when no source can be resolved or when ImageChecks rejects the format
            // at the requested size.
            val source = ImageSourceResolver.resolve(request) ?: return null
            val format = source.format()
            val pixelWidth = request.width
            val pixelHeight = request.height
            // The aspect ratio divides by max(1, height), so a zero height yields the width itself
            // instead of a division by zero. For example, 1920 by 1080 gives about 1.778.
            return if (!ImageChecks.supports(format, pixelWidth, pixelHeight)) null
            else Handset(source, pixelWidth.toDouble() / max(1, pixelHeight))
        }

        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            // The no-elements sentinel means updateThreadContext installed nothing, so there is
            // nothing to restore.
            if (oldState === noThreadElements) {
                return
            }
            if (oldState !is ThreadStateSnapshot) {
                val element = context.fold(null, stateKeyTen)
                Intrinsics.checkNotNull(element!!)
                throw NullPointerException()
            }
            val elements = oldState.elements
            val index = elements.size - 1
            if (index >= 0) {
                // Restoring a stored element is not supported here.
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun insetSize(width: Float, size: Long): Long {
            // Subtracts width once from each packed dimension and clamps the result at zero. For
            // example, a 100 by 40 size inset by 50 becomes 50 by 0.
            val w = max(0f, PackedSize.width(size) - width)
            val h = max(0f, PackedSize.height(size) - width)
            return PackedOffset.packFloats(w, h)
        }

        @JvmStatic
        fun threadContextElements(context: CoroutineContext): Any = context.fold(0, stateKeyNine)!!

        // These throw helpers return Nothing, so callers can use them inside expressions such as
        // an elvis branch. The last two both throw IllegalStateException but are exposed under
        // different JVM names.
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwInvalidState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        @JvmName("throwIllegalState")
        fun throwStateError(message: String): Nothing = throw IllegalStateException(message)

        /** Copies the collection into a new array, growing by half when it yields more elements than its size. */
        @JvmStatic
        fun toObjectArray(elements: Collection<*>): Array<Any?> {
            val size = elements.size
            var result = EMPTY_ARRAY
            // A zero-size collection, or one whose iterator is already exhausted, gets the shared
            // EMPTY_ARRAY.
            if (size != 0) {
                val iterator = elements.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // Reaching the end of the array while the iterator still has elements
                        // means the collection yielded more than its reported size, so the array
                        // grows instead of failing.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: next = 4 gives (13 ushr 1) = 6. If the addition
                            // overflows and the new size is not larger, the size is clamped to
                            // 2147483645, and OutOfMemoryError is thrown once that limit is
                            // reached.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out early, so the result is trimmed to the count
                            // actually read. A size of 3 with only 2 elements yields an array of
                            // length 2.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            return result
        }

        /** Copies the collection into the given array when it fits, otherwise into a new one of the same type. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @JvmName("toTypedArray")
        fun copyToArray(elements: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = elements.size
            // For an empty collection, only slot 0 of the caller's array is cleared, as a
            // terminator when the array has room.
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = elements.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is reused when the collection fits. Otherwise a new array
                    // of the same component type is created by reflection, so the runtime element
                    // type is preserved.
                    var buffer: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var index = 0
                    while (true) {
                        val next = index + 1
                        buffer[index] = iterator.next()
                        if (next >= buffer.size) {
                            if (!iterator.hasNext()) {
                                return buffer
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            buffer = buffer.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was filled only partly, the slot right after
                            // the last element is set to null so the caller can see where the data
                            // ends. Because next is below the array size here, that index is in
                            // range.
                            if (buffer === array) {
                                array[next] = null
                                return array
                            }
                            return buffer.copyOf(next)
                        }
                        index = next
                    }
                }
                // The reported size was nonzero but the iterator yielded nothing, so this case is
                // handled like an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun toBitmapConfig(format: Int): Bitmap.Config {
            // Kinds 0 to 4 are checked in order, and any format matching none of them falls back
            // to ARGB_8888, the same result as kind 0.
            return if (ImageConfigKind.matches(format, 0)) Bitmap.Config.ARGB_8888
            else if (ImageConfigKind.matches(format, 1)) Bitmap.Config.ALPHA_8
            else if (ImageConfigKind.matches(format, 2)) Bitmap.Config.RGB_565
            else if (ImageConfigKind.matches(format, 3)) Bitmap.Config.RGBA_F16
            else if (ImageConfigKind.matches(format, 4)) Bitmap.Config.HARDWARE
            else Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            // A null count is computed from the context with threadContextElements. A count of 0
            // returns the sentinel, and an Int count seeds a snapshot of that many slots that is
            // folded with stateKeyEleven.
            val value = countOrElement ?: threadContextElements(context)
            return if (value === 0) {
                noThreadElements
            } else if (value !is Int) {
                Intrinsics.checkNotNull(value)
                throw NullPointerException()
            } else {
                context.fold(ThreadStateSnapshot(value, context), stateKeyEleven)
            }
        }

        @JvmStatic
        fun validateMinMaxLines(minLines: Int, maxLines: Int) {
            // Both values must be at least 1, and equal values pass. For example, (3, 3) is
            // accepted, (0, 5) fails the first check and (5, 3) fails the second.
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        /** Reads the hex wake credential up to the first zero byte and passes it to the native bridge. */
        @JvmStatic
        fun wakeHost(host: PairingCredentials) {
            // The key bytes are read as ASCII text that ends at the first zero byte, or at the end
            // of the array if there is none.
            val key = host.registrationKey
            val zeroIndex = key.indexOf(0)
            val length = if (zeroIndex < 0) key.size else zeroIndex
            val text = String(key, 0, length, Charsets.US_ASCII)
            val credential = try {
                // Parsed as an unsigned base-16 long, so up to 16 digits in either case are
                // accepted. For example, "1a2b" gives 6699. Text that is not a valid number, or is
                // too long, becomes an IllegalStateException before the bridge is called.
                java.lang.Long.parseUnsignedLong(text, 16)
            } catch (e: NumberFormatException) {
                null
            } ?: throw IllegalStateException("Registration key is not a wake credential")
            NativeBridge.wake(host.address, credential)
        }

        @JvmStatic
        fun createDefault(): ToggleState = ToggleState(false)

        @JvmStatic
        fun hexDigitValue(hexstring: Char): Int {
            // Accepts both letter cases, so 'C' and 'c' both give 12. Any other character throws
            // IllegalArgumentException.
            return when (hexstring) {
                in '0'..'9' -> hexstring - '0'
                in 'a'..'f' -> hexstring - 'a' + 10
                in 'A'..'F' -> hexstring - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $hexstring")
            }
        }

        @JvmStatic
        fun withRotation(paint: ColorSpace): ColorSpace {
            val target = WhitePoints.reference
            val source = ColorAdapter.BRADFORD
            // Spaces whose model is not RGB are returned unchanged.
            return if (!ColorSpaces.sameSpace(paint.model, ColorSpaces.rgbSpace)) paint else {
                // This cast relies on the model check above; only RGB spaces reach this point.
                paint as RgbSpec
                val sourceOffset = paint.whitePoint
                // If the white point is already within 0.001 of the reference in both x and y, the
                // space is returned as is and no matrices are built.
                if (sameOffset(sourceOffset, target)) paint else {
                    val scale = sourceOffset.toXyz()
                    // Builds the BRADFORD adaptation from the source white to the reference white,
                    // then applies it after the space's own transform, so the new space keeps its
                    // primaries and transfer functions but uses the reference white point.
                    val transform = computeScaledTransform(source.delegate as FloatArray, scale, target.toXyz())
                    val newTransform = multiplyMatrix3(transform, paint.transform)
                    RgbSpec(
                        paint.name,
                        paint.primaries,
                        target,
                        newTransform,
                        paint.encodeFunction,
                        paint.decodeFunction,
                        paint.minValue,
                        paint.maxValue,
                        paint.transferParams,
                        -1
                    )
                }
            }
        }

        @JvmStatic
        @JvmName("applyBorder")
        fun border(modifier: Modifier, width: Float, color: Long, shape: Any): Modifier {
            // The color is wrapped in a brush, and the border element is added after the existing
            // modifiers by then(), so its position in the chain follows the modifiers already on
            // it.
            val brush = StrokeBrush(color)
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun computeRect(aspectRatio: Double, top: Double, right: Double, box: BoundingBox, paddingTop: Boolean): BoundingBox? {
            // The size is the smaller of aspectRatio and either top or right, chosen by
            // paddingTop; results below 0.120 give null.
            val size = min(aspectRatio, if (paddingTop) top else right)
            if (size < 0.120) return null
            // With paddingTop the rectangle starts 0.008 to the right of the box, and otherwise it
            // ends 0.008 to the left of it. For example, aspectRatio 0.3, top 0.2 and box.right
            // 0.5 give a rectangle from 0.508 to 0.708 with the box's own top and bottom.
            val start = if (paddingTop) box.right + 0.008 else (box.left - 0.008) - size
            return BoundingBox(
                start,
                box.top,
                start + size,
                box.bottom
            )
        }

        /** Returns 0 when granted, -1 when the permission is denied and -2 when its app-op is not allowed. */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // -1 is PackageManager.PERMISSION_DENIED, so a plain permission denial returns before
            // any app-op check.
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            // permissionToOp returns null for permissions that have no app-op, and those count as
            // granted once the permission check has passed.
            val op = AppOpsManager.permissionToOp(permission)
            if (op != null) {
                // packageName starts as the context's own package and is looked up from the uid
                // only when that is null. In that case it cannot equal ownPackage below, so the
                // proxy-note branch is taken.
                if (packageName == null) {
                    val packages = context.packageManager.getPackagesForUid(uid)
                    if (packages == null || packages.size <= 0) {
                        return -1
                    }
                    packageName = packages[0]
                }
                val ownUid = android.os.Process.myUid()
                val ownPackage = context.packageName
                val mode: Int
                if (ownUid == uid && Objects.equals(ownPackage, packageName)) {
                    // On API 29 and later, the calling uid is checked first and then the app's own
                    // uid with its opPackageName. A missing AppOpsManager is treated as mode 1,
                    // which is later reported as -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOps = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                        if (result == 0) {
                            val opPackage = context.opPackageName
                            result = appOps?.checkOpNoThrow(op, uid, opPackage) ?: 1
                        }
                        mode = result
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                }
                // Any mode other than 0, which is AppOpsManager.MODE_ALLOWED, means the op is not
                // allowed.
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }

        @JvmStatic
        fun computeScaledTransform(transform: FloatArray, from: FloatArray, to: FloatArray): FloatArray {
            // Both white-point vectors are overwritten in place, so callers must not reuse the
            // arrays they passed.
            transformVectorInPlace(transform, from)
            transformVectorInPlace(transform, to)
            // Computes the per-channel ratio of destination to source in the transformed space.
            // The result is inverse(T) times diag(ratio) times T, and a zero source component
            // gives an infinite or NaN entry.
            val scale = floatArrayOf(to[0] / from[0], to[1] / from[1], to[2] / from[2])
            return multiplyMatrix3(invertMatrix3(transform), scaleMatrix3(scale, transform))
        }

        @JvmStatic
        @JvmName("collectInteractionState")
        fun rememberStateful(concatenatedSize: Dispatcher, content: UiComposer, text: Int): MutableValue {
            // Slots are read in a fixed order, first the state and then the collector, and Compose
            // matches remembered values by position. The number and order of these rememberedValue
            // calls must stay the same on every composition.
            var id = content.rememberedValue()
            val empty = DispatcherHolder.pool
            if (id === empty) {
                id = SnapshotMutableState(false)
                content.updateRememberedValue(id)
            }
            val state = id as MutableValue
            // Decides whether to rebuild the collector. When (text and 6) equals 4, it is rebuilt
            // without asking the composer. When (text and 0xE) is 0, 8, 10, 12 or 14,
            // composer.changed decides; text = 0, for example, gives 0 xor 6 = 6 > 4, so the
            // composer is asked.
            val layoutScope = ((text and 0xE) xor 6) > 4 && content.changed(concatenatedSize) || (text and 6) == 4
            var offset = content.rememberedValue()
            if (layoutScope || offset === empty) {
                offset = InteractionCollector(concatenatedSize, state, null)
                content.updateRememberedValue(offset)
            }
            // The collector runs as a launched effect keyed on the dispatcher, and it updates the
            // same remembered state that this function returns.
            Effects.launchedEffect(concatenatedSize, content, offset as Function2<Any?, Any?, Any?>)
            return state
        }

        @JvmStatic
        fun sameOffset(a: Chromaticity, b: Chromaticity): Boolean {
            // The identity check gives a fast path. Otherwise both chromaticity coordinates must
            // differ by less than 0.001.
            return a === b || abs(a.x - b.x) < 0.001f && abs(a.y - b.y) < 0.001f
        }

        @JvmStatic
        fun containsPoint(u: RectF, f: Float, f1: Float): Boolean =
            f in u.left..u.right && f1 in u.top..u.bottom

        @JvmStatic
        fun intersectionArea(box: BoundingBox, boxes: List<BoundingBox>): Double =
            boxes.sumOf {
                max(0.0, min(box.right, it.right) - max(box.left, it.left)) *
                        max(0.0, min(box.bottom, it.bottom) - max(box.top, it.top))
            }

        @JvmStatic
        fun createTransition(from: ColorSpace, to: ColorSpace, velocity: Int): Connector {
            // Converting a space to itself needs no work, so the same instance gets an identity
            // converter.
            if (from === to) {
                return IdentityConverter(from, from, 1)
            }
            // The specialised converter is used only when both sides are RGB; any other pair uses
            // the generic connector.
            return if (ColorSpaces.sameSpace(from.model, ColorSpaces.rgbSpace) && ColorSpaces.sameSpace(to.model, ColorSpaces.rgbSpace)) {
                RgbConverter(
                    from as RgbSpec,
                    to as RgbSpec,
                    velocity,
                )
            } else {
                Connector(from, to, velocity)
            }
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        /**
         * Asks the native bridge to probe the given address, or every other address of the
         * local /24 network when none is given. Returns an empty list when the bridge is unavailable.
         */
        @JvmStatic
        fun discoverHosts(timeoutMs: Int, subnet: String?): List<ConsoleInfo> {
            // Discovery is skipped entirely and an empty list is returned when the native bridge
            // reports it is unavailable.
            if (!NativeBridge.INSTANCE.available) return emptyList()

            val targets: List<String> = when {
                // A non-null subnet argument is probed as a single target, without being expanded.
                subnet != null -> listOf(subnet)
                else -> {
                    val local = localIpv4Address() ?: return emptyList()
                    // Without a subnet, the first three octets of the local private address form
                    // the prefix, and hosts 1 to 254 are probed. For example, a local address
                    // ending in .23 yields the other 253 addresses.
                    val base = local.split(".").dropLast(1).joinToString(".")
                    (1..254).map { "$base.$it" }.filter { it != local }
                }
            }
            if (targets.isEmpty()) return emptyList()

            // A null reply from the bridge is treated as finding no hosts.
            val result = NativeBridge.discover(targets.toTypedArray(), timeoutMs) ?: return emptyList()
            return result.mapNotNull { line ->
                val parts = line.split(*charArrayOf())
                // Reply lines with fewer than three fields are dropped. Fields 3 and 4 are
                // optional and become null when absent or empty, and field 2 maps to true only
                // when it is exactly "1".
                if (parts.size < 3) return@mapNotNull null
                ConsoleInfo(
                    parts[0],
                    parts[1],
                    parts.getOrNull(3)?.ifEmpty { null },
                    parts.getOrNull(4)?.ifEmpty { null },
                    parts[2] == "1",
                )
            }
        }

        @JvmStatic
        fun intEquals(cachedHeight: Int, activeSeatFocusIndex: Int): Boolean {
            return cachedHeight == activeSeatFocusIndex
        }

        @JvmStatic
        fun mapEndpoint(
            hostEnd: LineHeightCache?,
            format: TextDirection,
            size: TextStyleSpec,
            bytes: DensityInfo,
            placeholder: FontResolver
        ): LineHeightCache {
            // Reuses the passed-in cache when the direction and resolver are the same instances,
            // the style is equal and the density value matches.
            if (hostEnd != null && format === hostEnd.direction && size == hostEnd.style &&
                bytes.density() == hostEnd.density.density && placeholder === hostEnd.resolver
            ) {
                return hostEnd
            }
            // Next tries the last cache this function created, which is shared through a static
            // field by every caller.
            val sampledSrc = LineHeightCache.last
            if (sampledSrc != null && format === sampledSrc.direction && size == sampledSrc.style &&
                bytes.density() == sampledSrc.density.density && placeholder === sampledSrc.resolver
            ) {
                return sampledSrc
            }
            val paragraphIntrinsics = TextStyles.resolveDefaults(size, format)
            val n = Density.of(bytes.density(), bytes.fontScale())
            val mapped = LineHeightCache(format, paragraphIntrinsics, n, placeholder)
            // A new cache replaces the shared last entry, so the next call with the same inputs
            // can reuse it.
            LineHeightCache.last = mapped
            return mapped
        }

        @JvmStatic
        @JvmName("resolveGameTitle")
        fun localizedTitle(context: Context, title: String): String {
            TitleNormalizer.knownTitles
            // The suffix is removed before normalising, so titles with and without it map to the
            // same key.
            val key = TitleNormalizer.normalize(title.removeSuffix(" (ek satırlar)"))
            // Each branch normalises its title when it is reached, and the first match wins. A
            // title with no match is returned unchanged, including any suffix it had.
            val resId = when (key) {
                TitleNormalizer.normalize("Grand Theft Auto VI") -> R.string.game_title_1
                TitleNormalizer.normalize("Grand Theft Auto V") -> R.string.game_title_2
                TitleNormalizer.normalize("Red Dead Redemption 2") -> R.string.game_title_3
                TitleNormalizer.normalize("") -> R.string.game_title_4
                TitleNormalizer.normalize("Marvel's Spider-Man 2") -> R.string.game_title_5
                TitleNormalizer.normalize("Death Stranding 2: On the Beach") -> R.string.game_title_6
                TitleNormalizer.normalize("Elden Ring") -> R.string.game_title_7
                TitleNormalizer.normalize("Elden Ring Nightreign") -> R.string.game_title_8
                TitleNormalizer.normalize("Assassin's Creed Shadows") -> R.string.game_title_9
                TitleNormalizer.normalize("Call of Duty: Black Ops 7") -> R.string.game_title_10
                TitleNormalizer.normalize("Call of Duty: Black Ops 6") -> R.string.game_title_11
                TitleNormalizer.normalize("Battlefield 6") -> R.string.game_title_12
                TitleNormalizer.normalize("EA Sports FC 26") -> R.string.game_title_13
                TitleNormalizer.normalize("Mafia: The Old Country") -> R.string.game_title_14
                TitleNormalizer.normalize("The Last of Us Part II Remastered") -> R.string.game_title_15
                TitleNormalizer.normalize("") -> R.string.game_title_16
                TitleNormalizer.normalize("Cyberpunk 2077") -> R.string.game_title_17
                TitleNormalizer.normalize("Hogwarts Legacy") -> R.string.game_title_18
                TitleNormalizer.normalize("Resident Evil Requiem") -> R.string.game_title_19
                TitleNormalizer.normalize("Silent Hill f") -> R.string.game_title_20
                TitleNormalizer.normalize("Metal Gear Solid Delta: Snake Eater") -> R.string.game_title_21
                TitleNormalizer.normalize("Borderlands 4") -> R.string.game_title_22
                TitleNormalizer.normalize("Kingdom Come: Deliverance II") -> R.string.game_title_23
                TitleNormalizer.normalize("Clair Obscur: Expedition 33") -> R.string.game_title_24
                TitleNormalizer.normalize("Final Fantasy VII Rebirth") -> R.string.game_title_25
                TitleNormalizer.normalize("Stellar Blade") -> R.string.game_title_26
                TitleNormalizer.normalize("Black Myth: Wukong") -> R.string.game_title_27
                TitleNormalizer.normalize("Baldur's Gate 3") -> R.string.game_title_28
                TitleNormalizer.normalize("Horizon Forbidden West") -> R.string.game_title_29
                TitleNormalizer.normalize("Alan Wake 2") -> R.string.game_title_30
                TitleNormalizer.normalize("Indiana Jones and the Great Circle") -> R.string.game_title_31
                TitleNormalizer.normalize("Dying Light: The Beast") -> R.string.game_title_32
                TitleNormalizer.normalize("Ghost of Tsushima") -> R.string.game_title_33
                TitleNormalizer.normalize("Star Wars Outlaws") -> R.string.game_title_34
                TitleNormalizer.normalize("The Witcher 3: Wild Hunt") -> R.string.game_title_35
                TitleNormalizer.normalize("Monster Hunter Wilds") -> R.string.game_title_36
                TitleNormalizer.normalize("Split Fiction") -> R.string.game_title_37
                TitleNormalizer.normalize("Hollow Knight: Silksong") -> R.string.game_title_38
                TitleNormalizer.normalize("Marvel's Wolverine") -> R.string.game_title_39
                TitleNormalizer.normalize("Assassin's Creed Mirage") -> R.string.game_title_40
                TitleNormalizer.normalize("Assassin's Creed Valhalla") -> R.string.game_title_41
                TitleNormalizer.normalize("Assassin's Creed Odyssey") -> R.string.game_title_42
                TitleNormalizer.normalize("Assassin's Creed Origins") -> R.string.game_title_43
                TitleNormalizer.normalize("Call of Duty: Modern Warfare III") -> R.string.game_title_44
                TitleNormalizer.normalize("Call of Duty: Modern Warfare II") -> R.string.game_title_45
                TitleNormalizer.normalize("Call of Duty: Warzone") -> R.string.game_title_46
                TitleNormalizer.normalize("Resident Evil 4") -> R.string.game_title_47
                TitleNormalizer.normalize("Resident Evil Village") -> R.string.game_title_48
                TitleNormalizer.normalize("Resident Evil 2") -> R.string.game_title_49
                TitleNormalizer.normalize("Resident Evil 3") -> R.string.game_title_50
                TitleNormalizer.normalize("Resident Evil 7: Biohazard") -> R.string.game_title_51
                TitleNormalizer.normalize("Silent Hill 2") -> R.string.game_title_52
                TitleNormalizer.normalize("The Last of Us Part I") -> R.string.game_title_53
                TitleNormalizer.normalize("") -> R.string.game_title_54
                TitleNormalizer.normalize("Call of Duty: Modern Warfare (2019)") -> R.string.game_title_55
                else -> return title
            }
            return context.getString(resId)
        }

        @JvmStatic
        fun toProvider(engine: EngineKind): Engine? = when (engine.ordinal) {
            3 -> Engine.GEMINI
            4 -> Engine.OPENAI
            5 -> Engine.CLAUDE
            6 -> Engine.LOCAL
            else -> null
        }

        @JvmStatic
        fun getDrawable(context: Context, i: Int): Drawable? {
            return TintRegistry.instance().load(context, i)
        }

        @JvmStatic
        fun getJavaClass(type: KClass<*>): Class<*> {
            // Assumes the KClass implementation is ClassBasedDeclarationContainer; any other
            // implementation fails with ClassCastException.
            return (type as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun getBoxedJavaClass(type: KClass<*>): Class<*> {
            val jClass = (type as ClassBasedDeclarationContainer).jClass
            // Reference types are returned unchanged, and primitive types are mapped to their
            // wrapper classes. For example, Int::class gives java.lang.Integer and void gives
            // Void.
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> jClass
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleCoroutineException(throwable: Throwable, context: CoroutineContext) {
            // Every registered hook receives the exception. If a hook throws, the failure is
            // passed to the current thread's uncaught-exception handler and the loop continues
            // with the next hook.
            for (handler in ExceptionHandlers.all as Collection<ExceptionHook>) {
                try {
                    handler.handleException(throwable, context)
                } catch (rethrowOrReject: Throwable) {
                    val rethrownOrRejected =
                        if (throwable === rethrowOrReject) throwable else RuntimeException("Exception while trying to handle coroutine exception", rethrowOrReject).also {
                            it.addSuppressed(throwable)
                        }
                    Thread.currentThread().let {
                        it.uncaughtExceptionHandler.uncaughtException(it, rethrownOrRejected)
                    }
                }
            }
            // The context is attached as a suppressed diagnostic, and any failure while doing so
            // is ignored so that the final delivery below still happens.
            try {
                throwable.addSuppressed(ContextDiagnostic(context))
            } catch (re: Throwable) {
                // ignore
            }

            // The original throwable always reaches the current thread's uncaught handler,
            // whatever the hooks did.
            Thread.currentThread().let {
                it.uncaughtExceptionHandler.uncaughtException(it, throwable)
            }
        }

        /** Inverts a column-major 3x3 matrix. */
        @JvmStatic
        fun invertMatrix3(m: FloatArray): FloatArray {
            val a = m[0]
            val b = m[1]
            val c = m[2]
            val d = m[3]
            val e = m[4]
            val f = m[5]
            val g = m[6]
            val h = m[7]
            val i = m[8]

            // Computes the inverse as the adjugate divided by the determinant; a singular matrix
            // gives infinite or NaN entries. For example, diag(2, 4, 5) inverts to diag(0.5, 0.25,
            // 0.2).
            val t0 = e * i - h * f
            val t1 = h * c - b * i
            val t2 = b * f - e * c

            val det = a * t0 + d * t1 + g * t2

            val inv = FloatArray(m.size)
            inv[0] = t0 / det
            inv[1] = t1 / det
            inv[2] = t2 / det
            inv[3] = (g * f - d * i) / det
            inv[4] = (i * a - g * c) / det
            inv[5] = (c * d - f * a) / det
            inv[6] = (d * h - g * e) / det
            inv[7] = (g * b - h * a) / det
            inv[8] = (a * e - d * b) / det

            return inv
        }

        @JvmStatic
        fun invokeComposable(composer: UiComposer, content: Function2<UiComposer, Int, Any?>) {
            content.invoke(composer, 1)
        }

        /** True for addresses in 10.0.0.0/8, 172.16.0.0/12 and 192.168.0.0/16. */
        @JvmStatic
        fun isPrivateAddress(address: String): Boolean {
            // Requires exactly four numeric parts, and anything else returns false. Octet values
            // are not range-checked.
            val octets = address.split(*charArrayOf()).mapNotNull { it.toIntOrNull() }
            if (octets.size != 4) {
                return false
            }
            if (octets[0] == 10 || (octets[0] == 192 && octets[1] == 168)) {
                return true
            }
            // Covers 172.16 through 172.31, so 172.20 is private and 172.32 is not.
            return octets[0] == 172 && octets[1] in 16..31
        }
    }

}
