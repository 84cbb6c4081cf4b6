/*
 * Top-level helpers: a QR code bitmap renderer, a sign-in callback parser, a reader for one raw
 * HTTP request, text comparison that decides whether a text repeats older text, a frame loop that
 * drives Compose animations, and tracing, file and text layout utilities. createQrBitmap runs the
 * whole QR path itself: mode choice, Reed-Solomon coding, mask choice and pixels;
 * SecondScreenPanel feeds it a URL. Animations go from runAnimationWrapper to
 * advanceAnimationFrame each frame, then to syncAnimationState. Text checks run from mergeNewLines
 * or hasNewContentSince through matchesAnyLine, isSimilarText and sharesMostWords. The only shared
 * mutable state is the three top-level fields: the trace reflection cache and signInState.
 */
@file:JvmName("AppUtils")

package app.core

import android.content.ClipData
import app.core.AuthCallback as AuthCredentials
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.text.Layout
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatToVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.spring
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.android.BidiRun
import androidx.compose.ui.text.android.HorizontalPositionCache
import androidx.compose.ui.text.android.LayoutHelper
import androidx.compose.ui.text.android.TextLayout
import android.text.SegmentFinder
import com.taldelor.mobile.service.TranslationService
import com.targamgi.app.R
import kotlinx.coroutines.delay
import org.json.JSONObject
import app.core.QrVersion as Version
import app.core.EcBlock as ECB
import app.core.QrMode as Mode
import app.core.QrEncoder as Encoder
import app.core.MinimalEncoder.ResultNode
import app.core.CodedException2 as ApiException
import app.core.AuthFailureReason as ApiErrorType
import app.core.TextUtils2 as TextMatcher
import app.core.ProgressState as SizedValue
import android.os.Trace as TraceApi29Impl
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Trace tag that isTraceEnabled reads by reflection on first use before API 29; it stays 0 until
 * then.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Cached Trace.isTagEnabled lookup. Null means it has not been looked up yet, so isTraceEnabled
 * fills this field and traceTagApp together.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/** The random state that the last sign-in page was opened with; a callback counts only when it brings it back. */
@JvmField
var signInState: String? = null

/**
 * Returns credentials only when the callback's state equals signInState and its code value holds
 * JSON with non-empty string access_token and userId; every other case, a JSON parse failure
 * included, gives null. Pieces without both a name and a value are skipped, and a later duplicate
 * parameter overwrites an earlier one. A malformed percent escape makes URLDecoder throw
 * IllegalArgumentException, so the raw text is kept instead.
 */
