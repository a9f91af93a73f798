package app.io2;

/**
 * Base64 alphabet bytes.
 */
public abstract class Base642 {
   /**
    * Index 0 to 63 maps a 6-bit group to its alphabet byte.
    */
   public static final byte[] STANDARD_ALPHABET =
           okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

   static {
       // The URL-safe alphabet is encoded but not kept.
       okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
