/*
 * Computes selection handle positions for one selectable, identified by key, from a layout read
 * through a supplier. The visible line limit is computed once per layout object and cached in
 * cachedLayout and lastLine, and the synchronized method guards that pair.
 */
package app.core;

public final class OffsetLineCache {
    public AnchorContext cachedLayout;
    public final long key;
    public final StateSupplier layoutCache;
    public int lastLine;
    public final StateSupplier layoutSource;

    /**
     * Handles the start handle when z is true and the end handle otherwise. It returns
     * PackedOffset.UNSPECIFIED unless that anchor belongs to this key, the source is attached and
     * a layout exists. Otherwise the offset is clamped between 0 and the last visible line end
     * before lookup.
     */
    public final long getHandlePosition(TextSelection textSelection, boolean z) {
        SelectionAnchor selectionAnchor = textSelection.start;
        SelectionAnchor selectionAnchor2 = textSelection.end;
        long j = this.key;
        boolean z2 = true;
        if ((z && selectionAnchor.selectableId != j) || (!z && selectionAnchor2.selectableId != j)) {
            z2 = false;
        }
        long j2 = PackedOffset.UNSPECIFIED;
        if (z2) {
            if (getLayoutIfReady() == null) {
                return j2;
            }
            AnchorContext anchorContext = (AnchorContext) this.layoutCache.get();
            if (anchorContext == null) {
                return j2;
            }
            int i = z ? selectionAnchor.offset : selectionAnchor2.offset;
            return UiHelpers.selectionHandlePosition(anchorContext, UiHelpers.coerceInInt(i, 0, findLineIndex(anchorContext)), z, textSelection.handlesCrossed);
        }
        return j2;
    }

    /**
     * Returns the end offset, not the index, of the last line whose top lies within the laid-out
     * height. It recomputes only when handed a different layout object.
     */
    public final synchronized int findLineIndex(AnchorContext anchorContext) {
        if (this.cachedLayout != anchorContext) {
            int i = anchorContext.paragraphs.lineCount - 1;
            int i2 = (int) (anchorContext.size & 4294967295L);
            if (anchorContext.hasVisualOverflow() && !anchorContext.paragraphs.didExceedMaxLines) {
                int c = anchorContext.paragraphs.lineForHeight((int) (anchorContext.size & 4294967295L));
                if (c > i) {
                    c = i;
                }
                i = c;
                while (true) {
                    if (-1 < i && anchorContext.paragraphs.lineTop(i) >= i2) {
                        i--;
                    } else {
                        break;
                    }
                }
                if (i < 0) {
                    i = 0;
                }
            }
            this.lastLine = anchorContext.getLineEnd(i, true);
            this.cachedLayout = anchorContext;
        }
        return this.lastLine;
    }

    public final RequestContext getLayoutIfReady() {
        RequestContext requestContext = (RequestContext) this.layoutSource.get();
        if (requestContext == null || !requestContext.isAttached()) {
            return null;
        }
        return requestContext;
    }

    public final AnnotatedText getLayoutResult() {
        AnchorContext anchorContext = (AnchorContext) this.layoutCache.get();
        return anchorContext == null ? new AnnotatedText(6, "", null) : anchorContext.layoutInput.text;
    }

    public OffsetLineCache(long j, StateSupplier stateSupplier, StateSupplier stateSupplier2) {
        this.key = j;
        this.layoutSource = stateSupplier;
        this.layoutCache = stateSupplier2;
        // -1 marks that no layout has been measured yet.
        this.lastLine = -1;
    }
}