fun parseAuthCallback(url: String): AuthCredentials? {
    val q = url.split(*charArrayOf()).filter { it.isNotEmpty() }
    var state: String? = null
    var data: String? = null

    for (part in q) {
        val s = part.split(*charArrayOf(), limit = 2)
        if (s.size == 2) {
            if (s[0] == "state") {
                state = try {
                    URLDecoder.decode(s[1], "UTF-8")
                } catch (e: IllegalArgumentException) {
                    s[1]
                }
            }

            if (s[0] == "code") {
                // Plus signs are removed before decoding because URLDecoder would otherwise turn
                // each one into a space inside the JSON.
                val stripped = s[1].replace("+", "")

                data = try {
                    URLDecoder.decode(stripped, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    stripped
                }
            }
        }
    }

    val c = signInState
    val code = data
    // A null signInState rejects every callback, so the sign-in page must have been opened first;
    // a blank code is rejected before any JSON parsing.
    if (c == null || state != c || code.isNullOrBlank()) {
        return null
    }

    return try {
        val j = JSONObject(code)

        // optString turns a number or another JSON value into text, so the opt type check keeps
        // only real strings; a userId of 42, for example, gives null here.
        val tk = j.optString("access_token").takeIf { j.opt("access_token") is String && it.isNotEmpty() }
        val usrId = j.optString("userId").takeIf { j.opt("userId") is String && it.isNotEmpty() }

        if (tk != null && usrId != null) {
            // The email is optional and falls back to an empty string when it is absent or not a
            // string.
            AuthCredentials(tk, usrId, j.optString("inputEmailID").takeIf { j.opt("inputEmailID") is String } ?: "")
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Blank input gives an empty object rather than an error; any parse failure is rethrown as
 * ApiException of type SERVICE, with the parser's exception kept as the cause.
 */
fun parseJson(s: String): JSONObject {
    return try {
        if (s.isBlank())
            JSONObject()
        else
            JSONObject(s)
    } catch (e: Exception) {
        throw ApiException(ApiErrorType.SERVICE, "", e)
    }
}

/**
 * Encodes content as a QR code at error correction level M and returns a square ARGB_8888 bitmap
 * with one pixel per module plus a 4-module light margin on every side. Throws
 * IllegalArgumentException for empty content and WriterException when the data fits no version.
 */
fun createQrBitmap(content: String): Bitmap {
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
        EncodeHintType.MARGIN to 4
    )

    require(content.isNotEmpty()) { "Found empty contents" }

    // The level round-trips through its enum name, so here it resolves to M; without a hint it
    // would be L.
    val errorCorrectionLevel = if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
        ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION].toString()) else ErrorCorrectionLevel.L

    val margin = if (hints.containsKey(EncodeHintType.MARGIN))
        hints[EncodeHintType.MARGIN].toString().toInt() else 4

    // The hints map holds only error correction and margin, so the GS1, compact, character set,
    // version and mask options all take their defaults below.
    val gs1Format = hints.containsKey(EncodeHintType.GS1_FORMAT) &&
            java.lang.Boolean.parseBoolean(hints[EncodeHintType.GS1_FORMAT].toString())
    val compact = hints.containsKey(EncodeHintType.QR_COMPACT) &&
            java.lang.Boolean.parseBoolean(hints[EncodeHintType.QR_COMPACT].toString())
    val hasEncodingHint = hints.containsKey(EncodeHintType.CHARACTER_SET)
    val defaultEncoding = Encoder.DEFAULT_BYTE_MODE_ENCODING
    val charset = if (hasEncodingHint) {
        try {
            Charset.forName(hints[EncodeHintType.CHARACTER_SET].toString())
        } catch (ignored: UnsupportedCharsetException) {
            defaultEncoding
        }
    } else {
        defaultEncoding
    }

    val qrCode: Version
    val headerAndDataBits2: BitArray
    // The compact path asks MinimalEncoder for a mixed-mode segmentation at three candidate
    // versions and keeps the smallest one that fits; the other path uses one mode for the whole
    // text.
    if (compact) {
        // Passing null lets MinimalEncoder choose its own charsets while the default byte encoding
        // is in force.
        val encoding: Charset? = if (charset == defaultEncoding) null else charset
        val rb = MinimalEncoder(content, encoding, gs1Format, errorCorrectionLevel)

        val versions = arrayOf(
            MinimalEncoder.getVersion(1),
            MinimalEncoder.getVersion(2),
            MinimalEncoder.getVersion(3)
        )

        val rbVersions = arrayOf(
            rb.encode(versions[0]),
            rb.encode(versions[1]),
            rb.encode(versions[2])
        )

        // Starting at Int.MAX_VALUE makes the first fitting candidate win; fitVersion stays -1
        // when none fits.
        var size = Int.MAX_VALUE
        var fitVersion = -1

        // Pick the smallest encoding that still fits its version
        for (i in 0 until 3) {
            val candidate = rbVersions[i]
            val candidateSize = candidate.getSize(candidate.version as Version)
            if (Encoder.willFit(candidateSize, versions[i], rb.ecLevel as ErrorCorrectionLevel) && candidateSize < size) {
                size = candidateSize
                fitVersion = i
            }
        }

        if (fitVersion < 0) {
            throw WriterException("Data too big for any version")
        }

        val finalBits = rbVersions[fitVersion]
        val headerAndDataBits = BitArray()

        // Each segment writes its 4-bit mode indicator, then a character count sized for the
        // segment's version, then either an ECI designator or its encoded characters.
        for (node in finalBits.list as ArrayList<ResultNode>) {
            val mode = node.mode
            headerAndDataBits.appendBits(mode.bits, 4)

            val characterLength = node.characterLength
            val resultList = node.resultList
            if (characterLength > 0) {
                headerAndDataBits.appendBits(
                    node.getCharacterCountIndicator(),
                    mode.getCharacterCountBits(resultList.version as Version)
                )
            }

            val encoderSet = (resultList.encoder as MinimalEncoder).encoders as ECIEncoderSet
            if (mode == Mode.ECI) {
                val eciCharset = encoderSet.encoders[node.charsetEncoderIndex].charset()
                // An ECI segment carries no characters, only the first ECI value of the charset it
                // switches to, in 8 bits, so the loop moves straight on.
                headerAndDataBits.appendBits((CharacterSetECI.NAME_TO_ECI[eciCharset.name()] as CharacterSetECI).values[0], 8)
                continue
            }

            if (characterLength > 0) {
                // The segment covers characterLength characters of the original string, starting
                // at fromPosition, encoded with the charset chosen for that segment.
                val text = (resultList.encoder as MinimalEncoder).stringToEncode as String
                val from = node.fromPosition
                Encoder.appendBytes(
                    text.substring(from, characterLength + from),
                    mode,
                    headerAndDataBits,
                    encoderSet.encoders[node.charsetEncoderIndex].charset()
                )
            }
        }

        headerAndDataBits2 = headerAndDataBits
        qrCode = finalBits.version as Version
    } else {
        val shiftJis = StringUtils.SHIFT_JIS_CHARSET

        // Kanji mode is picked only when the chosen charset is Shift_JIS and every character is a
        // double-byte kanji; otherwise the scan below decides.
        val mode: Mode = if (shiftJis == null || shiftJis != charset || !Encoder.isOnlyDoubleByteKanji(content)) {
            run {
                var hasNumeric = false
                var hasAlphanumeric = false

                // Any character that is neither a digit nor in the alphanumeric table forces byte
                // mode at once. Text that mixes digits and table characters gives ALPHANUMERIC,
                // because that flag is checked first. Digits alone give NUMERIC, and lowercase
                // letters give BYTE because they lie past the backtick and never reach the table.
                for (ch in content) {
                    if (ch in '0'..'9') {
                        hasNumeric = true
                    } else if ((if (ch < '`') Encoder.ALPHANUMERIC_TABLE[ch.code] else -1) != -1) {
                        hasAlphanumeric = true
                    } else {
                        return@run Mode.BYTE
                    }
                }

                if (hasAlphanumeric) {
                    Mode.ALPHANUMERIC
                } else if (hasNumeric) {
                    Mode.NUMERIC
                } else {
                    Mode.BYTE
                }
            }
        } else {
            Mode.KANJI
        }

        val headerAndDataBits = BitArray()

        if (mode == Mode.BYTE && hasEncodingHint) {
            val qe = CharacterSetECI.NAME_TO_ECI[charset.name()] as CharacterSetECI?
            if (qe != null) {
                // When a character set was given and it has an ECI, the header starts with the
                // 4-bit ECI mode indicator 7 and the 8-bit ECI value, so readers decode the bytes
                // in that charset.
                headerAndDataBits.appendBits(7, 4)
                headerAndDataBits.appendBits(qe.values[0], 8)
            }
        }

        if (gs1Format) {
            headerAndDataBits.appendBits(5, 4) // GS1 indicator
        }

        // Data bits are built apart from the header because the character count that goes between
        // them depends on the version, which is not known yet.
        headerAndDataBits.appendBits(mode.bits, 4)

        val dataBits = BitArray()
        Encoder.appendBytes(content, mode, dataBits, charset)

        val version: Version = if (!hints.containsKey(EncodeHintType.QR_VERSION)) {
            run {
                // The count field gets wider as the version grows. The first pass therefore
                // estimates with version 1's width and finds the first version that fits. It then
                // recomputes the bit total with that version's width and searches again from
                // version 1. If either pass fails, "Data too big" is thrown.
                val provisionalBits = mode.getCharacterCountBits(Version.getVersionForNumber(1)) +
                        headerAndDataBits.size + dataBits.size
                for (versionNum in 1..40) {
                    val provisionalVersion = Version.getVersionForNumber(versionNum)
                    if (Encoder.willFit(provisionalBits, provisionalVersion, errorCorrectionLevel)) {
                        val bitsNeeded = mode.getCharacterCountBits(provisionalVersion) +
                                headerAndDataBits.size + dataBits.size
                        for (v1 in 1..40) {
                            val v = Version.getVersionForNumber(v1)
                            if (Encoder.willFit(bitsNeeded, v, errorCorrectionLevel)) {
                                return@run v
                            }
                        }
                        throw WriterException("Data too big")
                    }
                }
                throw WriterException("Data too big")
            }
        } else {
            // A requested version is used as given, but only after checking that the data fits it
            // at the chosen level.
            val requestedVersion = Version.getVersionForNumber(hints[EncodeHintType.QR_VERSION].toString().toInt())
            if (!Encoder.willFit(
                    mode.getCharacterCountBits(requestedVersion) + headerAndDataBits.size + dataBits.size,
                    requestedVersion,
                    errorCorrectionLevel
                )
            ) {
                throw WriterException("Data too big for requested version")
            }
            requestedVersion
        }

        val result = BitArray()
        val headerSize = headerAndDataBits.size
        result.ensureCapacity(headerSize)
        for (i in 0 until headerSize) {
            result.appendBit(headerAndDataBits.get(i))
        }

        // Byte mode counts encoded bytes, so a multi-byte UTF-8 character counts more than once;
        // the other modes count characters.
        val numLetters = if (mode == Mode.BYTE) dataBits.getSizeInBytes() else content.length
        val bits = mode.getCharacterCountBits(version)
        val limit = 1 shl bits
        // The count must fit its field: with an 8-bit field the limit is 256, so 256 characters
        // throw and 255 pass.
        if (numLetters >= limit) {
            throw WriterException("$numLetters is bigger than ${limit - 1}")
        }
        result.appendBits(numLetters, bits)

        val dataSize = dataBits.size
        result.ensureCapacity(result.size + dataSize)
        for (i in 0 until dataSize) {
            result.appendBit(dataBits.get(i))
        }

        headerAndDataBits2 = result
        qrCode = version
    }

    // Terminate the data bits and pad them up to the data capacity
    val ecBlocks = qrCode.ecBlocks[errorCorrectionLevel.ordinal]
    // Summing the block counts over the level's groups gives the number of Reed-Solomon blocks.
    var blockCount = 0
    for (block in ecBlocks.blocks as Array<ECB>) {
        blockCount += block.count
    }
    // Data capacity is total codewords minus all error correction codewords, since every block
    // carries the same ecCodewordsPerBlock.
    val numEcBytes = blockCount * ecBlocks.ecCodewordsPerBlock
    val numTotalBytes = qrCode.totalCodewords
    val numDataBytes = numTotalBytes - numEcBytes
    val capacity = numDataBytes * 8
    if (headerAndDataBits2.size > capacity) {
        throw WriterException("data bits cannot fit in the QR Code" + headerAndDataBits2.size + "" + capacity)
    }
    // Up to four zero terminator bits are added, fewer if capacity is reached first, then zero
    // bits up to the next byte boundary. For example, 83 bits become 87 after the terminator and
    // 88, or 11 bytes, after the padding.
    var terminatorBits = 0
    while (terminatorBits < 4 && headerAndDataBits2.size < capacity) {
        headerAndDataBits2.appendBit(false)
        terminatorBits++
    }
    var numBitsInLastByte = headerAndDataBits2.size and 7
    if (numBitsInLastByte > 0) {
        while (numBitsInLastByte < 8) {
            headerAndDataBits2.appendBit(false)
            numBitsInLastByte++
        }
    }
    // The remaining data bytes are filled with the two pad codewords of the QR standard,
    // alternating and starting with 236.
    val numPaddingBytes = numDataBytes - headerAndDataBits2.getSizeInBytes()
    for (i in 0 until numPaddingBytes) {
        headerAndDataBits2.appendBits(if ((i and 1) == 0) 236 else 17, 8)
    }
    // Guards the padding arithmetic: from here on the stream holds exactly numDataBytes whole
    // bytes.
    if (headerAndDataBits2.size != capacity) {
        throw WriterException("Bits size does not equal capacity")
    }

    var numRsBlocks = 0
    for (block in ecBlocks.blocks as Array<ECB>) {
        numRsBlocks += block.count
    }
    if (headerAndDataBits2.getSizeInBytes() != numDataBytes) {
        throw WriterException("Number of bits and data bytes does not match")
    }

    // Split the data into blocks and add Reed-Solomon error correction to each
    val blockPairs = ArrayList<BlockPair>(numRsBlocks)
    var dataBytesOffset = 0
    var maxNumEcBytes = 0
    var maxNumDataBytes = 0
    // Splits the data into group 1 blocks and group 2 blocks one data byte longer, so that all
    // blocks carry the same number of EC bytes. For 134 total bytes, 62 data bytes and 4 blocks,
    // 134 % 4 gives 2 blocks in group 2. Group 1 blocks hold 15 data and 18 EC bytes, group 2
    // blocks hold 16 and 18, and 2*33 + 2*34 = 134 passes the checks.
    for (blockId in 0 until numRsBlocks) {
        val numDataBytesInBlock = IntArray(1)
        val numEcBytesInBlock = IntArray(1)
        if (blockId >= numRsBlocks) {
            throw WriterException("Block ID too large")
        }
        val numRsBlocksInGroup2 = numTotalBytes % numRsBlocks
        val numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2
        val numTotalBytesInGroup1 = numTotalBytes / numRsBlocks
        val numDataBytesInGroup1 = numDataBytes / numRsBlocks
        val numDataBytesInGroup2 = numDataBytesInGroup1 + 1
        val numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1
        val numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2
        if (numEcBytesInGroup1 != numEcBytesInGroup2) {
            throw WriterException("EC bytes mismatch")
        }
        if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
            throw WriterException("RS blocks mismatch")
        }
        if (numTotalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2 +
            (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1
        ) {
            throw WriterException("Total bytes mismatch")
        }
        // Lower block ids take the group 1 sizes, so the shorter blocks come first.
        if (blockId < numRsBlocksInGroup1) {
            numDataBytesInBlock[0] = numDataBytesInGroup1
            numEcBytesInBlock[0] = numEcBytesInGroup1
        } else {
            numDataBytesInBlock[0] = numDataBytesInGroup2
            numEcBytesInBlock[0] = numEcBytesInGroup2
        }

        val dataSize = numDataBytesInBlock[0]
        val dataBytes = ByteArray(dataSize)
        // dataBytesOffset counts the whole bytes already taken by earlier blocks; bits are packed
        // most significant bit first.
        var bitOffset = dataBytesOffset * 8
        for (i in 0 until dataSize) {
            var theByte = 0
            for (bit in 0 until 8) {
                if (headerAndDataBits2.get(bitOffset)) {
                    theByte = theByte or (1 shl (7 - bit))
                }
                bitOffset++
            }
            dataBytes[i] = theByte.toByte()
        }

        val numEcBytesHere = numEcBytesInBlock[0]
        val totalInBlock = dataSize + numEcBytesHere
        val toEncode = IntArray(totalInBlock)
        for (i in 0 until dataSize) {
            toEncode[i] = dataBytes[i].toInt() and 0xff
        }

        // Generator polynomials are rebuilt for each block, starting from the constant polynomial
        // 1.
        val field = GenericGF.QR_CODE_FIELD_256
        val cachedGenerators = ArrayList<GenericGFPoly>()
        cachedGenerators.add(GenericGFPoly(field, intArrayOf(1)))
        if (numEcBytesHere == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytesCount = totalInBlock - numEcBytesHere
        if (dataBytesCount <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        if (numEcBytesHere >= cachedGenerators.size) {
            var lastGenerator = cachedGenerators[cachedGenerators.size - 1]
            // Each step multiplies the previous generator by (x + a^(degree-1+generatorBase)) in
            // GF(256), where addition and subtraction are both XOR, so entry d of the list holds
            // the degree-d generator.
            for (degree in cachedGenerators.size..numEcBytesHere) {
                var factor = IntArray(2)
                factor[0] = 1
                // expTable holds powers of the field's primitive element, so this is the root for
                // this degree.
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val trimmed = IntArray(2 - firstNonZero)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, 2 - firstNonZero)
                        factor = trimmed
                    }
                }
                val generatorField = lastGenerator.field
                if (generatorField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                // Polynomial product, with coefficients stored highest degree first: each pair of
                // coefficients is multiplied in the field and XORed into the slot at the sum of
                // their positions.
                if (!lastGenerator.isZero() && factor[0] != 0) {
                    val lastCoefficients = lastGenerator.coefficients
                    val product = IntArray(lastCoefficients.size + factor.size - 1)
                    for (i in lastCoefficients.indices) {
                        val coefficient = lastCoefficients[i]
                        for (k in factor.indices) {
                            product[i + k] = product[i + k] xor generatorField.multiply(coefficient, factor[k])
                        }
                    }
                    lastGenerator = GenericGFPoly(generatorField, product)
                } else {
                    lastGenerator = generatorField.zero
                }
                cachedGenerators.add(lastGenerator)
            }
        }

        // A block with n EC bytes uses the degree-n generator.
        val generator = cachedGenerators[numEcBytesHere]
        var infoCoefficients = IntArray(dataBytesCount)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytesCount)
        if (dataBytesCount == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero data bytes are dropped so the polynomial's degree is its true degree; an
        // all-zero block becomes the single coefficient 0.
        if (dataBytesCount > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytesCount && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytesCount) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmed = IntArray(dataBytesCount - firstNonZero)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, dataBytesCount - firstNonZero)
                infoCoefficients = trimmed
            }
        }
        if (numEcBytesHere < 0) {
            throw IllegalArgumentException()
        }
        // Appending numEcBytesHere zero coefficients multiplies the data polynomial by x^n;
        // multiplying each coefficient by 1 keeps its value.
        val shifted = IntArray(infoCoefficients.size + numEcBytesHere)
        for (i in infoCoefficients.indices) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GenericGFPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.getDegree()
        val generatorCoefficients = generator.coefficients
        val leadingCoefficient = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }
        // Inverse of the generator's leading coefficient in GF(256), found through the log and exp
        // tables.
        val inverseLeading = field.expTable[field.size - field.logTable[leadingCoefficient] - 1]
        val zero = field.zero
        var quotient = zero
        // Polynomial long division: each step scales the generator to cancel the remainder's
        // leading term and XORs it away, until the remainder's degree falls below the generator's.
        // Only the final remainder is used, and its coefficients are the error correction bytes.
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            val degreeDifference = remainder.getDegree() - generator.getDegree()
            val remainderDegree = remainder.getDegree()
            val remainderCoefficients = remainder.coefficients
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeading)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val divisorField = generator.field
            val term: GenericGFPoly
            if (scale == 0) {
                term = divisorField.zero
            } else {
                // The extra zero slots at the end shift the scaled generator up by
                // degreeDifference degrees.
                val product = IntArray(generatorCoefficients.size + degreeDifference)
                for (i in generatorCoefficients.indices) {
                    product[i] = divisorField.multiply(generatorCoefficients[i], scale)
                }
                term = GenericGFPoly(divisorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GenericGFPoly
            if (scale == 0) {
                monomial = zero
            } else {
                val monomialCoefficients = IntArray(degreeDifference + 1)
                monomialCoefficients[0] = scale
                monomial = GenericGFPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        val ecCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder with leading zeros is shorter than n coefficients, so zeros are written in
        // front of it to keep the EC bytes aligned to n.
        val numZeroCoefficients = numEcBytesHere - ecCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytesCount + i] = 0
        }
        System.arraycopy(ecCoefficients, 0, toEncode, dataBytesCount + numZeroCoefficients, ecCoefficients.size)

        val ecBytes = ByteArray(numEcBytesHere)
        for (i in 0 until numEcBytesHere) {
            ecBytes[i] = toEncode[dataSize + i].toByte()
        }
        blockPairs.add(BlockPair(dataBytes, ecBytes))
        maxNumDataBytes = max(maxNumDataBytes, dataSize)
        maxNumEcBytes = max(maxNumEcBytes, numEcBytesHere)
        // The next block starts right after this block's data bytes.
        dataBytesOffset += numDataBytesInBlock[0]
    }
    // Every data byte must have gone into exactly one block.
    if (numDataBytes != dataBytesOffset) {
        throw WriterException("Data bytes does not match offset")
    }

    // Interleave data bytes, then error correction bytes, across the blocks
    val finalBits = BitArray()
    // Byte i of each block is taken in turn. With two 15-byte and two 16-byte blocks, rounds 0 to
    // 14 take four bytes each, and round 15 takes bytes only from the two longer blocks.
    for (i in 0 until maxNumDataBytes) {
        for (block in blockPairs) {
            val dataBytes = block.dataBytes
            if (i < dataBytes.size) {
                finalBits.appendBits(dataBytes[i].toInt(), 8)
            }
        }
    }
    // Error correction bytes are interleaved the same way, after all the data bytes.
    for (i in 0 until maxNumEcBytes) {
        for (block in blockPairs) {
            val ecBytes = block.errorCorrectionBytes
            if (i < ecBytes.size) {
                finalBits.appendBits(ecBytes[i].toInt(), 8)
            }
        }
    }
    if (numTotalBytes != finalBits.getSizeInBytes()) {
        throw WriterException("Interleaving error: $numTotalBytes and ${finalBits.getSizeInBytes()} differ.")
    }

    // Each version adds 4 modules per side to version 1's 21.
    val dimension = qrCode.versionNumber * 4 + 17
    val result = ByteMatrix(dimension, dimension, 1)

    // -1 means there is no valid fixed mask, so all eight are tried.
    var maskIndex = -1
    if (hints.containsKey(EncodeHintType.QR_MASK_PATTERN)) {
        maskIndex = hints[EncodeHintType.QR_MASK_PATTERN].toString().toInt()
        if (maskIndex !in 0..7) {
            maskIndex = -1
        }
    }

    val width = result.width
    val height = result.height

    // Choose the mask pattern with the lowest penalty
    if (maskIndex == -1) {
        maskIndex = -1
        var lowCost = Int.MAX_VALUE
        // Each candidate builds the full matrix into the same ByteMatrix and scores it; the lowest
        // total wins, and a tie keeps the earlier mask.
        for (candidate in 0 until 8) {
            MatrixUtil.buildMatrix(finalBits, errorCorrectionLevel, qrCode, candidate, result)
            // Penalty rule 1 scores long same-colour runs along rows and columns.
            val runPenalty = MaskUtil.applyMaskPenaltyRule1Internal(result, true) +
                    MaskUtil.applyMaskPenaltyRule1Internal(result, false)
            val cells = result.bytes as Array<ByteArray>

            // Rule 2 adds 3 points for each 2x2 square of one colour; overlapping squares each
            // count.
            var blockCount2x2 = 0
            for (y in 0 until height - 1) {
                val row = cells[y]
                for (x in 0 until width - 1) {
                    val value = row[x]
                    if (value == row[x + 1]) {
                        val nextRow = cells[y + 1]
                        if (value == nextRow[x] && value == nextRow[x + 1]) {
                            blockCount2x2++
                        }
                    }
                }
            }
            val blockPenalty = blockCount2x2 * 3 + runPenalty

            // Rule 3 adds 40 points for each dark-light-dark-dark-dark-light-dark run in a row or
            // column that has four non-dark cells before or after it.
            var finderLikeCount = 0
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val row = cells[y]
                    if (x + 6 < width && row[x].toInt() == 1 && row[x + 1].toInt() == 0 && row[x + 2].toInt() == 1 &&
                        row[x + 3].toInt() == 1 && row[x + 4].toInt() == 1 && row[x + 5].toInt() == 0 &&
                        row[x + 6].toInt() == 1
                    ) {
                        if ((x - 4 >= 0 && row.size >= x && (x - 4 until x).all { row[it].toInt() != 1 }) ||
                            (x + 7 >= 0 && row.size >= x + 11 && (x + 7 until x + 11).all { row[it].toInt() != 1 })
                        ) {
                            finderLikeCount++
                        }
                    }
                    if (y + 6 < height && cells[y][x].toInt() == 1 && cells[y + 1][x].toInt() == 0 &&
                        cells[y + 2][x].toInt() == 1 && cells[y + 3][x].toInt() == 1 && cells[y + 4][x].toInt() == 1 &&
                        cells[y + 5][x].toInt() == 0 && cells[y + 6][x].toInt() == 1
                    ) {
                        if ((y - 4 >= 0 && cells.size >= y && (y - 4 until y).all { cells[it][x].toInt() != 1 }) ||
                            (y + 7 >= 0 && cells.size >= y + 11 && (y + 7 until y + 11).all { cells[it][x].toInt() != 1 })
                        ) {
                            finderLikeCount++
                        }
                    }
                }
            }
            val finderPenalty = finderLikeCount * 40 + blockPenalty

            var darkCells = 0
            for (y in 0 until height) {
                val row = cells[y]
                for (x in 0 until width) {
                    if (row[x].toInt() == 1) {
                        darkCells++
                    }
                }
            }
            val totalCells = height * width
            // Rule 4 penalises dark/light imbalance in steps of 10 points, using integer division.
            // For a 21x21 matrix of 441 cells, 240 dark cells give |480 - 441| * 10 / 441 = 0. 270
            // dark cells give 990 / 441 = 2, which is 20 points.
            val penalty = abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + finderPenalty
            if (penalty < lowCost) {
                lowCost = penalty
                maskIndex = candidate
            }
        }
    }

    // The matrix is rebuilt with the chosen mask because the loop leaves the last candidate's
    // matrix in result.
    MatrixUtil.buildMatrix(finalBits, errorCorrectionLevel, qrCode, maskIndex, result)

    // The margin applies on both sides, hence twice.
    val quietZone = margin * 2
    val paddedWidth = width + quietZone
    val paddedHeight = quietZone + height
    val inputWidth = max(0, paddedWidth)
    val inputHeight = max(0, paddedHeight)

    // inputWidth equals paddedWidth, so multiple is 1, every module becomes one pixel and the
    // padding equals the margin. For version 1 with margin 4 that gives 29 x 29 pixels, with the
    // code starting at 4, 4.
    val multiple = min(inputWidth / paddedWidth, inputHeight / paddedHeight)
    val leftPadding = (inputWidth - width * multiple) / 2
    var topPadding = (inputHeight - height * multiple) / 2

    require(inputWidth >= 1 && inputHeight >= 1) { "Both dimensions must be greater than 0" }

    // Pixels are packed 32 per Int, so each row takes (width + 31) / 32 words; 29 pixels fit in
    // one word.
    val outputWidth = (inputWidth + 31) / 32
    val bits = IntArray(outputWidth * inputHeight)
    var y2 = 0
    // Dark modules set their multiple x multiple square of bits and light modules leave bits
    // clear. Pixel x sits at bit x & 31 of word x / 32 in its row.
    while (y2 < height) {
        var outputLeft = leftPadding
        var x = 0
        while (x < width) {
            if (result.get(x, y2).toInt() == 1) {
                require(topPadding >= 0 && outputLeft >= 0) { "Left and top must be nonnegative" }
                require(multiple >= 1 && multiple >= 1) { "Height and width must be at least 1" }

                val right = outputLeft + multiple
                val bottom = topPadding + multiple

                require(bottom <= inputHeight && right <= inputWidth) { "The region must fit inside the matrix" }

                for (y1 in topPadding until bottom) {
                    val offset: Int = y1 * outputWidth
                    for (x1 in outputLeft until right) {
                        bits[x1 / 32 + offset] = bits[x1 / 32 + offset] or (1 shl (x1 and 0x1F))
                    }
                }
            }
            x++
            outputLeft += multiple
        }
        y2++
        topPadding += multiple
    }

    // Copy each pixel of the bit matrix into the bitmap
    val array2D = Array(inputHeight) { BooleanArray(inputWidth) }

    // Unpacks the words back into one boolean per pixel.
    for (y3 in 0 until inputHeight) {
        for (x in 0 until inputWidth) {
            array2D[y3][x] = ((bits[x / 32 + y3 * outputWidth] ushr (x and 0x1F)) and 1) != 0
        }
    }

    // The matrix is square, so inputHeight serves as both width and height; pixel i reads row i /
    // inputHeight and column i % inputHeight.
    val intPixels = IntArray(inputHeight * inputHeight) { i ->
        array2D[i / inputHeight][i % inputHeight].let { if (it) Color.BLACK else Color.WHITE }
    }

    return Bitmap.createBitmap(
        intPixels, inputHeight, inputHeight, Bitmap.Config.ARGB_8888
    )
}

