/*
 * One Function1 class covering three per-phase calculations over the initial and final specs of a
 * captured TextLayout2, chosen by variant. Variant 0 maps the packed size through a resize
 * transform, 1 gives the offset between two alignments of the final resized size, and any other
 * value gives a slide offset. Each call takes a TransitionPhase, and offset holds the packed size
 * every branch starts from. Phase ordinals above 2 throw NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class OffsetLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select the first two branches of invoke, and every other
     * value selects the slide branch.
     */
    public final int variant;
    public final TextLayout2 layout;
    public final long offset;

    public OffsetLambda(TextLayout2 textLayout, long j, int variant) {
        super(1);
        this.variant = variant;
        this.layout = textLayout;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                // size for the given phase, transformed by the matching resize spec if present
                TransitionPhase phase = (TransitionPhase) arg;
                TextLayout2 layout = this.layout;
                int ordinal = phase.ordinal();
                long size = this.offset;
                // Ordinal 0 uses the initial spec's resize transform, 2 the final one, and 1
                // returns the size unchanged; a missing resize or transform also leaves it
                // unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ChangeSize change = layout.finalSpec.data.resize;
                        if (change != null) {
                            Function1 transform = change.sizeTransform;
                            if (transform != null) {
                                size = ((PackedSize) transform.invoke(new PackedSize(size))).packed;
                            }
                        }
                    }
                } else {
                    ChangeSize change = layout.initialSpec.data.resize;
                    if (change != null) {
                        Function1 transform = change.sizeTransform;
                        if (transform != null) {
                            size = ((PackedSize) transform.invoke(new PackedSize(size))).packed;
                        }
                    }
                }
                return new PackedSize(size);
            }
            case 1: {
                // offset between the current and the target alignment for the final phase
                TransitionPhase phase = (TransitionPhase) arg;
                TextLayout2 layout = this.layout;
                Alignments.Bias current = layout.currentAligner;
                long result = 0L;
                // The offset stays zero unless both aligners are non-null and differ, and only
                // ordinal 2 with a final resize computes anything; ordinals 0 and 1 return zero.
                if (current != null && layout.aligner() != null && !Intrinsics.areEqual(layout.currentAligner, layout.aligner())) {
                    int ordinal = phase.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ChangeSize change = layout.finalSpec.data.resize;
                        if (change != null) {
                            long size;
                            PackedSize wrapped = new PackedSize(size = this.offset);
                            // Both aligners are applied to the same size and resized target,
                            // always with LayoutDirection.Ltr; the offset is the new aligner's
                            // position minus the current aligner's.
                            long target = ((PackedSize) change.sizeTransform.invoke(wrapped)).packed;
                            Alignments.Bias aligner = layout.aligner();
                            Intrinsics.checkNotNull(aligner);
                            LayoutDirection direction = LayoutDirection.Ltr;
                            long aligned = aligner.align(size, target, direction);
                            Alignments.Bias currentAligner = layout.currentAligner;
                            Intrinsics.checkNotNull(currentAligner);
                            result = PackedOffset.subtract(aligned, currentAligner.align(size, target, direction));
                        }
                    }
                }
                return new PackedOffset(result);
            }
            default: {
                // slide offset of the initial or final spec, depending on the phase
                TransitionPhase phase = (TransitionPhase) arg;
                TextLayout2 layout = this.layout;
                Slide initialSlide = layout.initialSpec.data.slide;
                long size = this.offset;
                long result = 0L;
                // Both slide offsets are computed on every call, so both transforms run even when
                // ordinal 1 discards them and returns zero; ordinal 0 returns the initial offset
                // and 2 the final one.
                long initialOffset = initialSlide != null
                        ? ((PackedOffset) ((Function1) initialSlide.offsetTransform).invoke(new PackedSize(size))).packed
                        : 0L;
                Slide finalSlide = layout.finalSpec.data.slide;
                long finalOffset = finalSlide != null
                        ? ((PackedOffset) ((Function1) finalSlide.offsetTransform).invoke(new PackedSize(size))).packed
                        : 0L;
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = finalOffset;
                    }
                } else {
                    result = initialOffset;
                }
                return new PackedOffset(result);
            }
        }
    }
}
