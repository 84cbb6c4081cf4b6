/*
 * Stateless singleton that frees a RenderNode's recorded display list.
 */
package app.core;

import android.view.RenderNode;

public final class RenderNodeDiscarder {
   public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

   public final void discard(RenderNode node) {
      node.discardDisplayList();
   }
}
