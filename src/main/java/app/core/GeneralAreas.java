package app.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen areas of a game: the main region, its preset and up to three extra areas (the
 * items AppHelpers.toJson/parseDownloadItems write and read). Kept as "generalAreas" and inside
 * each area profile under "areas".
 */
public final class GeneralAreas {
    public final BoundingBox region;
    public final OverlayMode areaPreset;
    public final List extraAreas;

    public GeneralAreas(BoundingBox region, OverlayMode areaPreset, List extraAreas) {
        this.region = region;
        this.areaPreset = areaPreset;
        this.extraAreas = extraAreas;
    }

    public JSONObject toJsonObject() {
        try {
            return new JSONObject().put("region", CoreUtilsKt.rectToJson(region)).put("areaPreset", areaPreset.name())
                    .put("extraAreas", new JSONArray(AppHelpers.toJson(extraAreas)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The areas stored in json, or null when json is null or has no readable region. */
    public static GeneralAreas parseGeneralAreas(JSONObject json) {
        if (json == null) {
            return null;
        }
        BoundingBox region = CoreUtilsKt.rectFromJson(json.optJSONObject("region"));
        if (region == null) {
            return null;
        }
        OverlayMode preset;
        try {
            preset = OverlayMode.valueOf(json.optString("areaPreset"));
        } catch (IllegalArgumentException e) {
            preset = AreaPresetCompanion.forRegion(region);
        }
        JSONArray extras = json.optJSONArray("extraAreas");
        List extraAreas = AppHelpers.parseDownloadItems(extras == null ? null : extras.toString());
        return new GeneralAreas(region, preset, extraAreas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralAreas)) {
            return false;
        }
        GeneralAreas that = (GeneralAreas) other;
        return region.equals(that.region) && areaPreset == that.areaPreset && extraAreas.equals(that.extraAreas);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(region, areaPreset, extraAreas);
    }
}
