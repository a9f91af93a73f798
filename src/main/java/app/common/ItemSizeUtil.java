package app.common;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

public abstract class ItemSizeUtil {
   /**
    * Integer mean of the visible item sizes plus the item spacing, truncated: sizes 10 and 11 with spacing 2 give
    * 21/2+2 = 12. An empty list throws ArithmeticException.
    */
   public static final int averageSize(LazyListLayoutInfo $this$averageSize) {
      List items = $this$averageSize.getVisibleItemsInfo();
      int size = items.size();
      int totalSize = 0;

      for (int count = 0; count < size; ++count) {
         totalSize += ((LazyListItemInfo)items.get(count)).getSize();
      }

      return totalSize / items.size() + $this$averageSize.getMainAxisItemSpacing();
   }
}
