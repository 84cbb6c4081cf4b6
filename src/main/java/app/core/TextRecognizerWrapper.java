/*
 * Runs ML Kit Latin text recognition on raw frames and turns the result into a LineGroup of
 * TextLine entries whose boxes are normalized to the frame size, from 0 to 1. recognizeText blocks
 * the calling thread for up to five seconds waiting for the result. recognize wraps a ByteImage
 * into a Frame and rethrows its checked exceptions unchanged. The recognizer client is created
 * once per wrapper and released by close, so the wrapper cannot be used again after closing.
 */
package app.core;

import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TextRecognizerWrapper implements AutoCloseable {
   public final TextRecognizer recognizer;

   public TextRecognizerWrapper() {
      TextRecognizer client = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
      Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
      this.recognizer = client;
   }

   public final LineGroup recognizeText(Frame frame)
         throws ExecutionException, InterruptedException, TimeoutException {
      byte[] data = frame.data;
      int w = frame.width;
      int h = frame.height;
      // The bytes are read as NV21 (format 17) with a rotation of 0 degrees, at the frame's width
      // and height.
      InputImage image = InputImage.fromByteArray(data, w, h, 0, 17);
      Intrinsics.checkNotNullExpressionValue(image, "fromByteArray(...)");
      // Tasks.await blocks, and Android rejects it on the main thread. It throws TimeoutException
      // after 5 seconds, and a failed recognition surfaces as ExecutionException.
      Text result = Tasks.await(this.recognizer.process(image), 5L, TimeUnit.SECONDS);
      ArrayList lines = new ArrayList<>();
      Iterator<Text.TextBlock> blocks = result.getTextBlocks().iterator();

      while (blocks.hasNext()) {
         for (Text.Line line : blocks.next().getLines()) {
            Rect bounds = line.getBoundingBox();
            TextBox box;
            if (bounds != null) {
               // Pixel bounds become fractions of the frame size. For example, left 320 in a
               // 640-wide frame gives 0.5. A line without bounds gets a null box.
               double left = bounds.left / (double) w;
               double top = bounds.top / (double) h;
               double right = bounds.right / (double) w;
               double bottom = bounds.bottom / (double) h;
               box = new TextBox(left, top, right, bottom);
            } else {
               box = null;
            }

            List<Text.Element> elements = line.getElements();
            Intrinsics.checkNotNullExpressionValue(elements, "getElements(...)");
            ArrayList words = new ArrayList<>();

            for (Text.Element element : elements) {
               Rect elemBounds = element.getBoundingBox();
               PositionedText word;
               // Elements without a bounding box are dropped, which also makes the line's word
               // list null below.
               if (elemBounds != null) {
                  String elemText = element.getText();
                  Intrinsics.checkNotNullExpressionValue(elemText, "getText(...)");
                  double left = elemBounds.left / (double) w;
                  double top = elemBounds.top / (double) h;
                  double right = elemBounds.right / (double) w;
                  double bottom = elemBounds.bottom / (double) h;
                  TextBox elemNorm = new TextBox(left, top, right, bottom);
                  word = new PositionedText(elemText, elemNorm);
               } else {
                  word = null;
               }
               if (word != null) {
                  words.add(word);
               }
            }

            String lineText = line.getText();
            Intrinsics.checkNotNullExpressionValue(lineText, "getText(...)");
            // word boxes are kept only when every element had one
            ArrayList keptWords = !words.isEmpty() && words.size() == line.getElements().size() ? words : null;
            Float confidence = line.getConfidence();
            lines.add(new TextLine(lineText, box, keptWords, confidence, 40));
         }
      }

      // Lines from all blocks are collected into one flat list, then sorted with SortRule(7)
      // before being wrapped.
      return new LineGroup(CollectionsKt.sortedWith(lines, new SortRule(7)));
   }

   @Override
   public final void close() {
      // Releases the ML Kit client; later recognition calls on this wrapper go to a closed
      // recognizer.
      this.recognizer.close();
   }

   /** Recognizes a grey image (its bytes are taken as the luminance plane of a frame of the same size). */
   public final LineGroup recognize(ByteImage image) {
      try {
         return recognizeText(new Frame(image.data, image.width, image.height));
      } catch (ExecutionException | InterruptedException | TimeoutException e) {
         // The checked exceptions from recognizeText pass through undeclared, unchanged in type.
         throw sneaky(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
      // The cast is erased at runtime, so the original exception is thrown as is.
      throw (T) error;
   }
}
