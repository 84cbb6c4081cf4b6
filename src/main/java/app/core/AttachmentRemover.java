/*
 * Composes one attachment row: the item's name and a readable size as two notes, then an outlined
 * remove button. The button is enabled only while uploading is unset. A click replaces the
 * attachments state with a copy that lacks this item, then clears message.
 */
package app.core;

import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One attachment's row on the report screen (ReportScreenContent, kind 3): its name and size, and a remove button
 * (not while the report is being sent) that takes it off the list and clears the picker's last message.
 */
public final class AttachmentRemover implements Function2 {
    public final MutableValue attachments;
    public final IdentifiedItem item;
    public final MutableValue uploading;
    public final MutableValue message;
    public final int kind;

    public AttachmentRemover(MutableValue attachments, IdentifiedItem item, MutableValue uploading, MutableValue message, int kind) {
        this.attachments = attachments;
        this.item = item;
        this.uploading = uploading;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        long size = this.item.sizeBytes;
        // Sizes of at least 1048576 bytes show in MB with one decimal, in the root locale, so
        // 1572864 gives "1.5". Smaller sizes round up to whole KB with a floor of 1: 0 gives 1 and
        // 1025 gives 2.
        String sizeText = size >= 1048576
                ? StringResources.stringResourceWithArgs(R.string.report_size_mb, new Object[]{String.format(Locale.ROOT, "%.1f", size / 1048576.0)}, composer)
                : StringResources.stringResourceWithArgs(R.string.report_size_kb, new Object[]{Math.max(1, (size + 1023) / 1024)}, composer);
        Widgets.note(this.item.name, 0L, composer, 0, 2);
        Widgets.note(sizeText, 0L, composer, 0, 2);
        ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.report_media_remove, composer), null,
                !StateChecks.isSet(this.uploading), () -> {
                    // A new list is built and set rather than changing the current one, so the
                    // state sees a new value. remove drops only the first entry equal to item.
                    List left = new ArrayList((Collection) this.attachments.getValue());
                    left.remove(this.item);
                    this.attachments.setValue(left);
                    this.message.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
