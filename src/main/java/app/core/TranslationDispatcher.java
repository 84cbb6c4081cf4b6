/*
 * Bridges Android's view translation API, available from API 31, and the app's semantics state.
 * buildRequests turns each requested id's text lines into a ViewTranslationRequest. applyResponses
 * hands translated text back through each node's text-substitution action. postResponses calls
 * applyResponses directly when it runs on the main thread; otherwise it posts a TaskRunner
 * carrying the worker and responses to the worker's view. Ids are looked up in worker.holders()
 * after narrowing to int, and any missing piece skips that id without error.
 */
package app.core;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TranslationDispatcher {
  public static final TranslationDispatcher INSTANCE = new TranslationDispatcher();

  public static void applyResponses(final ViewTranslator worker,
      LongSparseArray<ViewTranslationResponse> responses) {
    // An entry is skipped when any link in the chain is null: the response, its text value, the
    // text, the holder, the state, the substitution entry or its callback.
    for (int index = 0; index < responses.size(); index++) {
      long id = responses.keyAt(index);
      ViewTranslationResponse response = responses.get(id);
      if (response == null) {
        continue;
      }
      TranslationResponseValue value = AndroidViewApi.getTranslationText(response);
      if (value == null) {
        continue;
      }
      CharSequence text = value.getText();
      if (text == null) {
        continue;
      }
      // The narrowing cast keeps the low 32 bits of the key. For example, key 7 gives container 7.
      int containerId = (int) id;
      TranslationHolder holder = worker.holders().get(containerId);
      if (holder == null) {
        continue;
      }
      TranslationState state = holder.state;
      if (state == null) {
        continue;
      }
      AccessibilityKey key = SemanticsProps.textSubstitution;
      AccessibilityAction stateEntry = (AccessibilityAction) state.props.values.get(key);
      if (stateEntry == null) {
        continue;
      }
      Function1 cb = (Function1) stateEntry.action;
      if (cb == null) {
        continue;
      }
      // The text-substitution callback receives the translated string wrapped in an AnnotatedText.
      Boolean invoke = (Boolean) cb.invoke(new AnnotatedText(6, text.toString(), null));
    }
  }

  public final void buildRequests(final ViewTranslator worker, long[] ids,
      int[] autofillIds, Consumer<ViewTranslationRequest> sink) {
    int i = 0;
    for (int length = ids.length; i < length; ++i) {
      long id = ids[i];
      int containerId = (int) id;
      TranslationHolder holder = worker.holders().get(containerId);
      if (holder == null) {
        continue;
      }
      TranslationState state = holder.state;
      if (state == null) {
        continue;
      }
      AndroidViewApi.noOp();
      // Each request is keyed by the host view's autofill id together with the node's state id.
      ViewTranslationRequest.Builder requestBuilder = AndroidViewApi.createTranslationRequestBuilder(worker.view.getAutofillId(), state.id);
      AccessibilityKey lines = SemanticsProps.lines;
      // Nodes without a lines property produce no request.
      List lineBody = (List) state.props.values.get(lines);
      if (lineBody == null) {
        continue;
      }
      // The lines are joined with newlines. For example, ["Hello", "World"] becomes
      // "Hello\nWorld".
      String textContent = ColorConstants.join(lineBody, "\n", null, 62);
      if (textContent == null) {
        continue;
      }
      AndroidViewApi.setTranslationText(requestBuilder, TranslationRequestValue.forText(new AnnotatedText(6, textContent, null)));
      // Each built request goes straight to the sink, in the order of ids.
      sink.accept(requestBuilder.build());
    }
  }

  public final void postResponses(final ViewTranslator worker,
      LongSparseArray<ViewTranslationResponse> responses) {
    // Below API 31, the responses are left unapplied.
    if (Build.VERSION.SDK_INT >= 31) {
      // Comparing the main looper's thread with the current thread decides whether to apply the
      // responses now or post them to the view's queue.
      if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
        applyResponses(worker, responses);
      } else {
        worker.view.post(new TaskRunner(
            0,
            worker,
            responses
        ));
      }
    }
  }
}
