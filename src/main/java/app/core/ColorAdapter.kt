/*
 * Adapts one object to many roles: each constructor sets a numeric kind and a delegate, and each
 * method casts the delegate to the one type it needs, so a method only works on an instance built
 * with a matching delegate and otherwise throws ClassCastException. The roles cover pruning idle
 * pooled connections, cascading-menu hover and dismiss callbacks, TLS client credentials,
 * key-to-command mapping with fallback to the delegate, Parcel writing, canvas transforms, key
 * listener wrapping and load-state tracking. The EditText constructor nests one adapter inside
 * another, and setSubscribed depends on that two-level chain.
 */
package app.core

import android.animation.Animator
import app.core.KeyStore2 as Helpers
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.SparseArray
import android.view.KeyEvent
import android.widget.EditText
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import org.bouncycastle.tls.Certificate
import org.bouncycastle.tls.CertificateEntry
import org.bouncycastle.tls.CertificateRequest
import org.bouncycastle.tls.SignatureAndHashAlgorithm
import org.bouncycastle.tls.TlsAuthentication
import org.bouncycastle.tls.TlsClientProtocol
import org.bouncycastle.tls.TlsCredentials
import org.bouncycastle.tls.TlsServerCertificate
import org.bouncycastle.tls.crypto.TlsCrypto
import org.bouncycastle.tls.crypto.TlsCryptoParameters
import org.bouncycastle.tls.crypto.impl.bc.BcDefaultTlsCredentialedSigner
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto

open class ColorAdapter : MenuCallback, TlsAuthentication, KeyCommandMapping, Listener3, MenuHoverListener, CancelListener, IndexListener {
    /**
     * Selects which constructor branch built this instance; toString checks it for 0, and the int
     * and EditText constructors pick their delegate from it.
     */
    @JvmField
    val kind: Int

