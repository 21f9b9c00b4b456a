/*
 * Pairs a time with a float value, with equality and hashing based on both fields.
 */
package unnamed;

public final class TimedDataPoint {
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimedDataPoint)) {
         return false;
      } else if (time != ((TimedDataPoint)other).time) {
         return false;
      } else {
         // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
         // Float.hashCode in hashCode.
         return Float.compare(dataPoint, ((TimedDataPoint)other).dataPoint) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(time);
      result = result * 31 + Float.hashCode(dataPoint);
      return result;
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
   }
}
