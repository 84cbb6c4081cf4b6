/*
 * Finds parts of the screen that hold steady, text-like content and keeps a list of tracked
 * regions for them. buildFeatures, reached through prepare, reduces one luminance frame to a 32x18
 * grid of cells, each with a 576-bit mask and bright/dark pixel statistics. detectRegions compares
 * those masks with what each Cell stored on the previous call to time-stamp changes, picks
 * text-like cells that have stayed still, groups them with labelComponents and mergeGroups, and
 * uses isStable to set the active state. It then filters the groups (isTextBlock when inactive),
 * matches them to existing RegionRecords by shared cells and then by box overlap, and returns one
 * Preset per record. All cell and region state is read and written under lock, using one clock
 * reading per call.
 */
package app.core;

import kotlin.ranges.IntProgression;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
/**
 * Holds per-cell history across frames, so frames must be fed to one instance in order: each
 * detectRegions call compares against the masks stored by the previous call.
 */
public final class TextRegionDetector {

    /**
     * Source of now in detectRegions; the 300 and 600 thresholds there are in this clock's units.
     */
    public final Clock clock;

    /**
     * detectRegions holds this for every read and write of cells, regions, active and autoCounter,
     * including the isStable call.
     */
    public final Object lock;

    /**
     * Indexed as row * 32 + column. Each Cell keeps the mask of its last frame, when it last
     * changed, and an optional lockedMask.
     */
    public final Cell[] cells;

    /**
     * RegionRecords kept across calls in creation order; that order breaks ties when groups are
     * matched to records.
     */
    public final ArrayList regions;

    /**
     * Pre-incremented before use, so the first region created is named auto-1.
     */
    public int autoCounter;

    /**
     * Outcome of the last stability check. While set, single-cell groups are kept, up to 12
     * regions may exist instead of 4, and isTextBlock filtering is skipped.
     */
    public boolean active;

    public boolean scanning;

    public Long lastScanMs;

    /** Set while screen-text detection is switched off; no OCR or scan runs then. */
    public volatile boolean disabled;

    /**
     * Each Cell starts without a mask, so the first detectRegions call stamps every cell with
     * lastChange = now, and no cell can become a candidate until 300 clock units later.
     */
    public TextRegionDetector() {
        SystemClock3 systemClock = ArrayBuilders.SYSTEM_CLOCK;
        clock = systemClock;
        lock = new Object();
        Cell[] cellArray = new Cell[576];
        for (int i = 0; i < 576; i++) {
            cellArray[i] = new Cell();
        }
        cells = cellArray;
        regions = new ArrayList();
    }

    // Flood fill over the 32x18 grid; a cell links to cells one or two columns away and one row away.
    public static ArrayList labelComponents(boolean[] mask) {
        // Cells are marked visited when pushed rather than when popped, so each enters the stack
        // once. Components come out ordered by their lowest-index cell because the outer scan runs
        // from 0 to 575. For example, row 0 with columns 4 and 6 set and 5 unset gives one
        // component through the two-column link, while columns 4 and 7 give two.
        boolean[] visited = new boolean[576];
        ArrayList components = new ArrayList();
        ArrayDeque stack = new ArrayDeque();
        for (int i = 0; i < 576; i++) {
            if (mask[i] && !visited[i]) {
                ArrayList component = new ArrayList();
                visited[i] = true;
                stack.addLast(i);
                while (!stack.isEmpty()) {
                    int cell = ((Number) stack.removeLast()).intValue();
                    component.add(Integer.valueOf(cell));
                    int column = cell % 32;
                    int row = cell / 32;
                    int below = -1;
                    // The column checks stop links from wrapping rows: without column > 0, cell 32
                    // (row 1, column 0) would link to cell 31 (row 0, column 31).
                    int left = column > 0 ? cell - 1 : -1;
                    int right = column < 31 ? cell + 1 : -1;
                    int farLeft = column > 1 ? cell - 2 : -1;
                    int farRight = column < 30 ? cell + 2 : -1;
                    int above = row > 0 ? cell - 32 : -1;
                    if (row < 17) {
                        below = cell + 32;
                    }
                    int[] neighbours = {left, right, farLeft, farRight, above, below};
                    for (int k = 0; k < 6; k++) {
                        int neighbour = neighbours[k];
                        if (neighbour >= 0 && mask[neighbour] && !visited[neighbour]) {
                            visited[neighbour] = true;
                            stack.addLast(neighbour);
                        }
                    }
                }
                components.add(component);
            }
        }
        return components;
    }

