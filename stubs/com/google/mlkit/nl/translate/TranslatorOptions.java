// Stand-in for ML Kit's TranslatorOptions (com.google.mlkit.nl.translate.TranslatorOptions): source and target language.
package com.google.mlkit.nl.translate;

/**
 * The languages sit in package fields that Translator reads directly, where ML Kit's class exposes
 * getSourceLanguage and getTargetLanguage instead.
 */
public class TranslatorOptions {
    final String sourceLanguage;
    final String targetLanguage;

    TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static class Builder {
        private String source;
        private String target;

        public Builder setSourceLanguage(String language) {
            this.source = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            this.target = language;
            return this;
        }

        public TranslatorOptions build() {
            if (source == null || target == null) {
                throw new IllegalArgumentException("Source and target languages must be set");
            }
            return new TranslatorOptions(source, target);
        }
    }
}
