/*
 * Builds, packs and adjusts layout constraints: a minimum and maximum width and height stored
 * together in one long. createConstraints checks the bounds and hands them to packConstraints,
 * which sizes the width and height fields by how large the values are. maxConstraints,
 * coerceConstraints and offsetConstraints all return through createConstraints, so their results
 * pass the same checks. Packed bounds are read back through the PackedConstraintsKt getters. The
 * size handled by constrainSize is a separate long with width in the high 32 bits and height in
 * the low 32 bits, and Integer.MAX_VALUE as a maximum means unbounded throughout.
 */
package unnamed;

public abstract class ConstraintsMath {

   /**
    * All three conditions are evaluated with non-short-circuit & and any violation is reported
    * through Checks.fail with one combined message; for example a min width of 10 with a max width
    * of 5 fails the horizontal check.
    */
   public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      boolean verticalRange = maxHeight >= minHeight;
      boolean horizontalRange = maxWidth >= minWidth;
      boolean nonNegativeMins = minHeight >= 0 & minWidth >= 0;
      if (!(horizontalRange & verticalRange & nonNegativeMins)) {
         Checks.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
      }
      return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
   }

   /**
    * Bits 2 and 8 of {@code defaultMask} replace the given maximum width and height with Integer.MAX_VALUE.
    */
   public static long maxConstraints(int maxWidth, int maxHeight, int defaultMask) {
      // The minimums are fixed at 0, so only the maxima vary; for example a mask of 10 sets bits 2
      // and 8 and gives 0..MAX_VALUE on both axes.
      return createConstraints(0, (defaultMask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (defaultMask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
   }

   /**
    * Any value of 262143 or more yields 255, so the 31-bit check in packConstraints always fails
    * for it; negative input falls into the 13-bit case.
    */
   public static final int bitsNeeded(int value) {
      if (value < 8191) {
         return 13;
      } else if (value < 32767) {
         return 15;
      } else if (value < 65535) {
         return 16;
      } else {
         return value < 262143 ? 18 : 255;
      }
   }

   /**
    * Clamps a packed width/height pair into the given constraints.
    */
   public static final long constrainSize(long constraints, long size) {
      // The result uses the same layout as size: width in the high 32 bits, height in the low 32
      // bits.
      int width = (int) (size >> 32);
      int minWidth = PackedConstraintsKt.getMinWidth(constraints);
      int maxWidth = PackedConstraintsKt.getMaxWidth(constraints);
      if (width < minWidth) {
         width = minWidth;
      }
      // maxWidth is reused as the result width: it stays the maximum only when the raised width
      // exceeds it, so the maximum wins over the minimum. Example: bounds of 10..50 turn width 5
      // into 10 and width 60 into 50.
      if (width <= maxWidth) {
         maxWidth = width;
      }
      int height = (int) (size & 0xffffffffL);
      int minHeight = PackedConstraintsKt.getMinHeight(constraints);
      int maxHeight = PackedConstraintsKt.getMaxHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }
      return (long) maxWidth << 32 | (height <= maxHeight ? height : maxHeight) & 0xffffffffL;
   }

   /**
    * Clamps each bound of otherConstraints into this constraints' range on the same axis, so the
    * result lies inside constraints. Example: widths of 100..200 coerce 50..300 to 100..200 and
    * 150..250 to 150..200.
    */
   public static final long coerceConstraints(long constraints, long otherConstraints) {
      int thisMinWidth = PackedConstraintsKt.getMinWidth(constraints);
      int thisMaxWidth = PackedConstraintsKt.getMaxWidth(constraints);
      int thisMinHeight = PackedConstraintsKt.getMinHeight(constraints);
      int thisMaxHeight = PackedConstraintsKt.getMaxHeight(constraints);
      int otherMinWidth = PackedConstraintsKt.getMinWidth(otherConstraints);
      if (otherMinWidth < thisMinWidth) {
         otherMinWidth = thisMinWidth;
      }

      if (otherMinWidth > thisMaxWidth) {
         otherMinWidth = thisMaxWidth;
      }

      int otherMaxWidth = PackedConstraintsKt.getMaxWidth(otherConstraints);
      if (otherMaxWidth < thisMinWidth) {
         otherMaxWidth = thisMinWidth;
      }

      if (otherMaxWidth > thisMaxWidth) {
         otherMaxWidth = thisMaxWidth;
      }

      int otherMinHeight = PackedConstraintsKt.getMinHeight(otherConstraints);
      if (otherMinHeight < thisMinHeight) {
         otherMinHeight = thisMinHeight;
      }

      if (otherMinHeight > thisMaxHeight) {
         otherMinHeight = thisMaxHeight;
      }

      int otherMaxHeight = PackedConstraintsKt.getMaxHeight(otherConstraints);
      if (otherMaxHeight < thisMinHeight) {
         otherMaxHeight = thisMinHeight;
      }

      if (otherMaxHeight > thisMaxHeight) {
         otherMaxHeight = thisMaxHeight;
      }

      return createConstraints(otherMinWidth, otherMaxWidth, otherMinHeight, otherMaxHeight);
   }

   /**
    * Raises the height to the minimum first and then caps it at the maximum, so the maximum wins
    * if the bounds cross.
    */
   public static final int constrainHeight(long constraints, int height) {
      int minHeight = PackedConstraintsKt.getMinHeight(constraints);
      int maxHeight = PackedConstraintsKt.getMaxHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }
      if (height > maxHeight) {
         return maxHeight;
      }
      return height;
   }

   /**
    * Same order as constrainHeight: the minimum is applied first and the maximum last. Example:
    * bounds of 0..300 turn 450 into 300.
    */
   public static final int constrainWidth(long constraints, int width) {
      int minWidth = PackedConstraintsKt.getMinWidth(constraints);
      int maxWidth = PackedConstraintsKt.getMaxWidth(constraints);
      if (width < minWidth) {
         width = minWidth;
      }
      if (width > maxWidth) {
         return maxWidth;
      }
      return width;
   }

   /**
    * Packs the four bounds into one long; the lowest two bits record how many bits the width fields use.
    */
   public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      // An unbounded maximum is stored as 0, so its field only has to fit the minimum, and
      // bitsNeeded is run on the minimum instead.
      int heightValue;
      if (maxHeight == Integer.MAX_VALUE) {
         heightValue = minHeight;
      } else {
         heightValue = maxHeight;
      }
      int heightBits = bitsNeeded(heightValue);
      int widthValue;
      if (maxWidth == Integer.MAX_VALUE) {
         widthValue = minWidth;
      } else {
         widthValue = maxWidth;
      }
      int widthBits = bitsNeeded(widthValue);
      // The width and height fields must fit in 31 bits together. Example: a width of 100000 needs
      // 18 bits and a height of 20000 needs 15, 33 in total, which throws.
      if (heightBits + widthBits > 31) {
         throwInvalidWidthHeight(widthValue, heightValue);
      }
      // Each maximum is stored plus one so that 0 can mean unbounded. Integer.MAX_VALUE + 1
      // overflows to a negative value, and masking with the inverted sign (x >> 31) turns it into
      // 0, while a maximum of 100 is stored as 101.
      int maxWidthPlusOne = maxWidth + 1;
      int maxHeightPlusOne = maxHeight + 1;
      int extraWidthBits = widthBits - 13;
      int minHeightOffset = widthBits + 2;
      int maxHeightOffset = widthBits + 33;
      // Layout from bit 0: a two-bit width size code (13 bits gives 0, 15 gives 1, 16 gives 2, 18
      // gives 3), min width at bit 2, max width at bit 33, min height at widthBits + 2, and max
      // height at widthBits + 33.
      return (long) (maxWidthPlusOne & ~(maxWidthPlusOne >> 31)) << 33 | ((extraWidthBits >> 1) + (extraWidthBits & 1) | (long) minWidth << 2) | (long) minHeight << minHeightOffset
            | (long) (maxHeightPlusOne & ~(maxHeightPlusOne >> 31)) << maxHeightOffset;
   }

   /**
    * Shifts all four bounds by the deltas, clamps each at 0 and leaves an unbounded maximum
    * unbounded. Example: widths of 10..100 shifted by -20 become 0..80.
    */
   public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
      int minWidth = PackedConstraintsKt.getMinWidth(constraints) + horizontal;
      // Starts at 0, so a maximum height pushed below zero ends up as 0, the same as in the width
      // branch.
      int newMaxHeight = 0;
      if (minWidth < 0) {
         minWidth = 0;
      }

      int maxWidth = PackedConstraintsKt.getMaxWidth(constraints);
      if (maxWidth != Integer.MAX_VALUE) {
         maxWidth += horizontal;
         if (maxWidth < 0) {
            maxWidth = 0;
         }
      }

      int minHeight = PackedConstraintsKt.getMinHeight(constraints) + vertical;
      if (minHeight < 0) {
         minHeight = 0;
      }

      int maxHeight = PackedConstraintsKt.getMaxHeight(constraints);
      if (maxHeight != Integer.MAX_VALUE) {
         maxHeight += vertical;
         if (maxHeight >= 0) {
            newMaxHeight = maxHeight;
         }
      } else {
         newMaxHeight = maxHeight;
      }

      return createConstraints(minWidth, maxWidth, minHeight, newMaxHeight);
   }

   /**
    * Always throws an IllegalArgumentException naming both values; packConstraints calls it when
    * the two fields don't fit.
    */
   public static final void throwInvalidWidthHeight(int width, int height) {
      throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height
            + " in Constraints");
   }

   /**
    * Always throws, so the Void return type is never actually produced.
    */
   public static final Void throwInvalidSize(int size) {
      throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
   }
}
