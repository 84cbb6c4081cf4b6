// Stand-in for Compose text's OffsetMapping, renamed: maps caret offsets between the original and the shown text.
package app.core;

public interface OffsetTranslator {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