/**
 * Reads one HTTP request from the stream: headers up to the first blank line, then a body of
 * Content-Length bytes. A stream that ends before the blank line, or headers past 1 MiB, give a
 * request with empty method, path and body. Headers are decoded as ISO-8859-1 and the body as
 * UTF-8.
 */
fun readHttpRequest(stream: InputStream): HttpRequest {
    val headerBuffer = ByteArrayOutputStream()
    val buffer = ByteArray(16384)
    var headerEnd: Int
    // Read until the blank line that ends the headers
    while (true) {
        val received = headerBuffer.toByteArray()
        headerEnd = -1
        // Scans for CR LF CR LF, leaving headerEnd at the index of its first CR. The whole buffer
        // is rescanned after each read, so a terminator split across two reads is still found.
        for (i in 0 until received.size - 3) {
            if (received[i].toInt() == 13 && received[i + 1].toInt() == 10 &&
                received[i + 2].toInt() == 13 && received[i + 3].toInt() == 10
            ) {
                headerEnd = i
                break
            }
        }
        if (headerEnd >= 0) {
            break
        }
        val read = stream.read(buffer)
        // A read of 0 or less also ends the request, and so does a header buffer already past 1
        // MiB.
        if (read <= 0 || headerBuffer.size() > 1048576) {
            return HttpRequest("", "", "")
        }
        headerBuffer.write(buffer, 0, read)
    }

    val received = headerBuffer.toByteArray()
    val lines = String(received, 0, headerEnd, Charsets.ISO_8859_1).split("\r\n")
    val requestLine = lines[0].split(*charArrayOf())
    val contentLengthLine = lines.firstOrNull { it.startsWith("Content-Length:", ignoreCase = true) }
    // The value starts after the 15 characters of the header name and its colon; a missing or
    // non-numeric value means no body is awaited.
    val contentLength = contentLengthLine?.substring(15)?.trim()?.toIntOrNull() ?: 0

    val body = ByteArrayOutputStream()
    // Bytes read past the blank line during the header loop already belong to the body.
    body.write(received, headerEnd + 4, received.size - headerEnd - 4)
    // Stops once at least contentLength bytes are held or the stream ends; a final read can leave
    // more than contentLength bytes in the body.
    while (body.size() < contentLength) {
        val read = stream.read(buffer)
        if (read <= 0) {
            break
        }
        body.write(buffer, 0, read)
    }

    // A request line with fewer than two parts gives an empty method or path.
    val method = requestLine.getOrElse(0) { "" }
    val path = requestLine.getOrElse(1) { "" }
    return HttpRequest(method, path, String(body.toByteArray(), Charsets.UTF_8))
}

