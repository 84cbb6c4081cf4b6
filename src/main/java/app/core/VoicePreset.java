/*
 * Lists six voice presets, each declared with a string key, a boolean and two float values.
 */
package app.core;

public enum VoicePreset {
    FEMALE_1("female_1", true, 1.55f, 1.1f),
    FEMALE_2("female_2", true, 1.4f, 1.0f),
    FEMALE_3("female_3", true, 1.48f, 1.05f),
    MALE_1("male_1", false, 0.85f, 0.95f),
    MALE_2("male_2", false, 1.05f, 1.15f),
    MALE_3("male_3", false, 0.95f, 1.05f);

    VoicePreset(String str, boolean z, float f, float f2) {
    }
}
