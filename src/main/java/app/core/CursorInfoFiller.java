/*
 * Adds the on-screen bounds of each text line that a selection covers to a CursorAnchorInfo
 * builder and returns that same builder; a collapsed selection adds nothing.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorInfoFiller {
    public static final CursorAnchorInfo.Builder fillCursorInfo(CursorAnchorInfo.Builder builder, AnchorContext ctx, FloatRect listener) {
        if (!listener.isCollapsed()) {
            ParagraphList textLayout = ctx.layout;
            int startLine = textLayout.getLineForOffset(listener.start);
            int endLine = textLayout.getLineForOffset(listener.end);
            if (startLine <= endLine) {
                while (true) {
                    float left = ctx.getLineLeft(startLine);
                    float top = textLayout.getLineTop(startLine);
                    float right = ctx.getLineRight(startLine);
                    float bottom = textLayout.getLineBottom(startLine);
                    SegmentFinders.addVisibleLineBounds(builder, left, top, right, bottom);
                    if (startLine == endLine) break;
                    startLine++;
                }
            }
        }
        return builder;
    }
}
