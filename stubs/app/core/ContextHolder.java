// Stand-in for a renamed dependency-injection holder of the application Context (the Firebase transport
// runtime's context module).
package app.core;

public class ContextHolder {
    public final Object context;
    /**
     * Under this name the renamer also left Compose foundation's SelectionController (text selection of a
     * BasicText): its StaticTextSelectionParams, the text's layout coordinates and its last layout result.
     */
    public SelectionParams contexts = SelectionParams.EMPTY;

    /** StaticTextSelectionParams: request = LayoutCoordinates (RequestContext), anchor = TextLayoutResult (AnchorContext). */
    public static final class SelectionParams {
        public static final SelectionParams EMPTY = new SelectionParams(null, null);
        public final RequestContext request;
        public final AnchorContext anchor;

        public SelectionParams(RequestContext request, AnchorContext anchor) {
            this.request = request;
            this.anchor = anchor;
        }
    }

    public ContextHolder(Object context) {
        this.context = context;
    }
}
