/*
 * Keeps one platform EdgeEffect per side of a scrolling area, created lazily with a shared color
 * and size. createEdgeEffect picks the API 31 factory or a legacy wrapper by SDK level. It applies
 * the color and, once size is non-zero, the size, in an order that depends on the axis. The side
 * getters call it on first use and cache the result. The static helpers accept null for a side
 * that has no effect yet.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
   public EdgeEffect rightEdge;
   public EdgeEffect leftEdge;
   public EdgeEffect topEdge;
   public EdgeEffect bottomEdge;
   public EdgeEffect rightAbsorbEdge;
   public EdgeEffect leftAbsorbEdge;
   public EdgeEffect topAbsorbEdge;
   public EdgeEffect bottomAbsorbEdge;
   public final Context context;
   public final int color;
   /**
    * Packed pair: for Vertical effects the high 32 bits are passed to setSize first, and for
    * Horizontal effects the order is swapped. 0 means no size has been set.
    */
   public long size;

   public OverscrollEffects(Context context, int color) {
      this.context = context;
      this.color = color;
      this.size = 0L;
   }

   /**
    * A null effect means none has been created yet, which counts as not animating.
    */
   public static boolean isAnimating(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }
      return !effect.isFinished();
   }

   /**
    * Whether the effect currently has a non-zero stretch distance; always false before API 31.
    */
   public static boolean isStretched(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectApi31.getDistance(effect) : 0.0F) != 0.0F;
   }

   public final EdgeEffect createEdgeEffect(ScrollAxis orientation) {
      int sdk = Build.VERSION.SDK_INT;
      EdgeEffect effect;
      if (sdk >= Build.VERSION_CODES.S) {
         effect = EdgeEffectApi31.create(this.context);
      } else {
         effect = new LegacyEdgeEffectCompatWrapper(this.context);
      }

      effect.setColor(this.color);
      // While size is still 0 the effect keeps its default size.
      if (!PackedSizes.areEqual(this.size, 0L)) {
         if (orientation == ScrollAxis.Vertical) {
            long packedSize = this.size;
            effect.setSize((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
            return effect;
         }
         long packedSize = this.size;
         effect.setSize((int) (packedSize & 0xffffffffL), (int) (packedSize >> 32));
      }

      return effect;
   }

   /**
    * Created on first access and then cached; left and right use Vertical, top and bottom use
    * Horizontal. A later change to size does not resize an effect that already exists.
    */
   public final EdgeEffect getLeftEdge() {
      EdgeEffect effect = this.leftEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(ScrollAxis.Vertical);
         this.leftEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getTopEdge() {
      EdgeEffect effect = this.topEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(ScrollAxis.Horizontal);
         this.topEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getBottomEdge() {
      EdgeEffect effect = this.bottomEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(ScrollAxis.Horizontal);
         this.bottomEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getRightEdge() {
      EdgeEffect effect = this.rightEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(ScrollAxis.Vertical);
         this.rightEdge = effect;
      }

      return effect;
   }
}