    /**
     * Backing object for every method; its runtime type must match the method called, since each
     * method casts it without checking.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        /**
         * Built through the (delegate, kind) constructor with kind 0, so the float array becomes
         * the delegate and toString reports "Bradford".
         */
        @JvmField
        val BRADFORD: ColorAdapter = ColorAdapter(floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f
        ), 0)
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * With kind 20 the delegate is a SettingsStore on the view; any other kind wraps a nested
     * kind-20 adapter, giving the outer-to-inner-to-SettingsStore chain that setSubscribed reads.
     */
    constructor(view: EditText, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> this.delegate = SettingsStore(view)
            else -> this.delegate = ColorAdapter(view, 20)
        }
    }

    constructor(inputStream: InputStream, outputStream: OutputStream, pairingTlsHandler: PairingTlsHandler, tlsClientProtocol: TlsClientProtocol) {
        this.kind = 4
        this.delegate = tlsClientProtocol
    }

    /**
     * Builds one row of Arc objects per segment, so floatArray needs one more entry than there are
     * segments, and arrayOfFloatArray needs an entry at index + 1 for each segment to supply the
     * end points.
     */
    constructor(intArray: IntArray, floatArray: FloatArray, arrayOfFloatArray: Array<FloatArray>) {
        this.kind = 9
        val length = floatArray.size - 1
        var type = 1
        // Mode 3 alternates between the last two arc directions
        var lastType = 1
        val resultArray = arrayOfNulls<Array<Arc?>>(length)

        for (index in 0 until length) {
            val subType = intArray[index]
            // Type codes 0, 4 and 5 give fixed types; 1 and 2 also become the remembered
            // direction; any unlisted code leaves type at its previous value.
            when (subType) {
                0 -> type = 3
                1 -> {
                    lastType = 1
                    type = lastType
                }
                2 -> {
                    lastType = 2
                    type = lastType
                }
                3 -> {
                    // Example: codes 3, 3 turn lastType from 1 into 2 and then back into 1.
                    lastType = if (lastType == 1) 2 else 1
                    type = lastType
                }
                4 -> type = 4
                5 -> type = 5
            }

            val floatArr = arrayOfFloatArray[index]
            // Two floats per point, so an array of 4 values gives 2 arcs, at offsets 0 and 2.
            val size = (floatArr.size / 2) + (floatArr.size % 2)
            val subArray = arrayOfNulls<Arc>(size)

            for (subIndex in 0 until size) {
                val offset = subIndex * 2
                // Each arc joins this segment's point to the point at the same offset in the next
                // segment's array.
                subArray[subIndex] = Arc(
                    type,
                    floatArray[index],
                    floatArray[index + 1],
                    floatArr[offset],
                    floatArr[offset + 1],
                    arrayOfFloatArray[index + 1][offset],
                    arrayOfFloatArray[index + 1][offset + 1]
                )
            }

            resultArray[index] = subArray
        }

        this.delegate = resultArray
    }

    constructor(counterTab: TextHost) {
        this.kind = 21
        this.delegate = TextHostHelper(counterTab)
    }

    /**
     * Kind 12 gets a connection pool on TaskScheduler.INSTANCE with minute units, which
     * closeConnections needs; kind 25 gets a SparseArray with initial capacity 10; any other kind
     * gets a NodeProviderWrapper around this.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> this.delegate = RealConnectionPool(TaskScheduler.INSTANCE, TimeUnit.MINUTES)
            25 -> this.delegate = SparseArray<Any>(10)
            else -> this.delegate = NodeProviderWrapper(this)
        }
    }

    fun getTabAt(index: Int): NodeInfo? = null

    fun onEvent(id: Int, tab: NodeInfo?, label: String?, extras: Bundle?) {}

    /**
     * Requires the kind-12 pool delegate.
     */
    fun closeConnections() {
        val counter = this.delegate as RealConnectionPool
        val iterator = (counter.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // The calls check, the removal and the noNewExchanges flag happen under the
            // connection's lock, so the connection cannot gain a call between the check and the
            // eviction; the socket is closed after the lock is released.
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                IoUtils.closeQuietly(socketToClose)
            }
        }
        // Once no connections remain, pending cleanup work is cancelled because nothing is left to
        // prune.
        if ((counter.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (counter.cleanupQueue as CleanupQueue).cancelAll()
        }
    }

    /**
     * Requires a CascadeMenu delegate.
     */
    override fun onBegin(menu: MenuModel, item: MenuItemModel) {
        val menuPopup = delegate as CascadeMenu
        val handler = menuPopup.handler

        // A null token drops every pending callback on the handler, including those for other
        // menus, even when the menu is not found below.
        handler.removeCallbacksAndMessages(null)

        var pe2: MenuEntry? = null
        val list = menuPopup.showingMenus
        var id = 0
        val size = list.size

        // Linear search for the menu among showingMenus; id ends as -1 when it is not shown.
        while (true) {
            if (id >= size) {
                id = -1
                break
            }

            if (menu === (list[id] as MenuEntry).menu) {
                break
            }
            id++
        }

        if (id == -1) return

        // The entry after the found one is the next menu in the cascade; for a menu at the last
        // index pe2 stays null.
        val i1 = id + 1
        if (i1 < list.size) {
            pe2 = list[i1] as MenuEntry
        }

        val task = MenuItemClickTask(this, pe2, item, menu)
        // Posted 200 ms ahead with the menu as token, so onEnd can cancel just this menu's pending
        // task.
        val uptimeMillis = SystemClock.uptimeMillis() + 200
        menuPopup.handler.postAtTime(task, menu, uptimeMillis)
    }

    /**
     * The presenter's own menu is never dismissed here; any other menu is cast to SubMenuModel,
     * which throws if it is not one, and is only dismissed when a callback exists and agrees.
     */
    override fun canDismiss(menu: MenuModel): Boolean {
        var canDismiss = false
        val presenter = delegate as MenuPresenter
        if (menu === presenter.menu) {
            return canDismiss
        }

        menu as SubMenuModel
        val callback = presenter.callback
        if (callback != null) {
            canDismiss = callback.canDismiss(menu)
        }
        return canDismiss
    }

    override fun onEnd(menu: MenuModel, item: MenuItemModel) {
        val menuPopup = delegate as CascadeMenu
        menuPopup.handler.removeCallbacksAndMessages(menu)
    }

    override fun onCancel() {
        val blAnimator = delegate as Animator
        blAnimator.end()
    }

    fun getCurrentTab(): NodeInfo? = null

    override fun onModeChanged(pos: Int) {
    }

    /**
     * A submenu first closes its whole root menu, passing false, before visibility is forwarded to
     * the presenter's callback, if there is one.
     */
    override fun dispatchVisibility(menu: MenuModel?, isAttached: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val presenter = delegate as MenuPresenter
        val sheetDetector: MenuCallback? = presenter.callback
        sheetDetector?.dispatchVisibility(menu, isAttached)
    }

    override fun notifyServerCertificate(tlsServerCertificate: TlsServerCertificate?) {
    }

    /**
     * Requires a PairingTlsHandler delegate; it answers the server's certificate request with a
     * one-certificate chain built from the handler's encoded certificate and signs with its
     * private key using RSA-PSS with SHA-256.
     */
    override fun getClientCredentials(certificateRequest: CertificateRequest): TlsCredentials {
        val pairingTlsHandler = delegate as PairingTlsHandler

        val crypto: TlsCrypto = pairingTlsHandler.crypto
        val bcCrypto = crypto as BcTlsCrypto
        val slotCertificateChainEncoded = Certificate.EMPTY_CHAIN
        val certificateEntry = arrayOf(
            CertificateEntry(
            bcCrypto.createCertificate(pairingTlsHandler.encodedCertificate),
            null
        )
        )
        // The chain reuses the request's context bytes, as a TLS 1.3 Certificate message must echo
        // them.
        val chain = Certificate(certificateRequest.certificateRequestContext, certificateEntry)
        val cryptoParams = TlsCryptoParameters(PairingTlsHandler.getClientContext(pairingTlsHandler))

        return BcDefaultTlsCredentialedSigner(
            cryptoParams,
            bcCrypto,
            pairingTlsHandler.privateKey,
            chain,
            SignatureAndHashAlgorithm.rsa_pss_rsae_sha256
        )
    }

    override fun onScrollStateChanged(state: Int) {
    }

    /**
     * Modifier branches are checked in order Shift+Ctrl, Ctrl, Shift, Alt, and only the first
     * matching branch is tried. For example, Ctrl+Shift+H returns 0 from the first branch and
     * never reaches the Ctrl+H rule, while Ctrl+Alt+Backspace takes the Ctrl branch and gives 22.
     */
    override fun mapKeyEvent(keyEvent: KeyEvent): Int {
        val packedShiftInt = ComposeHelpers.packShiftedInt(keyEvent.keyCode)

        val result = when {
            keyEvent.isShiftPressed && keyEvent.isCtrlPressed -> {
                when {
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_LEFT) -> 35
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_RIGHT) -> 36
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_UP) -> 38
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_DOWN) -> 37
                    else -> 0
                }
            }
            keyEvent.isCtrlPressed -> {
                when {
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_LEFT) -> 4
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_RIGHT) -> 3
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_UP) -> 6
                    KeyCode.sameCode(packedShiftInt, Keys.DIRECTION_DOWN) -> 5
                    KeyCode.sameCode(packedShiftInt, Keys.H) -> 20
                    KeyCode.sameCode(packedShiftInt, Keys.DELETE) -> 23
                    KeyCode.sameCode(packedShiftInt, Keys.BACKSPACE) -> 22
                    KeyCode.sameCode(packedShiftInt, Keys.BACKSLASH) -> 43
                    else -> 0
                }
            }
            keyEvent.isShiftPressed -> {
                when {
                    KeyCode.sameCode(packedShiftInt, Keys.MOVE_HOME) -> 41
                    KeyCode.sameCode(packedShiftInt, Keys.MOVE_END) -> 42
                    else -> 0
                }
            }
            keyEvent.isAltPressed -> {
                when {
                    KeyCode.sameCode(packedShiftInt, Keys.BACKSPACE) -> 24
                    KeyCode.sameCode(packedShiftInt, Keys.DELETE) -> 25
                    else -> 0
                }
            }
            else -> 0
        }

        // Zero means no command here, so the delegate, which must be a KeyCommandMapping, decides.
        return if (result == 0) {
            (delegate as KeyCommandMapping).mapKeyEvent(keyEvent)
        } else {
            result
        }
    }

    fun onPerformAction(action: Int, id: Int, extras: Bundle?): Boolean {
        return false
    }

    override fun toString(): String {
        // Any kind-0 instance reports this name, not only BRADFORD.
        if (kind == 0) {
            return "Bradford"
        }
        return super.toString()
    }

    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes one tag byte: 0 for unit type 0L, 1 for 0x100000000L, 2 for 0x200000000L, and also 0
     * for any other unit. The float value follows whenever the unit type is not 0L, so readers
     * must check the unit type, not just the tag, to know if a float follows.
     */
    fun writeEncodedLong(l: Long) {
        val unitType = TextSize.getUnitType(l)
        var b0: Byte = 0
        if (!TextSizeUnit.matches(unitType, 0L)) {
            if (TextSizeUnit.matches(unitType, 0x100000000L)) {
                b0 = 1
            } else if (TextSizeUnit.matches(unitType, 0x200000000L)) {
                b0 = 2
            }
        }

        writeByte2(b0)
        if (!TextSizeUnit.matches(TextSize.getUnitType(l), 0L)) {
            writeFloat2(TextSize.getValue(l))
        }
    }

    fun translate(dx: Float, dy: Float) {
        val lineIndex = delegate as LineIndex
        lineIndex.getCanvas().translate(dx, dy)
    }

    /**
     * Scales rather than rotates, around the pivot: translating to it, scaling, then translating
     * back keeps the pivot point fixed. With pivot (10, 10) and scale 2, (10, 10) stays put and
     * (11, 10) moves to (12, 10).
     */
    fun rotateAtTime(sx: Float, sy: Float, pivot: Long) {
        val lineIndex = delegate as LineIndex
        val drawCx = lineIndex.getCanvas()
        drawCx.translate(Offset.getX(pivot), Offset.getY(pivot))
        drawCx.scale(sx, sy)
        drawCx.translate(-Offset.getX(pivot), -Offset.getY(pivot))
    }

    /**
     * Null stays null, NumberKeyListener and KeyListenerWrapper instances are returned unchanged
     * so a listener is never wrapped twice, and any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        var keyListener = listener
        if (keyListener !is NumberKeyListener) {
            if (keyListener !is KeyListenerWrapper) {
                if (keyListener == null) {
                    keyListener = null
                } else {
                    if (keyListener !is NumberKeyListener) {
                        keyListener = KeyListenerWrapper(keyListener)
                    }
                }
            }
        }
        return keyListener
    }

    /**
     * Insets the drawing area: f0 and f1 are taken from the left and top, f2 and f3 from the right
     * and bottom. Width 100 with f0 = 10 and f2 = 20 leaves 70, and the origin then shifts by (10,
     * f1).
     */
    fun scrollBy(f0: Float, f1: Float, f2: Float, f3: Float) {
        val lineIndex = delegate as LineIndex
        val drawContext = lineIndex.getCanvas()

        val sizeSketch = ChangedFlags.packSize(
            SizeUtils.getWidth(lineIndex.getSize()) - (f2 + f0),
            SizeUtils.getHeight(lineIndex.getSize()) - (f3 + f1)
        )

        // The negated comparisons also reject NaN; the throw comes before setSize and translate,
        // so a failed call changes neither.
        if (!(SizeUtils.getWidth(sizeSketch) >= 0f) || !(SizeUtils.getHeight(sizeSketch) >= 0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }

        lineIndex.setSize(sizeSketch)
        drawContext.translate(f0, f1)
    }

    fun createResult(): ValueHolder5 {
        val screenTask = SessionHolder.getInstance()

        // Load state 1 yields a fixed true; otherwise a mutable false state is returned and
        // handed, with this adapter, to a FilterTask registered as an init callback.
        if (screenTask.getLoadState() == 1) {
            return ImmutableState(true)
        } else {
            val state = PsnScreenHelpers.createMutableState(false, Helpers.STRUCTURAL_EQUALITY)

            val callback = FilterTask(state, this)
            screenTask.registerInitCallback(callback)

            return state
        }
    }

    /**
     * Requires the outer-to-inner chain from the EditText constructor; calls that pass the current
     * value do nothing.
     */
    fun setSubscribed(subscribed: Boolean) {
        val settingsStore = (this.delegate as ColorAdapter).delegate as SettingsStore
        val billingState = settingsStore.backing as TextWatcherHelper

        if (billingState.enabled != subscribed) {
            if (billingState.initCallback != null) {
                val holder = SessionHolder.getInstance()
                val initCallback = billingState.initCallback
                java.util.Objects.requireNonNull(initCallback, "initCallback cannot be null")

                // The previous callback is unregistered under the holder's write lock, so it is
                // not removed while the callback list is being read.
                val lock: ReadWriteLock = holder.lock
                lock.writeLock().lock()
                try {
                    holder.initCallbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }

            billingState.enabled = subscribed

            // Enabling pushes the current load state to the view at once instead of waiting for a
            // callback.
            if (subscribed) {
                val billingServiceState = SessionHolder.getInstance().getLoadState()
                TextWatcherHelper.applyLoadState(billingState.view, billingServiceState)
            }
        }
    }
}
