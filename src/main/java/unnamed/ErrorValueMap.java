/*
 * A directory named "Error" that holds only error messages. The constructor that takes a message
 * records it through addError. Tag names are always empty, and setObject always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.HashMap;

public final class ErrorValueMap extends DirectoryBase {

   @Override
   public void setObject(int key, Object value) {
      String format = String.format("Cannot add value to %s.", ErrorValueMap.class.getName());
      throw new UnsupportedOperationException(format);
   }

   @Override
   public String getName() {
      return "Error";
   }

   @Override
   public String getTagName(int start) {
      return "";
   }

   @Override
   public HashMap getTagNameMap() {
      return new HashMap();
   }

   public ErrorValueMap(String error) {
      super.addError(error);
   }

   public ErrorValueMap() {
   }
}
