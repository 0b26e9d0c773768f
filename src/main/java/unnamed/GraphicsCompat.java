/*
 * Static one-line wrappers that forward to a single Android graphics, view or window method each.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;

public abstract class GraphicsCompat {

   /**
    * Treats the whole range from 0 to end as left-to-right context and returns the cursor position
    * just before offset.
    */
   public static int getPreviousTextRunCursor(TextPaint textPaint, CharSequence text, int end, int offset) {
      return textPaint.getTextRunCursor(text, 0, end, false, offset, TextPaint.CURSOR_BEFORE);
   }
   /**
    * Same context as the previous method, but returns the cursor position just after offset.
    */
   public static int getNextTextRunCursor(TextPaint textPaint, CharSequence text, int end, int offset) {
      return textPaint.getTextRunCursor(text, 0, end, false, offset, TextPaint.CURSOR_AFTER);
   }

   public static void applyScaleY(RenderNode renderNode, float scale) {
      renderNode.setScaleY(scale);
   }
   public static void resetTranslationY(RenderNode renderNode) {
      renderNode.setTranslationY(0f);
   }

   public static void doNothing() { }
   /**
    * Stops the system from auto-darkening this view when force dark is active.
    */
   public static void disableForceDark(View view) {
      view.setForceDarkAllowed(false);
   }

   public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
   }

   /**
    * Asks the system to keep a contrast scrim behind the navigation bar so its buttons stay
    * legible.
    */
   public static void enableNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }

   /**
    * Removes the system contrast scrim from the status bar, leaving its background fully up to the
    * app.
    */
   public static void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

}
