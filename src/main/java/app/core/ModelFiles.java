package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The model pack files the app knows: the standard and the clean-style Arabic packs. */
public final class ModelFiles {
    public static final List<String> NAMES = CollectionsKt.listOf("gta-6-ar.json.gz", "gta-6-ar-clean.json.gz");

    private ModelFiles() {
    }
}
