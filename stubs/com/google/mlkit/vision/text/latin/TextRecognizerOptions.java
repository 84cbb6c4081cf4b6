// Stand-in for ML Kit's Latin-script recognizer options (com.google.mlkit.vision.text.latin.TextRecognizerOptions);
// the stand-in recognizer reads English with Tesseract.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("eng");

    public final String tesseractLanguage;

    private TextRecognizerOptions(String tesseractLanguage) {
        this.tesseractLanguage = tesseractLanguage;
    }
}