    /**
     * Splits groups whose box would be too large, then repeatedly joins nearby pieces. The result
     * is a list of mutable cell lists; pieces that are still too large stay in it without a box.
     */
    public static final ArrayList mergeGroups(TextRegionDetector detector, boolean[] polarity, GridFeatures features, ArrayList groups) {
        ArrayList pieces = new ArrayList();
        for (List group : (ArrayList<List>) groups) {
            Iterable split;
            // A non-null box means the group spans at most 35% of the grid, so it passes through
            // unchanged.
            if (boundingBox(group) != null) {
                split = (Iterable) CollectionsKt.listOf(group);
            } else {
                Iterable groupCells = (Iterable) group;
                boolean anyPolar = false;
                if (!(groupCells instanceof Collection) || !((Collection) groupCells).isEmpty()) {
                    Iterator cellIterator = groupCells.iterator();
                    while (cellIterator.hasNext()) {
                        if (polarity[((Number) cellIterator.next()).intValue()]) {
                            anyPolar = true;
                            break;
                        }
                    }
                }
                List parts;
                // If any cell has polarity set, those cells are dropped and the rest relabelled.
                // If none or all have it set, the group is kept whole.
                if (anyPolar) {
                    // Split off the cells of the other polarity.
                    boolean[] otherCells = new boolean[576];
                    for (Number number : (Iterable<Number>) groupCells) {
                        int cell = number.intValue();
                        if (!polarity[cell]) {
                            otherCells[cell] = true;
                        }
                    }
                    // Relabelling can split the remaining cells into several components. An empty
                    // result means every cell had polarity set, and the group is then kept whole.
                    parts = labelComponents(otherCells);
                    if (parts.isEmpty()) {
                        parts = CollectionsKt.listOf(group);
                    }
                } else {
                    parts = CollectionsKt.listOf(group);
                }
                ArrayList refined = new ArrayList();
                for (List part : (Iterable<List>) parts) {
                    List subParts;
                    // Parts that are still too large are reduced to the cells CellPredicate
                    // accepts and relabelled. The result may be empty, which drops the part, or
                    // may still be too large.
                    if (boundingBox(part) != null) {
                        subParts = CollectionsKt.listOf(part);
                    } else {
                        CellPredicate cellPredicate = new CellPredicate(polarity, features);
                        boolean[] keptCells = new boolean[576];
                        for (Number number : (List<Number>) part) {
                            int cell = number.intValue();
                            if ((Boolean) cellPredicate.invoke(cell)) {
                                keptCells[cell] = true;
                            }
                        }
                        subParts = labelComponents(keptCells);
                    }
                    CollectionsKt.addAll(refined, (Iterable) subParts);
                }
                split = refined;
            }
            CollectionsKt.addAll(pieces, split);
        }
        // Mutable copies let the merge loop replace an entry with a joined list.
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        for (List piece : (ArrayList<List>) pieces) {
            copies.add(CollectionsKt.toMutableList((Collection) piece));
        }
        ArrayList merged = CollectionUtils.toMutableList(copies);
        // After every join the scan restarts from the first pair, because remove shifts indexes
        // and the grown piece may now reach pieces it was already compared with. The loop ends
        // only after a full pass joins nothing.
        restart:
        while (true) {
            int size = merged.size();
            int next;
            for (int first = 0; first < size; first = next) {
                next = first + 1;
                int currentSize = merged.size();
                for (int second = next; second < currentSize; second++) {
                    // Pieces without a box are never joined. Boxes that already overlap are joined
                    // directly, skipping the row and column tests below.
                    BoundingBox box = boundingBox((List) merged.get(first));
                    if (box == null) {
                        continue;
                    }
                    BoundingBox otherBox = boundingBox((List) merged.get(second));
                    if (otherBox == null) {
                        continue;
                    }
                    // Separate boxes are only joined when their rows overlap and their columns are close.
                    if (box.right <= otherBox.left || otherBox.right <= box.left || box.bottom <= otherBox.top || otherBox.bottom <= box.top) {
                        List firstCells = (List) merged.get(first);
                        List secondCells = (List) merged.get(second);
                        Iterable firstIterable = (Iterable) firstCells;
                        ArrayList firstRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstIterable, 10));
                        for (Number number : (Iterable<Number>) firstIterable) {
                            firstRows.add(Integer.valueOf(number.intValue() / 32));
                        }
                        Iterable secondIterable = (Iterable) secondCells;
                        ArrayList secondRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondIterable, 10));
                        for (Number number : (Iterable<Number>) secondIterable) {
                            secondRows.add(Integer.valueOf(number.intValue() / 32));
                        }
                        // Row ranges must share at least one row. For example, rows 2..3 and rows
                        // 3..5 pass, while rows 2..3 and rows 4..5 do not.
                        if (((Number) CollectionUtils.min(firstRows)).intValue() > ((Number) CollectionUtils.max(secondRows)).intValue()
                                || ((Number) CollectionUtils.min(secondRows)).intValue() > ((Number) CollectionUtils.max(firstRows)).intValue()) {
                            continue;
                        }
                        ArrayList firstColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstIterable, 10));
                        for (Number number : (Iterable<Number>) firstIterable) {
                            firstColumns.add(Integer.valueOf(number.intValue() % 32));
                        }
                        ArrayList secondColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondIterable, 10));
                        for (Number number : (Iterable<Number>) secondIterable) {
                            secondColumns.add(Integer.valueOf(number.intValue() % 32));
                        }
                        // The allowed column gap is 4 only when both pieces span at least two
                        // columns, otherwise 3. For columns 2..5 and 9..10 the gap is 4, and 9 > 5
                        // + 4 is false, so the pieces join; a second piece starting at column 10
                        // would not.
                        int gap = (((Number) CollectionUtils.max(firstColumns)).intValue() - ((Number) CollectionUtils.min(firstColumns)).intValue() >= 1
                                && ((Number) CollectionUtils.max(secondColumns)).intValue() - ((Number) CollectionUtils.min(secondColumns)).intValue() >= 1) ? 4 : 3;
                        if (((Number) CollectionUtils.min(firstColumns)).intValue() > ((Number) CollectionUtils.max(secondColumns)).intValue() + gap
                                || ((Number) CollectionUtils.min(secondColumns)).intValue() > ((Number) CollectionUtils.max(firstColumns)).intValue() + gap) {
                            continue;
                        }
                    }
                    ArrayList combined = CollectionUtils.plus((Collection) merged.get(first), (Iterable) merged.get(second));
                    // The join is kept only if the union still gets a box (at most 35% of the
                    // grid). Otherwise both pieces stay separate and the scan moves on.
                    if (boundingBox(combined) != null) {
                        merged.set(first, CollectionsKt.toMutableList(combined));
                        merged.remove(second);
                        continue restart;
                    }
                }
            }
            return merged;
        }
    }

    /**
     * True when at least three groups last changed at nearly the same time and most grid cells
     * outside all groups are flat.
     */
    public final boolean isStable(ArrayList groups, GridFeatures features) {
        int size = groups.size();
        boolean stable = false;
        // Fewer than three groups can never fill a window of three change times.
        if (size < 3) {
            return false;
        }
        ArrayList latestChanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            Iterator cellIterator = ((Iterable) (List) groupIterator.next()).iterator();
            if (!cellIterator.hasNext()) {
                // An empty group throws here; detectRegions removes empty groups before calling
                // this method.
                throw new NoSuchElementException();
            }
            int firstCell = ((Number) cellIterator.next()).intValue();
            Cell[] cellArray = this.cells;
            long latest = cellArray[firstCell].lastChange;
            while (cellIterator.hasNext()) {
                long change = cellArray[((Number) cellIterator.next()).intValue()].lastChange;
                if (latest < change) {
                    latest = change;
                }
            }
            latestChanges.add(Long.valueOf(latest));
        }
        List sorted = CollectionsKt.sorted(latestChanges);
        // Slides a window over every three consecutive sorted times, taking the first window whose
        // span is at most 300. For example, 1000, 1100, 1250, 5000 passes at index 0, since 1250 -
        // 1000 = 250.
        IntProgression indices = new IntProgression(0, sorted.size() - 3, 1);
        // Stable once three groups last changed within 300 time units of each other.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator indexIterator = indices.iterator();
            int index;
            do {
                if (!((IntIterator) indexIterator).hasNext()) {
                    return stable;
                }
                index = ((IntIterator) indexIterator).nextInt();
            } while (((Number) sorted.get(index + 2)).longValue() - ((Number) sorted.get(index)).longValue() > 300L);
            // The second condition counts cells outside every group and how many of them have a
            // standard deviation under 18.
            boolean[] covered = new boolean[576];
            Iterator coveredIterator = groups.iterator();
            while (coveredIterator.hasNext()) {
                Iterator cellIterator = ((Iterable) (List) coveredIterator.next()).iterator();
                while (cellIterator.hasNext()) {
                    covered[((Number) cellIterator.next()).intValue()] = true;
                }
            }
            int uncovered = 0;
            int flat = 0;
            for (int i = 0; i < 576; i++) {
                if (!covered[i]) {
                    uncovered++;
                    if (((float[]) features.stdDevs)[i] < 18.0) {
                        flat++;
                    }
                }
            }
            // For example, 400 uncovered cells with 250 flat pass, since 250 >= 240. With no
            // uncovered cells the result is false.
            if (uncovered > 0 && flat >= uncovered * 0.6) {
                stable = true;
            }
        }
        return stable;
    }

    /**
     * Runs one frame's features through the whole tracking pass and returns a Preset for every
     * tracked region. ignoredBoxes and focusBox are in normalised 0..1 coordinates, and focusBox
     * may be null.
     */
    public static ArrayList detectRegions(TextRegionDetector detector, GridFeatures features, ArrayList ignoredBoxes, BoundingBox focusBox) {
        // Read once before taking the lock, so every timestamp written in this call is the same
        // value.
        long now = ((Number) detector.clock.now()).longValue();
        ArrayList presets;
        synchronized (detector.lock) {
            boolean[] candidates = new boolean[576];
            boolean[] inFocus = new boolean[576];
            boolean[] polarity = new boolean[576];
            for (int i = 0; i < 576; i++) {
                Cell cell = detector.cells[i];
                int offset = i * 9;
                if (!cell.hasMask || NoOpNativeProcessor.maskDistance((long[]) features.masks, offset, cell.mask) > 24) {
                    cell.lastChange = now;
                }
                System.arraycopy((long[]) features.masks, offset, cell.mask, 0, 9);
                cell.hasMask = true;
                // A lockedMask is dropped once the frame differs from it by more than 24. Until
                // then the cell cannot become a candidate.
                long[] lockedMask = cell.lockedMask;
                if (lockedMask != null && NoOpNativeProcessor.maskDistance((long[]) features.masks, offset, lockedMask) > 24) {
                    cell.lockedMask = null;
                }
                int brightCount = ((int[]) features.brightCounts)[i];
                int darkCount = ((int[]) features.darkCounts)[i];
                // Light-on-dark needs 24 to 288 bright samples out of 576 with at least 144 dark
                // ones; the dark-on-light case swaps the roles. polarity records whether the cell
                // is not light-on-dark.
                boolean lightOnDark = (24 <= brightCount && brightCount < 289) && darkCount >= 144;
                boolean textLike = lightOnDark || ((24 <= darkCount && darkCount < 289) && brightCount >= 144);
                polarity[i] = !lightOnDark;
                // A cell becomes a candidate only if it looks like text, has not changed for at
                // least 300 clock units, and has no lockedMask.
                if (textLike && now - cell.lastChange >= 300L && cell.lockedMask == null) {
                    // Normalised cell centre. For cell 33 (column 1, row 1), x = 1.5 / 32 ≈ 0.047
                    // and y = 1.5 / 18 ≈ 0.083.
                    double x = (i % 32 + 0.5d) / 32;
                    double y = (i / 32 + 0.5d) / 18;
                    boolean ignored = false;
                    // Cells whose centre falls inside any ignored box are skipped completely, so
                    // they are not candidates or marked in focus.
                    if (!ignoredBoxes.isEmpty()) {
                        Iterator boxIterator = ignoredBoxes.iterator();
                        while (boxIterator.hasNext()) {
                            BoundingBox ignoredBox = (BoundingBox) boxIterator.next();
                            if (x >= ignoredBox.left && x <= ignoredBox.right && y >= ignoredBox.top && y <= ignoredBox.bottom) {
                                ignored = true;
                                break;
                            }
                        }
                    }
                    if (ignored) {
                        continue;
                    }
                    if (focusBox != null && x >= focusBox.left && x <= focusBox.right && y >= focusBox.top && y <= focusBox.bottom) {
                        inFocus[i] = true;
                    }
                    candidates[i] = true;
                }
            }
            ArrayList groups = mergeGroups(detector, polarity, features, labelComponents(candidates));
            boolean wasActive = detector.active;
            ArrayList filteredGroups = new ArrayList();
            // Only non-empty groups with at least one cell outside the focus box feed the
            // stability check; groups lying wholly inside the focus box are ignored there.
            for (Object element : groups) {
                Iterable groupCells = (Iterable) (List) element;
                if (groupCells instanceof Collection && ((Collection) groupCells).isEmpty()) {
                    continue;
                }
                for (Number number : (Iterable<Number>) groupCells) {
                    if (!inFocus[number.intValue()]) {
                        filteredGroups.add(element);
                        break;
                    }
                }
            }
            detector.active = detector.isStable(filteredGroups, features);
            // Falling out of the active state is held off while any enabled record still covers a
            // candidate cell.
            if (!detector.active && wasActive) {
                ArrayList records = detector.regions;
                if (!records.isEmpty()) {
                    for (RegionRecord record : (ArrayList<RegionRecord>) records) {
                        if (record.enabled) {
                            boolean seen = false;
                            for (Object element : (Iterable) record.cells) {
                                if (candidates[((Number) element).intValue()]) {
                                    seen = true;
                                    break;
                                }
                            }
                            if (seen) {
                                detector.active = true;
                                break;
                            }
                        }
                    }
                }
            }
            // When inactive, all focus-box candidates are cleared and the groups rebuilt once; the
            // outer loop only tests whether any focus cell exists.
            if (!detector.active) {
                for (int i = 0; i < 576; i++) {
                    if (inFocus[i]) {
                        for (int j = 0; j < 576; j++) {
                            if (inFocus[j]) {
                                candidates[j] = false;
                            }
                        }
                        groups = mergeGroups(detector, polarity, features, labelComponents(candidates));
                        break;
                    }
                }
            }
            // Records still covering a candidate get their timestamp refreshed before removal, so
            // the FilteringLambda test below sees now for them.
            for (RegionRecord record : (ArrayList<RegionRecord>) detector.regions) {
                for (Object element : (Iterable) record.cells) {
                    if (candidates[((Number) element).intValue()]) {
                        record.timestamp = now;
                        break;
                    }
                }
            }
            // Drops every record for which FilteringLambda(detector, 0, now) returns true.
            CollectionsKt.removeAll(detector.regions, new FilteringLambda(detector, 0, now));
            ArrayList bigEnough = new ArrayList();
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                Object group = groupIterator.next();
                // Single-cell groups survive only while active; otherwise a group needs at least
                // two cells.
                if (((List) group).size() >= (detector.active ? 1 : 2)) {
                    bigEnough.add(group);
                }
            }
            ArrayList boxedGroups = new ArrayList();
            for (List group : (ArrayList<List>) bigEnough) {
                // Groups that are too large get no box and are dropped here.
                BoundingBox box = boundingBox(group);
                Pair2 pair = box != null ? new Pair2((List) group, box) : null;
                if (pair != null) {
                    boxedGroups.add(pair);
                }
            }
            // This order decides which groups claim records first and which new regions fit under
            // the cap.
            List sortedPairs = CollectionsKt.sortedWith(boxedGroups, new SortKeyComparator(4));
            boolean nowActive = detector.active;
            // The cap limits only the creation of new records; existing records above it are not
            // removed here.
            int maxRegions = nowActive ? 12 : 4;
            if (!nowActive) {
                // Measures how much of the screen outside the groups changed in the last 600
                // units; busy means at least 30% of those cells did.
                boolean[] covered = new boolean[576];
                for (Pair2 pair : (List<Pair2>) sortedPairs) {
                    Iterator cellIterator = ((Iterable) (List) pair.first).iterator();
                    while (cellIterator.hasNext()) {
                        covered[((Number) cellIterator.next()).intValue()] = true;
                    }
                }
                int uncovered = 0;
                int recentlyChanged = 0;
                for (int i = 0; i < 576; i++) {
                    if (!covered[i]) {
                        uncovered++;
                        if (now - detector.cells[i].lastChange < 600L) {
                            recentlyChanged++;
                        }
                    }
                }
                // On a busy screen, groups with any recently changed cell are skipped.
                boolean busy = uncovered > 0 && recentlyChanged >= uncovered * 0.3;
                ArrayList textBlocks = new ArrayList();
                pairLoop:
                for (Object element : (Iterable) sortedPairs) {
                    List groupCells = (List) ((Pair2) element).first;
                    if (busy) {
                        for (Number number : (Iterable<Number>) groupCells) {
                            if (now - detector.cells[number.intValue()].lastChange < 600L) {
                                continue pairLoop;
                            }
                        }
                    }
                    // Inactive mode keeps only the groups that isTextBlock accepts.
                    if (isTextBlock(groupCells, polarity, features)) {
                        textBlocks.add(element);
                    }
                }
                sortedPairs = textBlocks;
            }
            // Each record can be claimed by at most one group across both matching passes.
            Set claimed = new LinkedHashSet();
            HashMap matches = new HashMap();
            // First match groups to existing regions by shared cells.
            for (Pair2 pair : (List<Pair2>) sortedPairs) {
                List groupCells = (List) pair.first;
                DispatchFunction sharedCells = new DispatchFunction(groupCells, 9);
                ArrayList overlapping = new ArrayList();
                for (Object element : detector.regions) {
                    RegionRecord record = (RegionRecord) element;
                    if (!claimed.contains(record)) {
                        double shared = ((Number) sharedCells.invoke(record)).intValue();
                        int size = groupCells.size();
                        int recordSize = record.cells.size();
                        // A record qualifies when the shared count reaches 30% of the smaller of
                        // the group size and the record size (at least 1). A 10-cell group and a
                        // 4-cell record need 4 * 0.3 = 1.2, so 2 shared cells.
                        if (shared >= Math.min(size, recordSize < 1 ? 1 : recordSize) * 0.3) {
                            overlapping.add(element);
                        }
                    }
                }
                Iterator candidateIterator = overlapping.iterator();
                Object best = null;
                // The record with the most shared cells wins; on a tie the earlier record in
                // regions keeps it.
                if (candidateIterator.hasNext()) {
                    best = candidateIterator.next();
                    if (candidateIterator.hasNext()) {
                        int bestShared = ((Number) sharedCells.invoke((RegionRecord) best)).intValue();
                        do {
                            Object candidate = candidateIterator.next();
                            int candidateShared = ((Number) sharedCells.invoke((RegionRecord) candidate)).intValue();
                            if (bestShared < candidateShared) {
                                best = candidate;
                                bestShared = candidateShared;
                            }
                        } while (candidateIterator.hasNext());
                    }
                }
                RegionRecord match = (RegionRecord) best;
                if (match != null) {
                    claimed.add(match);
                    matches.put(groupCells, match);
                }
            }
            // Then match the rest by box overlap.
            for (Pair2 pair : (List<Pair2>) sortedPairs) {
                List groupCells = (List) pair.first;
                BoundingBox box = (BoundingBox) pair.second;
                if (!matches.containsKey(groupCells)) {
                    ArrayList overlapping = new ArrayList();
                    for (Object element : detector.regions) {
                        RegionRecord record = (RegionRecord) element;
                        // Only groups left unmatched by shared cells are tried here, against
                        // unclaimed records whose box overlap is at least 0.3.
                        if (!claimed.contains(record) && NoOpNativeProcessor.overlap(record.region, box) >= 0.3) {
                            overlapping.add(element);
                        }
                    }
                    Iterator candidateIterator = overlapping.iterator();
                    Object best = null;
                    if (candidateIterator.hasNext()) {
                        best = candidateIterator.next();
                        if (candidateIterator.hasNext()) {
                            double bestOverlap = NoOpNativeProcessor.overlap(((RegionRecord) best).region, box);
                            do {
                                Object candidate = candidateIterator.next();
                                double candidateOverlap = NoOpNativeProcessor.overlap(((RegionRecord) candidate).region, box);
                                // The comparison is strict, so on equal overlap the earlier record
                                // wins.
                                if (Double.compare(bestOverlap, candidateOverlap) < 0) {
                                    best = candidate;
                                    bestOverlap = candidateOverlap;
                                }
                            } while (candidateIterator.hasNext());
                        }
                    }
                    RegionRecord match = (RegionRecord) best;
                    if (match != null) {
                        claimed.add(match);
                        matches.put(groupCells, match);
                    }
                }
            }
            for (Pair2 pair : (List<Pair2>) sortedPairs) {
                List groupCells = (List) pair.first;
                BoundingBox box = (BoundingBox) pair.second;
                RegionRecord record = (RegionRecord) matches.get(groupCells);
                if (record != null) {
                    BoundingBox previous = record.region;
                    // The box is only replaced once an edge moved by about a cell or more.
                    if (Math.abs(previous.left - box.left) >= 0.031249999
                            || Math.abs(previous.right - box.right) >= 0.031249999
                            || Math.abs(previous.top - box.top) >= 0.05555555455555555
                            || Math.abs(previous.bottom - box.bottom) >= 0.05555555455555555) {
                        record.region = box;
                    }
                    // A matched record always takes the group's current cells and time, and its
                    // enabled flag follows active, even when its box is left unchanged.
                    record.cells.clear();
                    record.cells.addAll((Collection) groupCells);
                    record.timestamp = now;
                    record.enabled = detector.active;
                    continue;
                }
                // An unmatched group starts a new record only while fewer than maxRegions records
                // exist; later groups in sorted order are the ones left out.
                if (detector.regions.size() < maxRegions) {
                    detector.regions.add(new RegionRecord("auto-" + ++detector.autoCounter, box, now, CollectionsKt.toMutableSet((Iterable) groupCells), detector.active));
                }
            }
            ArrayList records = detector.regions;
            // One Preset per record, in list order, carrying the record's id, region and enabled
            // flag.
            presets = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
            for (RegionRecord record : (ArrayList<RegionRecord>) records) {
                presets.add(new Preset(record.id, "Screen text", record.region, false, null, true, record.enabled, 24));
            }
        }
        return presets;
    }

    /**
     * Accepts a group whose chosen text pixels have a consistent level and a low spread. The
     * spread limit is 30 when the surrounding cells contrast with the text mean, otherwise 22.
     */
    public static boolean isTextBlock(List list, boolean[] polarity, GridFeatures features) {
        Iterable<Number> iterable = (Iterable) list;
        ArrayList<CellStats> stats = new ArrayList();
        for (Number number : iterable) {
            int cell = number.intValue();
            // Cells with polarity set use their bright-pixel statistics, the others their
            // dark-pixel statistics.
            boolean bright = polarity[cell];
            double value = bright ? ((int[]) features.brightCounts)[cell] : ((int[]) features.darkCounts)[cell];
            CellStats cellStats = null;
            if (value > 0.0d) {
                cellStats = new CellStats(
                        value,
                        bright ? ((long[]) features.brightSums)[cell] : ((long[]) features.darkSums)[cell],
                        bright ? ((long[]) features.brightSquareSums)[cell] : ((long[]) features.darkSquareSums)[cell]
                );
            }

            if (cellStats != null) {
                stats.add(cellStats);
            }
        }
        if (stats.isEmpty()) {
            return false;
        }
        ArrayList ratios = new ArrayList(CollectionsKt.collectionSizeOrDefault(stats, 10));
        for (CellStats cellStats : stats) {
            ratios.add(Double.valueOf(cellStats.sum / cellStats.count));
        }
        // Takes the upper median for even counts (index size / 2). The median cell always counts
        // as its own inlier, so areaSum below is never zero.
        Number median = ((Number) CollectionsKt.sorted(ratios).get(stats.size() / 2));
        double medianByte = median.doubleValue();
        ArrayList<CellStats> inliers = new ArrayList();
        for (CellStats cellStats : stats) {
            double ratio = cellStats.sum / cellStats.count;
            // For example, cell means 200, 205, 210 and 240 give median 210 and inliers 200, 205
            // and 210.
            if (Math.abs(ratio - medianByte) <= 20.0d) {
                inliers.add(cellStats);
            }
        }
        // At least 70% of the cells must be inliers; in the example, 3 >= 4 * 0.7 = 2.8.
        boolean hasEnoughSignal = ((double) inliers.size()) >= ((double) stats.size()) * 0.7d;
        double areaSum = 0.0d;
        for (CellStats s : inliers) {
            areaSum += s.count;
        }

        double intensitySum = 0.0d;
        for (CellStats s : inliers) {
            intensitySum += s.sum;
        }
        // Pools pixels from all inlier cells rather than averaging per-cell means, so cells with
        // more pixels weigh more.
        double meanIntensity = intensitySum / areaSum;
        double varianceSum = 0.0d;
        for (CellStats s : inliers) {
            varianceSum += s.sumOfSquares;
        }
        // Pooled standard deviation from E[x²] − mean²; the max with 0 absorbs rounding below
        // zero.
        double intensity = Math.sqrt(Math.max(0.0d, (varianceSum / areaSum) - (meanIntensity * meanIntensity)));
        List groupCells = list;
        Set set = new HashSet(CloseableUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) groupCells, 12)));
        CollectionsKt.toCollection(groupCells, set);
        ArrayList<Integer> neighbours = new ArrayList();
        // Gathers the four direct neighbours of every group cell. Left and right are guarded by
        // column, up and down by the grid index range.
        for (Number number : iterable) {
            int i = number.intValue();
            int x = i % 32;
            Integer lft = x > 0 ? Integer.valueOf(i - 1) : null;
            Integer rgt = x < 31 ? Integer.valueOf(i + 1) : null;
            Integer up = i - 32;
            if (i - 32 < 0) {
                up = null;
            }
            Integer dn = i + 32;
            if (i + 32 >= 576) {
                dn = null;
            }
            CollectionsKt.addAll((Collection) neighbours, ArraysKt.filterNotNull(new Integer[]{lft, rgt, up, dn}));
        }
        ArrayList outside = new ArrayList();
        for (Object neighbour : (Iterable) neighbours) {
            if (!set.contains(((Number) neighbour).intValue())) {
                outside.add(neighbour);
            }
        }
        // The border is every distinct neighbour outside the group. A group with no border counts
        // as not contrasting.
        List border = CollectionsKt.distinct((List<Integer>) outside);
        // The surroundings count as contrasting when most border cells differ strongly from the text mean.
        boolean isClean = false;
        if (!((Collection<Integer>) border).isEmpty()) {
            Iterable borderCells = (Iterable) border;
            int outlierCount = 0;
            if (!(borderCells instanceof Collection) || !((Collection) borderCells).isEmpty()) {
                Iterator borderIterator = borderCells.iterator();
                while (borderIterator.hasNext()) {
                    int borderCell = ((Number) borderIterator.next()).intValue();
                    // A border cell contrasts when its whole-cell mean differs from the text mean
                    // by more than 25. The count check throws if it overflows.
                    if (Math.abs(((float[]) features.means)[borderCell] - meanIntensity) > 25.0d && ++outlierCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // For example, 10 border cells with 6 contrasting pass, since 6 >= 10 * 0.6.
            isClean = outlierCount >= ((double) ((Collection<Integer>) border).size()) * 0.6d;
        }
        return hasEnoughSignal && intensity <= (isClean ? 30.0d : 22.0d);
    }

    // Returns null for groups covering more than 35% of the grid; the box is padded and clamped to [0, 1].
    public static BoundingBox boundingBox(List list) {
        // Measures the box in grid cells: columns are index % 32 and rows are index / 32.
        Iterable<Number> iterable = (Iterable) list;
        ArrayList<Integer> columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : iterable) {
            columns.add(Integer.valueOf(number.intValue() % 32));
        }
        ArrayList<Integer> rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : iterable) {
            rows.add(Integer.valueOf(number.intValue() / 32));
        }
        // Area test on the cell box. For example, columns 3..5 and rows 2..3 cover 6 / 576 ≈ 1%,
        // while 16 columns by 13 rows cover 208 / 576 ≈ 36% and return null.
        if ((((double) (((Number) CollectionUtils.max(columns)).intValue() - ((Number) CollectionUtils.min(columns)).intValue() + 1))
                * ((double) (((Number) CollectionUtils.max(rows)).intValue() - ((Number) CollectionUtils.min(rows)).intValue() + 1))) / 576.0d > 0.35d) {
            return null;
        }
        // Pads by half a row above, one and a half rows below, one column left and two columns
        // right. For rows 2..3 and columns 3..5 this gives rows 1.5/18 to 4.5/18 and columns 2/32
        // to 7/32.
        return new BoundingBox(
                UiHelpers.coerceInDouble((((double) ((Number) CollectionUtils.min(rows)).doubleValue()) - 0.5d) / 18.0d, 0.0d, 1.0d),
                UiHelpers.coerceInDouble((((double) ((Number) CollectionUtils.max(rows)).doubleValue()) + 1.5d) / 18.0d, 0.0d, 1.0d),
                UiHelpers.coerceInDouble((((double) ((Number) CollectionUtils.min(columns)).doubleValue()) - 1.0d) / 32.0d, 0.0d, 1.0d),
                UiHelpers.coerceInDouble((((double) ((Number) CollectionUtils.max(columns)).doubleValue()) + 2.0d) / 32.0d, 0.0d, 1.0d));
    }

    /** The features of one frame's luminance plane, read through reader (column, row) -> 0..255. */
    public static GridFeatures prepare(int width, int height, BufferByteReader reader) {
        // Passes straight through to buildFeatures.
        return buildFeatures(width, height, reader);
    }

    // Samples a 768x432 grid and summarises each 24x24 block as one of 32x18 cells.
    public static GridFeatures buildFeatures(int width, int height, BufferByteReader reader) {
        // masks holds 9 longs (576 bits) per cell, one bit per sampled pixel that is bright.
        long[] masks = new long[5184];
        int[] brightCounts = new int[576];
        int[] darkCounts = new int[576];
        float[] stdDevs = new float[576];
        long[] darkSums = new long[576];
        long[] darkSquareSums = new long[576];
        long[] brightSums = new long[576];
        long[] brightSquareSums = new long[576];
        float[] means = new float[576];
        // A zero or negative size returns all-zero features, so every cell then has no bright or
        // dark pixels.
        if (!(width <= 0 || height <= 0)) {
            int[] sampleX = new int[768];
            for (int x = 0; x < 768; x++) {
                // Nearest-pixel sampling at pixel centres. For width 1920, x = 0 reads column 1
                // (1.25), and steps are 2.5 wide. Narrower frames repeat columns.
                sampleX[x] = UiHelpers.coerceInInt((int) ((((double) x) + 0.5d) * ((double) width) / 768.0d), 0, width - 1);
            }
            int[] sampleY = new int[432];
            for (int y = 0; y < 432; y++) {
                sampleY[y] = UiHelpers.coerceInInt((int) ((((double) y) + 0.5d) * ((double) height) / 432.0d), 0, height - 1);
            }
            // Each cell covers 24 sampled rows and 24 sampled columns, so pixel runs from 0 to 575
            // inside every cell.
            for (int row = 0; row < 18; row++) {
                for (int column = 0; column < 32; column++) {
                    int cell = (row * 32) + column;
                    long sum = 0;
                    long squareSum = 0;
                    int pixel = 0;
                    int dy = 0;
                    while (dy < 24) {
                        int y = sampleY[(row * 24) + dy];
                        int dx = 0;
                        while (dx < 24) {
                            int value = ((Number) reader.read(sampleX[(column * 24) + dx], y)).intValue();
                            long longValue = value;
                            long square = longValue * longValue;
                            squareSum += square;
                            sum += longValue;
                            if (value >= 160) {
                                // Bit layout: word pixel >> 6, bit pixel & 63. For example, pixel
                                // 70 sets word 1, bit 6.
                                masks[(cell * 9) + (pixel >> 6)] |= 1L << (pixel & 63);
                                brightCounts[cell] = brightCounts[cell] + 1;
                                brightSums[cell] = brightSums[cell] + longValue;
                                brightSquareSums[cell] = brightSquareSums[cell] + square;
                            } else if (value <= 100) {
                                darkCounts[cell] = darkCounts[cell] + 1;
                                darkSums[cell] = darkSums[cell] + longValue;
                                darkSquareSums[cell] = darkSquareSums[cell] + square;
                            }
                            pixel++;
                            dx++;
                        }
                        dy++;
                    }
                    // Both mean and standard deviation use all 576 samples; the max with 0 guards
                    // against a slightly negative variance from floating-point rounding.
                    double mean = ((double) sum) / 576.0d;
                    stdDevs[cell] = (float) Math.sqrt(Math.max(0.0d, (((double) squareSum) / 576.0d) - (mean * mean)));
                    means[cell] = (float) mean;
                }
            }
        }
        return new GridFeatures(masks, brightCounts, darkCounts, stdDevs, darkSums, darkSquareSums, brightSums, brightSquareSums, means);
    }

}
