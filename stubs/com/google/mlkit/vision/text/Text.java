// Stand-in for ML Kit's recognized Text (com.google.mlkit.vision.text.Text): blocks of lines of elements
// (words), each with its text and bounding box, as the stand-in recognizer fills them from Tesseract.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Every text, box and confidence here is derived from the word elements, by joining texts and
 * taking the union of boxes, where ML Kit's classes hold what its recognizer reported.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public String getText() {
        StringBuilder out = new StringBuilder();
        for (TextBlock block : textBlocks) {
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(block.getText());
        }
        return out.toString();
    }

    /** Box around all the given boxes, or null when there are none. */
    static Rect union(List<Rect> boxes) {
        Rect result = null;
        for (Rect box : boxes) {
            if (box == null) {
                continue;
            }
            if (result == null) {
                result = new Rect(box.left, box.top, box.right, box.bottom);
            } else {
                result = new Rect(Math.min(result.left, box.left), Math.min(result.top, box.top),
                        Math.max(result.right, box.right), Math.max(result.bottom, box.bottom));
            }
        }
        return result;
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }

        public String getText() {
            StringBuilder out = new StringBuilder();
            for (Line line : lines) {
                if (out.length() > 0) {
                    out.append('\n');
                }
                out.append(line.getText());
            }
            return out.toString();
        }

        public Rect getBoundingBox() {
            List<Rect> boxes = new ArrayList<>();
            for (Line line : lines) {
                boxes.add(line.getBoundingBox());
            }
            return union(boxes);
        }
    }

    public static class Line {
        private final List<Element> elements;
        private final float confidence;

        public Line(List<Element> elements, float confidence) {
            this.elements = elements;
            this.confidence = confidence;
        }

        public List<Element> getElements() {
            return elements;
        }

        /** The words joined by single spaces. */
        public String getText() {
            StringBuilder out = new StringBuilder();
            for (Element element : elements) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(element.getText());
            }
            return out.toString();
        }

        public Rect getBoundingBox() {
            List<Rect> boxes = new ArrayList<>();
            for (Element element : elements) {
                boxes.add(element.getBoundingBox());
            }
            return union(boxes);
        }

        /** Mean word confidence, 0..1. */
        public float getConfidence() {
            return confidence;
        }
    }

    public static class Element {
        private final String text;
        private final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