/**
 * Counts shared words as a multiset: each word of b can match only once, because a match removes
 * it from remaining. If the shorter list has one word, one shared word is enough. Otherwise at
 * least two shared words covering half the shorter list are needed. Word lists [a, b, c] and [a,
 * b, d] share 2 of 3, and 2 * 2 >= 3 gives true; [a, a] and [a, b] share only 1 and give false. An
 * empty list on either side gives false.
 */
fun sharesMostWords(s: String, b: String): Boolean {
    val words1 = splitWords(s)
    val words2 = splitWords(b)
    if (words1.isEmpty() || words2.isEmpty()) return false

    val remaining = words2.toMutableList()
    val common = words1.count { remaining.remove(it) }

    val minSize = min(words1.size, words2.size)
    return if (minSize <= 1) common >= 1 else common >= 2 && common * 2 >= minSize
}

fun textLength(text: String): Int {
    return TextMetrics.displayLength(text)
}

/**
 * Stores the owner as a view tag, where findLifecycleOwner finds the nearest one up the view tree;
 * passing null clears it.
 */
fun setViewLifecycleOwner(view: View, viewLifecycleOwner: LifecycleOwner?) {
    view.setTag(R.id.view_tree_lifecycle_owner, viewLifecycleOwner)
}

/**
 * Copies an animation frame's value, velocity, finish and frame times, and running flag into the
 * state. Velocity components are written into the state's existing vector in place, so the state
 * keeps the same velocityVector object.
 */
