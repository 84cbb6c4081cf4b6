package app.core;

import java.util.List;

/** The connection guide for one kind of device: string resource ids of its requirements, steps and tips. */
public final class GuideContent {
    public final List<Integer> requirements;
    public final List<Integer> steps;
    public final List<Integer> tips;

    public GuideContent(List<Integer> requirements, List<Integer> steps, List<Integer> tips) {
        this.requirements = requirements;
        this.steps = steps;
        this.tips = tips;
    }
}
