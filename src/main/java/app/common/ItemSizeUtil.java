package app.common;

import java.util.List;
import lazylist.ItemMeasureInfo;
import lazylist.MeasuredItem;

public abstract class ItemSizeUtil {
   /**
    * Integer mean of the item sizes plus offset, truncated: sizes 10 and 11 with offset 2 give
    * 21/2+2 = 12. An empty list throws ArithmeticException.
    */
   public static final int averageSize(ItemMeasureInfo $this$averageSize) {
      List items = $this$averageSize.items;
      int size = items.size();
      int totalSize = 0;

      for (int count = 0; count < size; ++count) {
         totalSize += ((MeasuredItem)items.get(count)).size;
      }

      return totalSize / items.size() + $this$averageSize.offset;
   }
}