fun <T, V : AnimationVector> syncAnimationState(
    animation: AnimationScope<T, V>,
    state: AnimationState<T, V>
) {
    state.value = animation.value
    val isVector = state.velocityVector
    val newVel = animation.velocityVector
    val size = isVector.size
    var i = 0
    while (i < size) {
        isVector.setComponent(newVel.getComponent(i), i)
        i++
    }
    state.finishedTimeNanos = animation.finishedTimeNanos
    state.lastFrameTimeNanos = animation.lastFrameTimeNanos
    state.isRunning = animation.isRunning
}

/** The same for the renamed AnimationScope (AnimationRun) and AnimationState (AnimationStateHolder). */
fun syncAnimationState(animation: AnimationRun, state: AnimationStateHolder) {
    // Velocity is not copied here. isRunning is true only when the running value is exactly true,
    // so null counts as stopped.
    state.currentValue.setValue(animation.valueState.getValue())
    state.finishedTimeNanos = animation.finishedTimeNanos
    state.lastFrameTimeNanos = animation.lastFrameTimeNanos
    state.isRunning = animation.runningState.getValue() == true
}

/**
 * Words of the normalized text with empty pieces dropped, shared by sharesMostWords.
 */
fun splitWords(s: String): ArrayList<String> {
    return TextMatcher.normalize(s).split(*charArrayOf()).filterTo(ArrayList()) { it.isNotEmpty() }
}

/**
 * Shows the second-screen URL as a QR code, selectable text and a copy button, or an offline
 * notice when no local host address is known.
 */
@Composable
fun ColumnScope.SecondScreenPanel(refreshKey: Int = 0) {
    val context = LocalContext.current
    // A change of refreshKey rebuilds the URL, picking up a new address, port or view key.
    val url = remember(refreshKey) {
        // A host containing a colon is an IPv6 literal, so it is wrapped in brackets as URLs
        // require. Port 8787 is used when no service instance exists, and the view key is
        // URL-encoded as the k parameter.
        val host = TranslationService.localHostAddress()
        if (host == null) {
            null
        } else {
            val port = TranslationService.instance?.port ?: 8787
            val key = SessionKeyStore.current().viewKey()
            "http://" + (if (host.contains(':')) "[" + host + "]" else host) + ":" + port + "/view?k=" +
                    URLEncoder.encode(key, "UTF-8")
        }
    }
    // A QR encoding failure leaves qrBitmap null: the image is skipped, but the URL text and the
    // copy button still show.
    val qrBitmap = remember(url) {
        if (url != null) runCatching { createQrBitmap(url) }.getOrNull() else null
    }
    val copiedState = remember { mutableStateOf(false) }
    val copied = copiedState.value
    // The effect is keyed on copied, so each copy starts a fresh 2-second wait before the label
    // switches back.
    LaunchedEffect(copied) {
        if (copied) {
            delay(2000)
            copiedState.value = false
        }
    }

    // With no URL, only the offline notice shows.
    if (url == null) {
        Text(
            stringResource(R.string.second_screen_offline),
            color = AppColors.secondaryText,
            style = AppTypography.caption
        )
        return
    }

    if (qrBitmap != null) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                bitmap = qrBitmap.asImageBitmap(),
                contentDescription = stringResource(R.string.second_screen_title),
                modifier = Modifier
                    .size(200.dp)
                    .background(Palette.qrBackground, RoundedCornerShape(Dimens.qrCorner))
                    .padding(8.dp)
            )
        }
    }

    SelectionContainer {
        Text(url)
    }

    // The label reads history_copied while copiedState is true, which lasts 2 seconds after a tap.
    AppTextButton(
        stringResource(if (copiedState.value) R.string.history_copied else R.string.history_copy),
        onClick = {
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("url", url))
            copiedState.value = true
        }
    )

    Text(
        stringResource(R.string.second_screen_caption),
        color = AppColors.secondaryText,
        style = AppTypography.caption
    )
}

/**
 * Wraps SecondScreenPanel in a full-width card.
 */
@Composable
fun SecondScreenCard(refreshKey: Int, modifier: Modifier = Modifier) {
    AppCard(modifier.fillMaxWidth()) {
        SecondScreenPanel(refreshKey)
    }
}

// Java callers (RecomposeBlock, SettingsScreenContent2) use the composable ABI names SecondScreenContent and
// SecondScreenPreview, with composer and flags after the arguments; the composer is the current one.
fun SecondScreenContent(scope: TileScope, refreshKey: Int, composer: UiComposer?, changed: Int, defaults: Int) {
    // Bit 1 of defaults marks refreshKey as not passed, so it takes its default of 0.
    scope.SecondScreenPanel(if (defaults and 1 != 0) 0 else refreshKey)
}

/**
 * A null modifier falls back to the empty Modifier.
 */
fun SecondScreenPreview(refreshKey: Int, changed: Int, composer: UiComposer?, modifier: Modifier?) {
    SecondScreenCard(refreshKey, modifier ?: Modifier)
}

// Java callers (CompositeLambda) read the duration scale as getAnimationScale, from a Kotlin or a renamed context.
fun getAnimationScale(context: Any?): Float =
    if (context is CoroutineContext) getDurationScale(context) else 1.0f

/**
 * Returns true only when the reading has at least one non-empty trimmed piece and matchesAnyLine
 * finds every piece in previous; an empty reading gives false.
 */
