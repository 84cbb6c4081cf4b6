// Stand-in for ML Kit's TextRecognition entry point (com.google.mlkit.vision.text.TextRecognition).
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer(options.tesseractLanguage);
    }
}
