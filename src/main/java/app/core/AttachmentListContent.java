/*
 * Composes the attach button's label as a single Text: the localized add string, a space, then the
 * attachment count over a fixed limit of three. It reads only the attachments state, on each call.
 */
package app.core;

import com.targamgi.app.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of the report screen's attach button (ReportScreenContent, kind 2): the text and how many of three are taken. */
public final class AttachmentListContent implements Function2 {
    public final MutableValue uploading;
    public final MutableValue attachments;
    public final int kind;

    public AttachmentListContent(MutableValue uploading, MutableValue attachments, int kind) {
        this.uploading = uploading;
        this.attachments = attachments;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The attachments value must be a Collection. The size is read on every composition, so
        // the label follows the list: two attachments give " 2/3".
        int count = ((Collection) this.attachments.getValue()).size();
        // The trailing 131070 mask leaves every optional Text argument at its default, so only the
        // text and the composer count.
        TextComposable.Text(StringResources.stringResource(R.string.report_media_add, composer) + " " + count + "/3", null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