fun hasNewContentSince(reading: String, previous: String): Boolean {
    val nw = reading.split(*charArrayOf())
        .map { it.trim() }
        .filter { it.isNotEmpty() }

    if (nw.isEmpty()) return false

    return nw.all { matchesAnyLine(it, previous) }
}

/**
 * Runs the animation frame by frame on the context's MonotonicFrameClock until it finishes,
 * pushing each frame into state and block. A startTimeNanos of Long.MIN_VALUE means the first
 * frame's time becomes the start time; any other value starts at once at that time. Cancellation
 * stops the scope and rethrows.
 */
suspend fun <T, V : AnimationVector> runAnimationWrapper(
    state: AnimationState<T, V>,
    animation: Animation<T, V>,
    startTimeNanos: Long,
    block: (AnimationScope<T, V>) -> Unit
) {
    // The initial value and velocity are sampled at play time 0.
    val initialValue = animation.getValueFromNanos(0L)
    val initialVelocityVector = animation.getVelocityVectorFromNanos(0L)
    var lateInitScope: AnimationScope<T, V>? = null
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = getDurationScale(coroutineContext)
            // The scope is created inside the first frame callback so that its start time is that
            // frame's time.
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                val scope = AnimationScope(
                    initialValue,
                    animation.typeConverter,
                    initialVelocityVector,
                    frameTimeNanos,
                    animation.targetValue,
                    frameTimeNanos
                ) { state.isRunning = false }
                lateInitScope = scope
                advanceAnimationFrame(scope, frameTimeNanos, durationScale, animation, state, block)
            }
            if (animation.isInfinite) {
                if (coroutineContext[InfiniteAnimationPolicy] != null) {
                    throw ClassCastException()
                }
                coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { onFrame(it) }
            }
        } else {
            val scope = AnimationScope(
                initialValue,
                animation.typeConverter,
                initialVelocityVector,
                startTimeNanos,
                animation.targetValue,
                startTimeNanos
            ) { state.isRunning = false }
            advanceAnimationFrame(scope, startTimeNanos, getDurationScale(coroutineContext), animation, state, block)
            lateInitScope = scope
        }

        // Each pass waits for one frame, and the duration scale is read again every frame so a
        // change takes effect mid-animation.
        while (lateInitScope!!.isRunning) {
            val durationScale = getDurationScale(coroutineContext)
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                advanceAnimationFrame(lateInitScope!!, frameTimeNanos, durationScale, animation, state, block)
            }
            if (animation.isInfinite) {
                if (coroutineContext[InfiniteAnimationPolicy] != null) {
                    throw ClassCastException()
                }
                coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { onFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        // The state is marked stopped only if its last frame came from this scope; if a newer
        // animation updated the state later, it stays running.
        lateInitScope?.isRunning = false
        if (lateInitScope?.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Springs a float from initialValue to targetValue with zero starting velocity, beginning on the
 * next frame, and reports value and velocity to block each frame until the animation finishes.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: SpringSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit
) {
    val converter = FloatToVector
    val initialVelocityVector = AnimationVector1D(0.0f)
    val animation = TargetBasedAnimation(
        animationSpec,
        converter,
        initialValue,
        targetValue,
        initialVelocityVector
    )
    runAnimationWrapper(
        AnimationState(converter, initialValue, initialVelocityVector),
        animation,
        Long.MIN_VALUE
    ) { block(it.value, it.velocity) }
}

/**
 * Trace.beginSection rejects names longer than 127 characters, so longer messages are cut to 127.
 */
fun beginTraceSection(message: String) {
    var finalMessage = message
    if (finalMessage.length > 127) {
        finalMessage = finalMessage.substring(0, 127)
    }
    Trace.beginSection(finalMessage)
}

/**
 * Joins the non-empty pieces with ", " and cuts the result at 200 characters.
 */
fun joinWordsForDisplay(s: String): String {
    val joined = s.split(*charArrayOf())
        .filter { it.isNotEmpty() }
        .joinToString(", ") { it.trim() }
    return joined.substring(0, min(joined.length, 200))
}

/**
 * A null argument is ignored, and only an IOException from close is swallowed; any other exception
 * still propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (ignore: IOException) {
        }
    }
}

/**
 * The raw resource stream is closed even when copying fails. Returns copyStreamToFile's result; a
 * missing resource throws from openRawResource rather than returning false.
 */
fun copyResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
    var `in`: InputStream? = null
    try {
        `in` = resources.openRawResource(resId)
        return copyStreamToFile(file, `in`)
    } finally {
        closeQuietly(`in`)
    }
}

/**
 * Overwrites file with the whole of in; on an IOException it logs and returns false. Disk writes
 * are allowed on this thread only for the copy, and the previous StrictMode policy is restored in
 * finally even on failure. in is left open for the caller.
 */
fun copyStreamToFile(file: File, `in`: InputStream): Boolean {
    val policy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var readLen: Int
        while (true) {
            readLen = `in`.read(buffer)
            if (readLen == -1) {
                break
            }
            out.write(buffer, 0, readLen)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(out)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Tells whether line already appears in older: first against all of older joined into one line,
 * then against each piece of older, by equal normalized text or by isSimilarText. A line that
 * normalizes to empty counts as already present.
 */
fun matchesAnyLine(line: String, older: String): Boolean {
    val t = TextMatcher.normalize(line)
    if (t.isEmpty()) return true

    if (isSimilarText(line, older.replace('\n', ' '))) return true

    return older.split(*charArrayOf()).any { o ->
        TextMatcher.normalize(o) == t || isSimilarText(line, o)
    }
}

/**
 * Advances one frame. Play time is the elapsed time divided by durationScale: a start of 1,000,000
 * ns, a frame at 17,000,000 ns and a scale of 2 give 8,000,000 ns. A scale of 0 jumps straight to
 * the full duration, so the animation finishes on this frame. The scope is marked finished at this
 * frame's time once the animation reports it is done.
 */
fun <T, V : AnimationVector> advanceAnimationFrame(
    scope: AnimationScope<T, V>,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: Animation<T, V>,
    state: AnimationState<T, V>,
    block: (AnimationScope<T, V>) -> Unit
) {
    val playTimeNanos = if (durationScale == 0.0f) {
        animation.durationNanos
    } else {
        ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
    }
    scope.lastFrameTimeNanos = frameTimeNanos
    scope.value = animation.getValueFromNanos(playTimeNanos)
    scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        scope.isRunning = false
    }
    // The state is updated before block runs, so block sees this frame already applied to the
    // state.
    syncAnimationState(scope, state)
    block(scope)
}

/**
 * Walks from this view up through its parent views and returns the first owner that
 * setViewLifecycleOwner stored; a parent that is not a View ends the walk.
 */
fun View.findLifecycleOwner(): LifecycleOwner? {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
        .firstOrNull()
}

/**
 * array holds a left, right pair per character from arrayStart on; this reads the right bound at
 * offset target. For arrayStart 10 and target 12 it reads index 5.
 */
fun getRunEnd(target: Int, arrayStart: Int, array: FloatArray): Float {
    return array[1 + 2 * (target - arrayStart)]
}

/**
 * No MotionDurationScale in the context means a scale of 1; a negative scale throws
 * IllegalStateException.
 */
fun getDurationScale(context: CoroutineContext): Float {
    val scale = context[MotionDurationScale]?.scaleFactor ?: 1.0f
    check(scale >= 0.0f) { "negative scale factor" }
    return scale
}

/**
 * Finds a text offset on one line whose segment, as segmentFinder defines it, satisfies
 * inclusionStrategy against rect. With includeFull true, runs are searched from the first and the
 * start of the first accepted segment is returned. With false, runs are searched from the last and
 * the end of the last accepted segment is returned. An empty line, or a line where no segment is
 * accepted, gives -1.
 */
fun findOffsetInRange(
    textLayout: TextLayout,
    layout: Layout,
    layoutHelper: LayoutHelper,
    lineNumber: Int,
    rect: RectF,
    segmentFinder: SegmentFinder,
    inclusionStrategy: (RectF, RectF) -> Boolean,
    includeFull: Boolean
): Int {
    val lb = layout.getLineTop(lineNumber)
    val ln = layout.getLineBottom(lineNumber)
    val ls = layout.getLineStart(lineNumber)
    val le = layout.getLineEnd(lineNumber)
    if (ls == le) return -1

    // Two floats per character: its left bound, then its right bound.
    val arraySize = 2 * (le - ls)
    val fs = FloatArray(arraySize)
    val innerLayout = textLayout.layout
    var charOffset = innerLayout.getLineStart(lineNumber)
    val endOffset = textLayout.getLineEnd(lineNumber)
    if (arraySize < (endOffset - charOffset) * 2) {
        throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }

    // Collect the left and right bounds of every character on the line
    val hx = HorizontalPositionCache(textLayout)
    // Which cached position is the left edge and which the right depends on whether the paragraph
    // and the character run in the same direction.
    val isLtrParagraph = innerLayout.getParagraphDirection(lineNumber) == Layout.DIR_LEFT_TO_RIGHT
    var idx = 0
    while (charOffset < endOffset) {
        val isRtlChar = innerLayout.isRtlCharAt(charOffset)
        val left: Float
        val right: Float
        if (isLtrParagraph && !isRtlChar) {
            left = hx.get(charOffset, false, false, true)
            right = hx.get(charOffset + 1, true, true, true)
        } else if (isLtrParagraph && isRtlChar) {
            right = hx.get(charOffset, false, false, false)
            left = hx.get(charOffset + 1, true, true, false)
        } else if (isRtlChar) {
            right = hx.get(charOffset, false, false, true)
            left = hx.get(charOffset + 1, true, true, true)
        } else {
            left = hx.get(charOffset, false, false, false)
            right = hx.get(charOffset + 1, true, true, false)
        }
        fs[idx] = left
        fs[idx + 1] = right
        idx += 2
        charOffset++
    }

    val helperLayout = layoutHelper.layout as Layout
    val stringStart = helperLayout.getLineStart(lineNumber)
    val stringEnd = helperLayout.getLineEnd(lineNumber)

    // The line is split into bidi runs so that each run is searched in its own visual order;
    // without bidi data the whole line is one run in the direction of its first character.
    val paragraph = layoutHelper.getParagraphForOffset(stringStart, false)
    val paragraphStart = layoutHelper.getParagraphStart(paragraph)
    val dir = layoutHelper.analyzeBidi(paragraph)
    val lineBidi = dir?.createLineBidi(stringStart - paragraphStart, stringEnd - paragraphStart)
    // An odd bidi level marks a right-to-left run.
    val runs: Array<BidiRun> = if (lineBidi != null) {
        Array(lineBidi.runCount) { i ->
            BidiRun(
                lineBidi.getRunStart(i) + stringStart,
                lineBidi.getRunLimit(i) + stringStart,
                lineBidi.getRunLevel(i) % 2 == 1
            )
        }
    } else {
        arrayOf(BidiRun(stringStart, stringEnd, helperLayout.isRtlCharAt(stringStart)))
    }
    // includeFull true walks runs from index 0 upward; false walks from the last run down.
    val ltrProgression = if (includeFull) 0..runs.size - 1 else runs.size - 1 downTo 0

    for (i in ltrProgression) {
        val run = runs[i]
        val rtl = run.isRtl
        val runStart = run.start
        val runEnd = run.end
        // For an RTL run, the visual extent goes from the left edge of its last character to the
        // right edge of its first.
        val left = if (rtl) fs[(runEnd - 1 - ls) * 2] else fs[(runStart - ls) * 2]
        val right = if (rtl) getRunEnd(runStart, ls, fs) else getRunEnd(runEnd - 1, ls, fs)

        val offset = if (includeFull) {
            run {
                // Runs that do not overlap rect horizontally are skipped.
                if (right >= rect.left && left <= rect.right) {
                    val firstOffset: Int
                    if (!rtl && rect.left <= left || rtl && rect.right >= right) {
                        firstOffset = runStart
                    } else {
                        // Binary search over left edges for the character under rect's leading
                        // side. For an LTR run with left edges 0, 10, 20, 30 and rect.left 15, mid
                        // 2 (edge 20) moves hi down and mid 1 (edge 10) moves lo up, ending on the
                        // character at 10.
                        var lo = runStart
                        var hi = runEnd
                        while (hi - lo > 1) {
                            val mid = (hi + lo) / 2
                            val x = fs[(mid - ls) * 2]
                            if (!rtl && x > rect.left || rtl && x < rect.right) {
                                hi = mid
                            } else {
                                lo = mid
                            }
                        }
                        firstOffset = if (rtl) hi else lo
                    }

                    // Starting at the segment after firstOffset, each segment clipped to the run
                    // is tested in order, moving by segment starts, until one passes or the run
                    // ends.
                    var segmentEnd = segmentFinder.nextEndBoundary(firstOffset)
                    if (segmentEnd != -1) {
                        val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                        if (segmentStart < runEnd) {
                            var start = if (segmentStart >= runStart) segmentStart else runStart
                            if (segmentEnd > runEnd) {
                                segmentEnd = runEnd
                            }
                            val lineRect = RectF(0.0f, lb.toFloat(), 0.0f, ln.toFloat())
                            while (true) {
                                lineRect.left = if (rtl) fs[(segmentEnd - 1 - ls) * 2] else fs[(start - ls) * 2]
                                val segmentRight: Float
                                if (rtl) {
                                    segmentRight = getRunEnd(start, ls, fs)
                                } else {
                                    // In LTR text the right bound belongs to the segment's last
                                    // character, segmentEnd - 1.
                                    segmentEnd--
                                    segmentRight = getRunEnd(segmentEnd, ls, fs)
                                }
                                lineRect.right = segmentRight
                                if (inclusionStrategy(lineRect, rect)) {
                                    return@run start
                                }
                                start = segmentFinder.nextStartBoundary(start)
                                if (start == -1 || start >= runEnd) {
                                    break
                                }
                                segmentEnd = segmentFinder.nextEndBoundary(start)
                                if (segmentEnd > runEnd) {
                                    segmentEnd = runEnd
                                }
                            }
                        }
                    }
                }
                -1
            }
        } else {
            run {
                if (right >= rect.left && left <= rect.right) {
                    val lastOffset: Int
                    // Mirror of the other branch: finds the last character under rect's trailing
                    // side, then tests segments backwards from there.
                    if (!rtl && rect.right >= right || rtl && rect.left <= left) {
                        lastOffset = runEnd - 1
                    } else {
                        var lo = runStart
                        var hi = runEnd
                        while (hi - lo > 1) {
                            val mid = (hi + lo) / 2
                            val x = fs[(mid - ls) * 2]
                            if (!rtl && x > rect.right || rtl && x < rect.left) {
                                hi = mid
                                continue
                            }
                            lo = mid
                        }
                        lastOffset = if (rtl) hi else lo
                    }

                    // lastOffset + 1 makes the lookup find the segment that contains lastOffset
                    // itself.
                    var segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1)
                    if (segmentStart != -1) {
                        var segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                        if (segmentEnd > runStart) {
                            if (segmentStart < runStart) {
                                segmentStart = runStart
                            }
                            if (segmentEnd > runEnd) {
                                segmentEnd = runEnd
                            }
                            val verticalRect = RectF(0.0f, lb.toFloat(), 0.0f, ln.toFloat())
                            while (true) {
                                verticalRect.left = if (rtl) fs[(segmentEnd - 1 - ls) * 2] else fs[(segmentStart - ls) * 2]
                                verticalRect.right = if (rtl) getRunEnd(segmentStart, ls, fs) else getRunEnd(segmentEnd - 1, ls, fs)
                                if (inclusionStrategy(verticalRect, rect)) {
                                    return@run segmentEnd
                                }
                                // Steps back one segment and stops once the run start is reached.
                                segmentEnd = segmentFinder.previousEndBoundary(segmentEnd)
                                if (segmentEnd == -1 || segmentEnd <= runStart) {
                                    break
                                }
                                segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                if (segmentStart < runStart) {
                                    segmentStart = runStart
                                }
                            }
                        }
                    }
                }
                -1
            }
        }
        // The first run that yields an offset in the search order wins.
        if (offset >= 0)
            return offset
    }

    return -1
}

/**
 * Creates a new empty file in the cache directory, named from the process id, thread id and a
 * counter from 0 to 99, and returns the first name that did not exist yet. Returns null when there
 * is no cache directory or all 100 names fail; an IOException just moves on to the next name.
 */
fun createTempFontFile(context: Context): File? {
    val fontsCacheDir = context.getCacheDir() ?: return null
    val id = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0..99) {
        val file = File(fontsCacheDir, id + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * On API 29 and later this asks Trace.isEnabled directly; on older versions it calls the cached
 * reflective method. An exception thrown by that call is rethrown as unchecked, while other
 * reflection failures are logged and report false.
 */
fun isTraceEnabled(): Boolean {
    val result: Boolean
    if (Build.VERSION.SDK_INT >= 29) {
        result = TraceApi29Impl.isEnabled()
    } else {
        result = try {
            // Cache the reflective lookup for later calls
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // A checked cause is wrapped in RuntimeException; a runtime cause is rethrown as is.
            if (e is InvocationTargetException) {
                val cause = e.getCause()
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            false
        }
    }
    return result
}

/**
 * Decides whether newer counts as similar to older; texts that TextMatcher.matches accepts give
 * false here. The checks run in order: whole-text similarity of 0.75 for equal word counts; equal
 * word counts where every differing word is CJK; and, for non-CJK texts, the span and
 * contiguous-run word checks. For CJK texts the last step is space-free similarity of 0.8 or
 * sharesMostWords.
 */
fun isSimilarText(newer: String, older: String): Boolean {
    if (TextMatcher.matches(newer, older)) {
        return false
    }

    val normalizedNewer = TextMatcher.normalize(newer)
    val normalizedOlder = TextMatcher.normalize(older)

    val newerWords = normalizedNewer.split(*charArrayOf()).filter { it.isNotEmpty() }
    val olderWords = normalizedOlder.split(*charArrayOf()).filter { it.isNotEmpty() }

    // Needs at least 4 normalized characters and the same number of words.
    if (normalizedNewer.length >= 4 && newerWords.size == olderWords.size) {
        if (TextMatcher.isSimilar(normalizedNewer, normalizedOlder, 0.75)) {
            return true
        }
    }

    // Same word count with only a few differing words, all of them CJK
    if (newerWords.size >= 2 && newerWords.size == olderWords.size) {
        // With 4 words, up to 2 may differ position by position, and each differing newer word
        // must pass isCjkText.
        val differingIds = newerWords.indices.filter { j -> newerWords[j] != olderWords[j] }
        if (differingIds.isNotEmpty() && differingIds.size * 2 <= newerWords.size) {
            if (differingIds.all { isCjkText(newerWords[it]) }) {
                return true
            }
        }
    }

    if (!ScriptDetector.isCjk(newer) && !ScriptDetector.isCjk(older)) {
        if (newerWords.isNotEmpty() && newerWords.size <= olderWords.size) {
            // Newer words appear in order but spread over a wider span of the older text
            if (newerWords.size >= 2 && newerWords.size < olderWords.size) {
                // Matches newer words greedily from the left. For newer [a, c] inside older [a, b,
                // c], a matches at 0 and c at 2, and the span of 3 exceeds 2 words, so the result
                // is true.
                var headMatch = -1
                var tailMatch = -1
                var k = 0
                for (i in olderWords.indices) {
                    if (k >= newerWords.size) break
                    if (olderWords[i] == newerWords[k]) {
                        if (headMatch < 0) headMatch = i
                        k++
                        tailMatch = i
                    }
                }

                if (k == newerWords.size && (tailMatch - headMatch + 1) > newerWords.size) {
                    return true
                }
            }

            val first = newer.trimStart().firstOrNull()
            val startsWithUpper = first != null && Character.isUpperCase(first)
            val trimmed = newer.trim().trimEnd('"', '\'', '\u201D', '\u2019', '\u00BB', ')', ']')
            if (trimmed.isNotEmpty() && "".contains(trimmed.last()) &&
                (startsWithUpper || newerWords.size >= olderWords.size)
            ) {
                return false
            }

            // Newer words as a contiguous run inside the older words
            val diff = olderWords.size - newerWords.size
            // Slides newer over older one position at a time. For newer [b, c] and older [a, b, c,
            // d], diff is 2 and the match at start 1 gives true; finding no match by start diff
            // gives false.
            if (diff >= 0) {
                var start = 0
                while (olderWords.subList(start, newerWords.size + start) != newerWords) {
                    if (start == diff) {
                        return false
                    }
                    start++
                }
                return true
            }
        }
        return false
    }

    // For CJK texts spaces are dropped before comparing, and the shorter text needs at least 6
    // characters.
    val colonWords = normalizedNewer.replace(" ", "")
    val commaWords = normalizedOlder.replace(" ", "")
    val lenCom = min(colonWords.length, commaWords.length)
    return (lenCom >= 6 && TextMatcher.isSimilar(colonWords, commaWords, 0.8)) || sharesMostWords(newer, older)
}

/**
 * Appends to better the older lines it lacks. A line is kept if it is non-empty and not CJK,
 * matchesAnyLine does not find it in better, and no better line both matches it and resembles it
 * at 0.85. Returns better unchanged when nothing is kept. Otherwise it returns better with
 * trailing whitespace trimmed, then a newline, then the kept lines one per line.
 */
fun mergeNewLines(better: String, older: String): String {
    val betterLines = better.split(*charArrayOf())

    val olderLines = older.split(*charArrayOf())
        .map { it.trim() }
        .filter { it.isNotEmpty() && !ScriptDetector.isCjk(it) && !matchesAnyLine(it, better) }

    val unique = olderLines.filter { line ->
        !betterLines.any { nl ->
            TextMatcher.matches(nl, line) &&
                    TextMatcher.isSimilar(
                        TextMatcher.normalize(nl),
                        TextMatcher.normalize(line),
                        0.85
                    )
        }
    }

    if (unique.isEmpty()) return better
    return better.trimEnd() + "\n" + unique.joinToString("\n")
}

/**
 * Builds a one-line status text from the session minutes (negative values shown as 0), the memory
 * figures and a memory-state label. perfScore must not be null; otherwise !! throws
 * NullPointerException.
 */
fun formatSessionStatus(
    sessionMin: Long,
    totalMb: Long,
    perfScore: Long?,
    perfMb: Int,
    memoryState: Int
): String {
    val clienMem: String? = "" + perfScore!!.toLong() + ""
    return buildString {
        append("oturum "); append(max(0L, sessionMin)); append(" dk; bellek ")
        append(totalMb); append(""); append(clienMem ?: "")
        append("; bellek uyar\u0131s\u0131 "); append(perfMb); append("")
        // The label depends on memoryState: below 1, exactly 1, exactly 2, or 3 and above.
        append(
            when {
                memoryState < 1 -> "normal"
                memoryState == 1 -> "orta"
                memoryState == 2 -> ""
                else -> "kritik"
            }
        )
    }
}

/**
 * Returns false for text with no non-empty pieces, and for any piece whose first letter is missing
 * or not uppercase. That letter need not be the first character, so a quote in front of it is
 * allowed.
 */
fun isAllTitleCase(s: String): Boolean {
    val m = s.split(*charArrayOf())
        .map { it.trim() }
        .filter { it.isNotEmpty() }
    if (m.isEmpty())
        return false

    for (word in m) {
        val firstLetter = word.firstOrNull { it.isLetter() }
        if (firstLetter == null || !firstLetter.isUpperCase()) {
            return false
        }

        val trimmed = word.trim().trimEnd('"', '\'', '\u201D', '\u2019', '\u00BB', ')', ']')
        if (trimmed.isEmpty() || !"".contains(trimmed.last())) {
            return false
        }
    }

    return true
}

fun isCjkText(text: String): Boolean {
    return ScriptDetector.isCjk(text)
}

/**
 * Interleaves two strings character by character, starting with first. first must be as long as
 * second or one character longer, otherwise IllegalArgumentException is thrown. "ac" and "b" give
 * "abc"; "ab" and "cd" give "acbd".
 */
fun InterleaveLines(first: String, second: String): String {
    val len1 = first.length - second.length

    if (len1 < 0 || len1 > 1)
        throw IllegalArgumentException("Invalid input received")

    val result = StringBuilder(first.length + second.length)

    for (x in first.indices) {
        result.append(first[x])

        if (second.length > x)
            result.append(second[x])
    }

    return result.toString()
}

/**
 * Maps the content at uri read-only into memory. use closes the descriptor and the stream when the
 * block exits, and the mapping stays valid after its channel is closed. A null descriptor or any
 * IOException gives null.
 */
fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        contentResolver.openFileDescriptor(uri, "", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * Returns a new SizedValue built from length.
 */
fun createWithSize(length: Int): SizedValue {
    val bytes = SizeConstants.defaultSize
    return SizedValue(length)
}

// readHttpRequest's result: method, path and body.
private typealias HttpRequest = Triple<String, String, String>

// Java's getCause(), which Kotlin shows as the cause property.
private fun Throwable.getCause(): Throwable? = cause
