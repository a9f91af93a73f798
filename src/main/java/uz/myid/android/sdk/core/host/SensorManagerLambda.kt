/*
 * Supplies a zero-argument lambda that asks its HostContext owner for a system service and returns
 * the result only when it is a SensorManager, together with static helpers that build strings, run
 * a reflective cipher and perform a staged check. invoke puts itself into an args array and calls
 * sensorManager, which either looks the service up directly or re-enters itself with other
 * constants, depending on a Polynomials test. integrityCheck builds method names, class names,
 * file paths and expected lines with decryptInto, which resolves its four step methods through
 * CallbackRegistry using names from decodeName; encodeInto builds one more reflected name. The
 * companion init must set the two byte tables first, and the stateIndex/stateNext and
 * slotIndex/slotNext counters are shared mutable state whose parity decides whether several
 * branches throw.
 */
package uz.myid.android.sdk.core.host

import android.graphics.Color
import android.hardware.SensorManager
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.strings.cipher.CipherState
import guard.strings.cipher.reflect.CallbackRegistry
import kotlin.jvm.internal.Lambda
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Random
import mixing.BitMixer
import predicates.Polynomials
import uz.myid.android.sdk.guard.opaque.OpaqueInt

// Resolves the host's SensorManager; the counters and arithmetic around it are opaque control flow.
class SensorManagerLambda(@JvmField val owner: HostContext) : Lambda<Any?>(0), () -> Any? {

  /**
   * Makes this lambda the only element of args so sensorManager can reach owner. The salt and bias
   * passed here sum to 1 (485114447 + -485114446); the four OpaqueInt values fill the seed, base,
   * scale and offset slots.
   */
  override fun invoke(): Any? {
    val args = arrayOf<Any?>(this)
    val first = OpaqueInt.value()
    val second = OpaqueInt.value()
    val third = OpaqueInt.value()
    return sensorManager(first, 485114447, OpaqueInt.value(), args, third, second, -485114446)
  }

  companion object {
    /**
     * Table walked by encodeInto. integrityCheck reads its element 4 and uses it as the length,
     * the start and the offset plus one for encodeInto.
     */
    @JvmField var fallbackBytes: ByteArray? = null
    /**
     * Table walked by decodeName; integrityCheck also uses its size when deriving the arguments
     * for one method name.
     */
    @JvmField var keyBytes: ByteArray? = null

    /**
     * Companion initialisers run in textual order, so this block runs after both tables start as
     * null and before the counter fields below get their values. Both tables are set once the
     * companion is initialised.
     */
    init {
      initKeyBytes()
      initFallbackBytes()
    }

    /**
     * slotIndex and slotNext are stepped by decryptInto. Each call sets slotNext to (slotIndex +
     * 61) % 128 and then slotIndex to (slotNext + 57) % 128, a net step of 118 mod 128, so
     * starting from 0 the index stays even: 0, 118, 108, 98 and so on.
     */
    @JvmField var slotIndex: Int = 0
    @JvmField var slotNext: Int = 1
    /**
     * stateIndex and stateNext are shared by integrityCheck and sensorManager. Each step adds a
     * constant mod 128, and several branches throw depending on the parity of the sum, so calls to
     * one method change which branches throw in the other.
     */
    @JvmField var stateIndex: Int = 0
    @JvmField var stateNext: Int = 1
    /**
     * These three seeds are fixed, so in decryptInto their combined xor term is one constant
     * applied to every output character.
     */
    @JvmField val hashSeedLong: Long = -8267862122976986941L
    @JvmField val hashSeedInt: Int = -1138754216
    @JvmField val hashSeedChar: Char = '\uFD58'

    // Builds a string from keyBytes; each byte is read as a Latin-1 character.
    @JvmStatic
    fun decodeName(seed: Byte, start: Short, length: Short): String {
      // Produces 1 - 3 * length bytes. A length of 0 gives one byte, start + 102, and returns
      // before keyBytes is read. A length of -1 gives four bytes and reads keyBytes[seed * 2 + 4]
      // through keyBytes[seed * 2 + 6].
      var value = start + 102
      var index = seed * 2 + 4
      val scaled = length * 3
      val bytes = ByteArray(1 - scaled)
      val last = 0 - scaled
      val table = keyBytes
      var position: Int
      // When keyBytes is null, only a length of 0 returns a string. Any longer run reaches table!!
      // after the first byte and throws NullPointerException.
      if (table == null) {
        var nextIndex = index
        position = 0
        nextIndex++
        value = index + -last
        index = nextIndex
      } else {
        position = 0
      }
      while (true) {
        // Each step writes the running value and then subtracts the next table byte. Byte i is
        // therefore start + 102 minus the sum of the first i table bytes, truncated to 8 bits.
        bytes[position] = value.toByte()
        if (position == last) {
          // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes become
          // chars 128 to 255 instead of sign-extended values.
          return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        position++
        val delta = table!![index]
        index++
        value += -delta
      }
    }

    @JvmStatic
    fun decryptInto(mask: Char, shift: Int, text: String, key: String, out: Array<Any?>) {
      // Precondition: slotIndex must be even. An even counter throws NullPointerException before
      // any work is done. From the initial 0 the counter is 61, which is odd, so slotNext becomes
      // 61 and slotIndex becomes (61 + 57) % 128 = 118.
      val counter = slotIndex + 61
      var next = counter % 128
      slotNext = next
      if (counter % 2 == 0) {
        throw NullPointerException()
      }
      next += 95
      slotIndex = next % 128
      val keyChars = key.toCharArray()
      slotIndex = (slotNext + 57) % 128
      val tableChars = "".toCharArray()
      val textChars = text.toCharArray()
      val state = CipherState()
      val keyLength = keyChars.size
      val keyCopy = CharArray(keyLength)
      val tableLength = tableChars.size
      val tableCopy = CharArray(tableLength)
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
      // mask is xored into keyCopy[0] and shift is added to tableCopy[2]. These are the only
      // places where the two parameters enter the cipher.
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
      val length = textChars.size
      val result = CharArray(length)
      // state.index is both the loop counter and part of the CipherState handed to the reflected
      // methods. It advances only at the end of each iteration.
      state.index = 0
      while (state.index < length) {
        try {
          // Each of the four Methods is first requested from CallbackRegistry.cached by id, and
          // resolve runs only when that returns null. The id, tag and size passed to resolve come
          // from platform calls plus constants, and the name comes from decodeName.
          var first = CallbackRegistry.cached(1553015834)
          if (first == null) {
            val id = KeyEvent.getModifierMetaStateMask().toByte() + 330
            val tag = (Gravity.getAbsoluteGravity(0, 0) + 33728).toChar()
            val size = 29 - View.combineMeasuredStates(0, 0)
            val zero: Byte = 0
            first = CallbackRegistry.resolve(id, tag, size, -1842697926, false,
                decodeName(zero, zero.toShort(), zero.toShort()), arrayOf<Class<*>>(Any::class.java))
          }
          // The first method maps the state to keyIndex, which is used as a position in tableCopy.
          val keyIndex = (first as Method).invoke(null, state) as Int
          var second = CallbackRegistry.cached(100261130)
          if (second == null) {
            val id = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2164
            val tag = (View.combineMeasuredStates(0, 0) + 33126).toChar()
            val size = 27 - TextUtils.indexOf("", "")
            val zero: Byte = 0
            val one = (zero + 1).toByte()
            second = CallbackRegistry.resolve(id, tag, size, -884846550, false,
                decodeName(zero, one.toShort(), (one - 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
          }
          // The second method yields swapIndex, which indexes both keyCopy and tableCopy below.
          val swapIndex = (second as Method).invoke(null, state) as Int
          // Key chars are taken at state.index % 4, so only keyCopy[0..3] feed keyValue. A key
          // shorter than four chars throws ArrayIndexOutOfBoundsException once the index reaches
          // past its end.
          val keyValue = keyCopy[state.index % 4].code * 32718
          val tableValue = tableCopy[keyIndex]
          var third = CallbackRegistry.cached(-1845183909)
          val intType: Class<*> = Int::class.javaPrimitiveType!!
          if (third == null) {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val id = 583 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val tag = (25125 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            val size = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val tableSize = keyBytes!!.size.toByte()
            third = CallbackRegistry.resolve(id, tag, size, 1556035451, false,
                decodeName(0, tableSize.toShort(), (tableSize - 4).toByte().toShort()),
                arrayOf<Class<*>>(Any::class.java, intType, intType))
          }
          (third as Method).invoke(null, state, keyValue, tableValue.code)
          val mixValue = keyCopy[swapIndex].code * 32718
          val swapValue = tableCopy[keyIndex]
          var fourth = CallbackRegistry.cached(-1502424985)
          if (fourth == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val id = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1488
            val tag = (8274 - (Process.myTid() shr 22)).toChar()
            val size = ExpandableListView.getPackedPositionChild(0L) + 35
            val zero: Byte = 0
            fourth = CallbackRegistry.resolve(id, tag, size, 1758027079, false,
                decodeName(zero, (zero.toInt() or 8).toByte().toShort(), zero.toShort()),
                arrayOf<Class<*>>(intType, intType))
          }
          // The fourth method combines the scaled key char at swapIndex with the table char at
          // keyIndex. Its result replaces tableCopy[swapIndex], and state.current replaces
          // keyCopy[swapIndex], so both arrays change as characters are processed.
          val swapped = (fourth as Method).invoke(null, mixValue, swapValue.code) as Char
          tableCopy[swapIndex] = swapped
          val mixedChar = state.current
          keyCopy[swapIndex] = mixedChar
          val position = state.index
          // Each output char is state.current xor the input char xor the fixed seed term, and the
          // final toChar keeps the low 16 bits.
          result[position] = ((mixedChar.code xor textChars[position].code).toLong() xor
              (hashSeedLong xor 0x3cfe7bddbc1ffd58L) xor
              (hashSeedInt.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toLong() xor
              (hashSeedChar.code.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toChar().code.toLong()).toInt().toChar()
          state.index = position + 1
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Only out[0] is written. Callers pass a one-element array and cast the element back to
      // String.
      out[0] = String(result)
    }

    // Builds a string from fallbackBytes; each byte is read as a Latin-1 character.
    @JvmStatic
    fun encodeInto(length: Short, start: Short, offset: Int, out: Array<Any?>) {
      // Produces 4 * length + 2 bytes. The first byte is start * 3 + 101, and each later one
      // subtracts the next fallbackBytes entry plus 52. For example, length 1 gives six chars and
      // reads fallbackBytes[offset + 5] through fallbackBytes[offset + 9].
      val scaled = length * 4
      var index = offset + 4
      var value = start * 3 + 101
      val bytes = ByteArray(scaled + 2)
      val last = scaled + 1
      val table = fallbackBytes
      var position = -1
      // With a null table the start value is shifted by -(offset + 4) - 52. A length of 0 or more
      // still reaches table!! after the first byte and throws NullPointerException.
      if (table == null) {
        value = value + -index - 52
        position = -1
      }
      while (true) {
        // position and index both advance before each write. That is why position starts at -1 and
        // the first table byte read is at offset + 5.
        position++
        index++
        bytes[position] = value.toByte()
        if (position == last) {
          // The result goes back through out[0] instead of a return value, the same out-array
          // convention decryptInto uses.
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        value = value + -table!![index] - 52
      }
    }

    // Returns {codes, originals, hashes, extra}; codes[0] differs from code once a check trips.
    @JvmStatic
    fun integrityCheck(code: Int, seed: Int): Array<Any?> {
      // notCode is the bitwise complement of code and is reused throughout. codes[0] is code xor a
      // stage mask: 1 when a named check method returns true, 2 when the first stage throws, 0xa
      // when the reflected-value test equals 1, and 0x14 when the second and third files match but
      // the first file's line did not.
      val notCode = code.inv()
      var firstResult: Array<Any?>? = null
      // Any exception in this block leaves it through return@checks with firstResult still null,
      // and that case becomes the code xor 2 result after the block.
      run checks@{
        val names = arrayOfNulls<String>(2)
        try {
          // The two decryptInto calls produce the names of the check methods. The platform values
          // only shape the mask and shift, and the second name's mask also depends on code.
          val c = (12732 - TextUtils.getTrimmedLength("")).toChar()
          val scrollFriction = ViewConfiguration.getScrollFriction()
          val key = 579701494 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
          val firstOut = arrayOfNulls<Any>(1)
          decryptInto(c, key, "", "", firstOut)
          names[0] = firstOut[0] as String
          val resolveSize = View.resolveSize(0, 0)
          val t1 = resolveSize * -1529
          val t2 = resolveSize.inv()
          val t3 = (t2 xor 0xffff68cc.toInt()) or (t2 and 0x9733.inv())
          val t4 = (t2 xor 0x9733) or (t2 and 0x9733)
          val t5 = (0xffff68cc.toInt() xor resolveSize) or (0x9733.inv() and resolveSize)
          val t6 = (t3.inv() or ((t2 xor notCode) or (t2 and notCode)).inv()) * 1530 +
              (((t1 or 0xfe3cc3cc.toInt()) shl 1) - (t1 xor 0xfe3cc3cc.toInt()) -
                  ((((t3 xor notCode) or (t3 and notCode)).inv() or ((t4 xor code) or (t4 and code)).inv() or
                      ((t5 xor code) or (t5 and code)).inv()) * 765).inv() - 1)
          val t7 = 0xffff68cc.toInt() or notCode
          val t8 = (((resolveSize and t7) or (t7 xor resolveSize)).inv() or (t2 or code).inv()) * 765
          val tid = Process.myTid() shr 22
          val secondOut = arrayOfNulls<Any>(1)
          decryptInto((((t6 or t8) shl 1) - (t8 xor t6)).toChar(), tid, "", "", secondOut)
          names[1] = secondOut[0] as String
        } catch (e: Exception) {
          return@checks
        }
        // From here stateIndex and stateNext alternate. Each named check first sets stateNext to
        // stateIndex + 81, because (d and 0x51) + (d or 0x51) equals d + 0x51, taken mod 128.
        stateIndex = (stateNext + 109) % 128
        var index = 0
        while (true) {
          // index runs over the two names. A false result moves on to the next name, a true result
          // builds the code xor 1 result, and running past both names builds the pass result
          // below.
          if (index < 2) {
            val d = stateIndex
            stateNext = ((d and 0x51) + (d or 0x51)) % 128
            try {
              val methodName = names[index]!!
              val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              // The class name's mask and shift come from platform calls and OpaqueInt.value(),
              // not from code or the loop index.
              val c = (54655 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).inv()).toChar()
              val t1 = -TextUtils.indexOf("", '0')
              val opaque = OpaqueInt.value()
              val t2 = t1 * -519
              val t3 = t1.inv()
              val t4 = opaque.inv()
              val t5 = ((t3 xor t4) or (t3 and t4)).inv()
              val t6 = (opaque.inv() or opaque).inv()
              val t7 = (t2 and 0x208.inv()) + (t2 or 0xfffffdf7.toInt()) - (((t5 xor t6) or (t5 and t6)) * 520).inv() - 1
              val t8 = ((t1 xor opaque) or (t1 and opaque)).inv()
              val t9 = -(-((t4.inv() or t8) * -1040))
              val t10 = (t7 and t9) + (t9 or t7)
              val t11 = (t3 or t4).inv()
              val t12 = (t11 and t3) or (t11 xor t3)
              val t13 = ((t12 and t8) or (t12 xor t8)) * 520
              val classOut = arrayOfNulls<Any>(1)
              decryptInto(c, (t10 and t13) + (t13 or t10), "", "", classOut)
              val checker = Class.forName(classOut[0] as String)
              // getMethod needs a public method with no arguments. The Class object is passed as
              // the receiver, which reflection ignores for a static method. A non-Boolean return
              // throws ClassCastException, which is caught and ends the block without a result.
              if (!(checker.getMethod(methodName).invoke(checker) as Boolean)) {
                // (index and 0x4d.inv()) + (index or 0xffffffb2) equals index + ~0x4d, which is
                // index - 78, so adding 79 steps index by exactly 1; for example, 0 becomes 1.
                index = (index and 0x4d.inv()) + (index or 0xffffffb2.toInt()) + 79
                continue
              }
            } catch (e: Exception) {
              return@checks
            }
            stateNext = (stateIndex + 35) % 128
            // (code and 1).inv() and (code or 1) is code xor 1, which flips the low bit; for
            // example, 6 becomes 7.
            val flipped = (code and 1).inv() and (code or 1)
            try {
              val built = arrayOfNulls<Any>(4)
              val codes = IntArray(1)
              built[0] = codes
              val originals = IntArray(1)
              built[1] = originals
              built[2] = IntArray(1)
              originals[0] = code
              codes[0] = flipped
              built[3] = null
              // The hash for this outcome includes a Random().nextInt() term ahead of seed. The
              // last steps are the 13, 17, 5 xorshift sequence, since (a.inv() and b) or (b.inv()
              // and a) is a xor b.
              val nextInt = Random().nextInt()
              val t1 = (0x1debff78 or nextInt).inv()
              val t2 = (nextInt.inv() or 0x1debff78).inv() * 476 + (t1 * 952 + ((0x106b0000 or t1) * -476 + 910399363))
              val t3 = (t2 xor 0x10) + ((t2 and 0x10) shl 1)
              val t4 = (seed xor t3) + ((t3 and seed) shl 1)
              val t5 = t4 xor (t4 shl 13)
              val t6 = t5 ushr 17
              val t7 = (t5.inv() and t6) or (t6.inv() and t5)
              val t8 = t7 shl 5
              (built[2] as IntArray)[0] = (t7.inv() and t8) or (t8.inv() and t7)
              firstResult = built
              return@checks
            } catch (e: Exception) {
              return@checks
            }
          }
          // Both named checks returned false. This result keeps codes[0] = code and derives
          // hashes[0] from seed with the same xorshift ending.
          val built = try {
            val built = arrayOfNulls<Any>(4)
            val codes = IntArray(1)
            built[0] = codes
            val originals = IntArray(1)
            built[1] = originals
            built[2] = IntArray(1)
            originals[0] = code
            codes[0] = code
            built[3] = null
            val t1 = (0xce35e049.toInt() or notCode) * 754 +
                (((0xdeb7f2d9.toInt() or code).inv() or (0xfbfe7ff7.toInt() or notCode).inv()) * -754 +
                    (((0xce35e049.toInt() or code).inv() or 0x21480d26 or (0xdab672d1.toInt() or code).inv()) * -754 - 2072785663))
            val opaque = OpaqueInt.value()
            val t2 = t1 * -500
            val t3 = t1.inv()
            val t4 = t3.inv()
            val t5 = (-1 xor t1) or t1
            val t6 = ((t5 and opaque) or (t5 xor opaque)).inv()
            val t7 = ((t4 and t6) or (t4 xor t6)) * 501
            val t8 = ((-1 xor t3) or t3).inv() * 1002 + ((t2 and t7) + (t2 or t7))
            val t9 = opaque.inv()
            val t10 = t9 or (-1 xor t9)
            val t11 = ((t1 and t10) or (t10 xor t1)).inv() * 501
            val t12 = seed - (-(-((t8 xor t11) + ((t11 and t8) shl 1)))).inv() - 1
            val t13 = t12 shl 13
            val t14 = (t12.inv() and t13) or (t13.inv() and t12)
            val t15 = t14 ushr 17
            val t16 = (t14.inv() and t15) or (t15.inv() and t14)
            val t17 = t16 shl 5
            (built[2] as IntArray)[0] = (t16 or t17) and (t16 and t17).inv()
            built
          } catch (e: Exception) {
            return@checks
          }
          OpaqueInt.value()
          OpaqueInt.value()
          firstResult = built
          return@checks
        }
      }
      // A null firstResult means an exception cut the checks block short. (code and 2).inv() and
      // (code or 2) is code xor 2; for example, 5 becomes 7.
      val first: Array<Any?> = firstResult ?: run {
        val flipped = (code and 2).inv() and (code or 2)
        val built = arrayOfNulls<Any>(4)
        val codes = IntArray(1)
        built[0] = codes
        val originals = IntArray(1)
        built[1] = originals
        val hashes = IntArray(1)
        built[2] = hashes
        originals[0] = code
        codes[0] = flipped
        built[3] = null
        // seed - m.inv() - 1 equals seed + m, so the BitMixer.mix result is added to seed before
        // the xorshift steps.
        val t1 = seed - BitMixer.mix((0xffcff299.toInt() or code).inv() or 0xb400001, 446,
            ((code.inv() or 0xff47b009.toInt()).inv() or 0x884290) * 446 + 1149324117, -312215824).inv() - 1
        val t2 = t1 shl 13
        val t3 = (t1.inv() and t2) or (t2.inv() and t1)
        val t4 = t3 ushr 17
        val t5 = (t3 or t4) and (t3 and t4).inv()
        hashes[0] = t5 xor (t5 shl 5)
        built
      }
      // Only a first-stage result that still carries code lets the method continue. Every tripped
      // result is returned here, after stateNext is set to stateIndex + 1.
      if (code != (first[0] as IntArray)[0]) {
        stateNext = (stateIndex + 1) % 128
        return first
      }
      val reflectedValue: Long
      try {
        // The method resolved here takes no arguments, is invoked with a null receiver and must
        // return a Long. Its name comes from encodeInto.
        var method = CallbackRegistry.cached(1279598669)
        if (method == null) {
          val id = TextUtils.indexOf("", "") + 1522
          val threadTime = SystemClock.currentThreadTimeMillis()
          val tag = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
          val size = 32 - Color.red(0)
          val lead = fallbackBytes!![4]
          val nameOut = arrayOfNulls<Any>(1)
          encodeInto(lead.toShort(), lead.toShort(), (lead - 1).toByte().toInt(), nameOut)
          method = CallbackRegistry.resolve(id, tag, size, -2097238675, false, nameOut[0] as String, arrayOf<Class<*>>())
        }
        reflectedValue = (method as Method).invoke(null) as Long
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      // combined mixes the reflected long with a constant base and the low 32 bits of maxMemory.
      // The test below masks its high half with a code-derived mask and its low half with an
      // uptimeMillis-derived mask, ORs the two and compares the result with 1.
      val base = -1078073794L
      val maxMemory = Runtime.getRuntime().maxMemory().toInt()
      val allOnes = -1L
      val notValue = reflectedValue xor allOnes
      val factor = 494L
      val notBase = base xor allOnes
      val notMemory = maxMemory.toLong() xor allOnes
      val combined = factor * (((notMemory or reflectedValue) xor allOnes) or ((notBase or notValue) xor allOnes) or
          ((base or reflectedValue) xor allOnes)) +
          ((reflectedValue or notBase or notMemory) * factor + (-988 * (base or notValue) + (-493 * reflectedValue + 495 * base))) +
          -332572961
      val uptime = SystemClock.uptimeMillis().toInt()
      val highMask = ((0x88152564.toInt() or code).inv() or (0x326aca99 or (0x77eadfbb or notCode).inv())) * 717 +
          (((notCode or 0x88152564.toInt()).inv() or 0x326aca99 or (0x77eadfbb or code).inv()) * 717 + 547308690)
      val lowMask = ((0x16f17c82 or uptime).inv() or 0x28088125 or (uptime or 0xc14726d8.toInt()).inv()) * 623 +
          ((uptime.inv() or 0x412480) * -623 + ((0xd7f77eda.toInt() or uptime).inv() * 623 - 601148214))
      // A test value of 1 sets stateIndex to stateNext + 35 and produces the code xor 0xa result;
      // for example, code 3 gives 9.
      val second: Array<Any?> = if ((((combined shr 32).toInt() and highMask) or (combined.toInt() and lowMask)) == 1) {
        stateIndex = (stateNext + 35) % 128
        val built = arrayOfNulls<Any>(4)
        val codes = IntArray(1)
        built[0] = codes
        val originals = IntArray(1)
        built[1] = originals
        built[2] = IntArray(1)
        originals[0] = code
        codes[0] = (code and 0xa).inv() and (code or 0xa)
        built[3] = null
        val myTid = Process.myTid()
        val t1 = myTid.inv()
        val t2 = ((myTid or 0x3dc5fdec).inv() or (t1 or 0xdfbabf9b.toInt()).inv()) * 210 +
            (((0x28c555e4 or t1).inv() or (0xcaba1793.toInt() or myTid).inv()) * 210 + 93468249)
        val t3 = (t2.inv() or notCode).inv()
        val t4 = ((0x10.inv() and code) or (0xffffffef.toInt() xor code)).inv()
        val t5 = ((notCode xor 0x10) or (notCode and 0x10)).inv()
        val t6 = ((t2 xor code) or (t2 and code)).inv()
        val t7 = ((t5 and t6) or (t5 xor t6)) * -950 +
            (t2 * -949 - 15184 - (-(-(((t3 and t4) or (t3 xor t4)) * 1900))).inv() - 1)
        val t8 = ((t2 and notCode) or (notCode xor t2)).inv()
        val t9 = ((code xor 0x10) or (code and 0x10)).inv()
        val t10 = -(-(((t8 and t9) or (t8 xor t9)) * 950))
        val t11 = ((t7 or t10) shl 1) - (t10 xor t7)
        val t12 = t11 * 70
        val t13 = seed * -68
        val t14 = (t12 xor t13) + ((t12 and t13) shl 1)
        val t15 = t11.inv()
        val t16 = seed.inv()
        val t17 = (t15 xor t16) or (t15 and t16)
        val t18 = ((t17 and code) or (t17 xor code)).inv()
        val t19 = (t11 xor seed) or (t11 and seed)
        val t20 = ((t19 and code) or (t19 xor code)).inv()
        val t21 = -(-(((t18 and t20) or (t18 xor t20)) * 69))
        val t22 = (t14 and t21) + (t14 or t21)
        val t23 = ((t15 xor seed) or (t15 and seed)).inv()
        val t24 = ((t15 and code) or (t15 xor code)).inv()
        val t25 = (t24 and t23) or (t23 xor t24)
        val t26 = ((seed xor code) or (seed and code)).inv()
        val t27 = ((t25 and t26) or (t25 xor t26)) * -69
        val t28 = ((t16 xor t11) or (t11 and t16)).inv() * 69 + (((t22 or t27) shl 1) - (t27 xor t22))
        val t29 = t28 xor (t28 shl 13)
        val t30 = t29 xor (t29 ushr 17)
        val t31 = t30 shl 5
        (built[2] as IntArray)[0] = (t30.inv() and t31) or (t31.inv() and t30)
        built
      } else {
        val built = arrayOfNulls<Any>(4)
        val codes = IntArray(1)
        built[0] = codes
        val originals = IntArray(1)
        built[1] = originals
        val hashes = IntArray(1)
        built[2] = hashes
        originals[0] = code
        codes[0] = code
        built[3] = null
        val t1 = (0xc7f91ff or code).inv()
        val t2 = (t1 or (0xf79d6f8d.toInt() or notCode).inv()) * 502 +
            (((0xf79c6f05.toInt() or notCode).inv() or 0x10088 or t1) * -502 + 242720055)
        val t3 = -1 - (-(-(t2 * 185))).inv()
        val t4 = (t2.inv() or t2) * -368
        val t5 = t2.inv()
        val t6 = ((-1 xor t5) or t5).inv()
        val t7 = notCode.inv()
        val t8 = (t6 and t7) or (t6 xor t7)
        val t9 = seed - (-(-(((t5 and t8) or (t8 xor t5)) * 184 +
            ((t3 and t4) + (t4 or t3) - (((t5 xor notCode) or (t5 and notCode)) * 184).inv() - 1)))).inv() - 1
        val t10 = t9 shl 13
        val t11 = (t9.inv() and t10) or (t10.inv() and t9)
        val t12 = t11 ushr 17
        val t13 = (t11 or t12) and (t11 and t12).inv()
        val t14 = t13 shl 5
        hashes[0] = (t13.inv() and t14) or (t14.inv() and t13)
        built
      }
      // A tripped second stage returns immediately. From here on, file reads decide the outcome.
      if (code != (second[0] as IntArray)[0]) {
        return second
      }
      // Keeps the first line of the file only when it differs from the expected text.
      var firstLine: String? = null
      // The path and the expected line both come from decryptInto. An unreadable file sets
      // stateIndex to stateNext + 1, since (h xor 1) + ((h and 1) shl 1) is h + 1, and leaves
      // firstLine null.
      run firstFile@{
        val reader: Reader
        val bufferedReader: BufferedReader
        try {
          val t1 = -Color.blue(0)
          val threadPriority = Process.getThreadPriority(0)
          val pathOut = arrayOfNulls<Any>(1)
          decryptInto((((t1 or 0x8ba1) shl 1) - (t1 xor 0x8ba1)).toChar(),
              (((threadPriority or 0x14) shl 1) - (threadPriority xor 0x14)) shr 6,
              "",
              "", pathOut)
          val file = File(pathOut[0] as String)
          if (!file.canRead()) {
            val h = stateNext
            stateIndex = ((h xor 1) + ((h and 1) shl 1)) % 128
            return@firstFile
          }
          // Both readers are opened before the reading try, so every path below can close them.
          reader = FileReader(file)
          bufferedReader = BufferedReader(reader)
        } catch (e: Exception) {
          return@firstFile
        }
        val line: String?
        val matches: Boolean
        try {
          line = bufferedReader.readLine()
          val t1 = -(ViewConfiguration.getKeyRepeatTimeout() shr 16)
          val t2 = t1 * 71
          val t3 = t1.inv()
          val t4 = (t3 or 0xb9f3).inv()
          val t5 = ((code xor 0xb9f3) or (code and 0xb9f3)).inv()
          val t6 = ((t3 xor 0xb9f3) or (t3 and 0xb9f3)).inv()
          val t7 = (0xffff460c.toInt() or t1).inv()
          val t8 = (t6 and t7) or (t6 xor t7)
          val t9 = ((t1 xor code) or (t1 and code)).inv()
          val packedPositionChild = ExpandableListView.getPackedPositionChild(0L)
          val opaque = OpaqueInt.value()
          val t10 = packedPositionChild * 221
          val t11 = (t10 xor 0x1208bbbc) + ((t10 and 0x1208bbbc) shl 1)
          val t12 = opaque.inv()
          val t13 = t12 or packedPositionChild
          val t14 = -(-((((t13 xor 0x8b05ce0c.toInt()) or (t13 and 0x8b05ce0c.toInt())).inv() or
              (packedPositionChild.inv() or 0x74fa31f3).inv()) * 220))
          val t15 = (t11 and t14) + (t14 or t11) -
              ((((t12 xor 0x8b05ce0c.toInt()) or (t12 and 0x8b05ce0c.toInt())).inv() or packedPositionChild) * -440).inv() - 1
          val t16 = (packedPositionChild xor 0x8b05ce0c.toInt()) or (packedPositionChild and 0x8b05ce0c.toInt())
          val t17 = -(-(((t16 and opaque) or (t16 xor opaque)) * 220))
          val expectedOut = arrayOfNulls<Any>(1)
          decryptInto(((t2 and 0x321e7e.inv()) + (t2 or 0xffcde181.toInt()) -
              (-(-(((t4 xor t5) or (t4 and t5)) * -140))).inv() - 1 -
              (-(-(((t1 xor 0xb9f3) or (t1 and 0xb9f3) or code).inv() * 70))).inv() - 1 -
              (((t8 and t9) or (t8 xor t9)) * 70).inv() - 1).toChar(),
              (t15 xor t17) + ((t17 and t15) shl 1),
              "", "", expectedOut)
          // An empty file makes readLine return null, so line!! throws NullPointerException, which
          // the catch below handles.
          matches = line!! == (expectedOut[0] as String)
        } catch (e: Throwable) {
          // The original error is rethrown into the inner catch, so any Exception, whether from
          // reading or from closing, ends this block with firstLine null. A Throwable that is not
          // an Exception escapes the method.
          try {
            reader.close()
            bufferedReader.close()
            throw e
          } catch (closeError: Exception) {
            return@firstFile
          }
        }
        try {
          // A mismatch stores the line in firstLine and sets stateNext to stateIndex + 59. A match
          // only closes the readers and then sets stateIndex to stateNext + 81.
          if (!matches) {
            reader.close()
            bufferedReader.close()
            val d = stateIndex
            stateNext = ((d and 0x3b) + (d or 0x3b)) % 128
            firstLine = line
            return@firstFile
          }
          reader.close()
          bufferedReader.close()
        } catch (e: Exception) {
          return@firstFile
        }
        val h = stateNext
        stateIndex = (((h or 0x51) shl 1) - (h xor 0x51)) % 128
      }
      // secondMatches is true only when the second path is readable and its first line equals the
      // expected text. An unreadable file, a null line or any Exception gives false.
      val secondMatches = try {
        val t1 = -View.combineMeasuredStates(0, 0)
        val t2 = t1.inv()
        val t3 = ((t2 xor 0x8336) or (t2 and 0x8336)).inv()
        val t4 = ((t1 and 0x8336.inv()) or (0xffff7cc9.toInt() xor t1)).inv()
        val t5 = ((t3 and t4) or (t3 xor t4) or (0xffff7cc9.toInt() or code).inv()) * 262 + (t1 * -523 - -8834170)
        val t6 = t4 * -786
        val t7 = ((0xffff7cc9.toInt() xor notCode) or (0x8336.inv() and notCode)).inv()
        val t8 = (t2 or 0x8336).inv()
        val c = ((t4 or ((t7 and t8) or (t7 xor t8))) * 262 + ((t5 and t6) + (t6 or t5))).toChar()
        val t9 = -(ViewConfiguration.getTapTimeout() shr 16)
        val opaque = OpaqueInt.value()
        val t10 = t9 * -167 - -224984827
        val t11 = t9.inv()
        val t12 = (t11 xor 0x35bba58c) or (t11 and 0x35bba58c)
        val t13 = opaque.inv()
        val t14 = ((0x35bba58c or t13).inv() or t12.inv()) * 168
        val t15 = (t10 xor t14) + ((t14 and t10) shl 1)
        val t16 = -(-((t12 or opaque).inv() * 168))
        val t17 = ((t11 xor t13) or (t13 and t11)).inv() or
            ((t11 and 0xca445a73.toInt()) or (t11 xor 0xca445a73.toInt())).inv()
        val t18 = (0x35bba58c or t9 or opaque).inv()
        val pathOut = arrayOfNulls<Any>(1)
        decryptInto(c, ((t15 or t16) shl 1) - (t16 xor t15) - (-(-(((t17 and t18) or (t17 xor t18)) * 168))).inv() - 1,
            "",
            "", pathOut)
        val file = File(pathOut[0] as String)
        if (file.canRead()) {
          val reader: Reader = FileReader(file)
          val bufferedReader = BufferedReader(reader)
          // finally closes both readers whether the comparison succeeds or throws.
          try {
            val line = bufferedReader.readLine()
            val complexToFloat = TypedValue.complexToFloat(0)
            val t19 = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val t20 = -(-(t19 * -963))
            val t21 = (t20 and 0x3c3.inv()) + (t20 or 0xfffffc3c.toInt())
            val t22 = t19.inv()
            val t23 = ((0xffff8189.toInt() xor code) or (0x7e76.inv() and code)).inv()
            val t24 = ((t22 and t23) or (t22 xor t23)) * -964 + ((t21 xor 0x1dcb2ce) + ((0x1dcb2ce and t21) shl 1))
            val t25 = (0xffff8189.toInt() or notCode).inv()
            val t26 = ((t19 and 0x7e76.inv()) or (0xffff8189.toInt() xor t19)).inv()
            val t27 = -(-(((t26 and t25) or (t25 xor t26)) * -964))
            val c1 = ((t24 and t27) + (t27 or t24)).toChar()
            val t28 = -ExpandableListView.getPackedPositionGroup(0L)
            val opaque2 = OpaqueInt.value()
            val t29 = t28 * -380
            val t30 = ((t29 or 0x785159be) shl 1) - (t29 xor 0x785159be)
            val t31 = t28.inv()
            val t32 = -(-((opaque2 or 0x7043be1 or t31) * -381))
            val t33 = ((t30 or t32) shl 1) - (t32 xor t30)
            val t34 = ((0xf8fbc41e.toInt() and t31) or (t31 xor 0xf8fbc41e.toInt())).inv()
            val t35 = opaque2.inv()
            val t36 = ((t35 and 0x7043be1) or (t35 xor 0x7043be1)).inv()
            val t37 = (t36 and t34) or (t34 xor t36)
            val t38 = (t28 or 0x7043be1).inv()
            val t39 = ((t38 and t37) or (t37 xor t38)) * 381
            val t40 = (t33 xor t39) + ((t39 and t33) shl 1)
            val t41 = -(-((t31 or 0x7043be1).inv() * 381))
            val expectedOut = arrayOfNulls<Any>(1)
            decryptInto(c1, (t40 and t41) + (t41 or t40), "", "", expectedOut)
            line!! == (expectedOut[0] as String)
          } finally {
            reader.close()
            bufferedReader.close()
          }
        } else {
          false
        }
      } catch (e: Exception) {
        false
      }
      if (secondMatches) {
        // This repeats the same pattern for a third path: false when unreadable or on any
        // Exception. After a completed read, stateNext becomes stateIndex + 43 before the match
        // result is returned.
        val thirdMatches = run thirdFile@{
          try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val t1 = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val start = TextUtils.indexOf("", "", 0, 0)
            val pathOut = arrayOfNulls<Any>(1)
            decryptInto(((t1 and 1) + (t1 or 1)).toChar(), start,
                "",
                "", pathOut)
            val file = File(pathOut[0] as String)
            if (!file.canRead()) {
              return@thirdFile false
            }
            val reader: Reader = FileReader(file)
            val bufferedReader = BufferedReader(reader)
            val matches = try {
              val line = bufferedReader.readLine()
              val t2 = -TextUtils.indexOf("", '0', 0)
              val c = (((t2 or 0x7e75) shl 1) - (t2 xor 0x7e75)).toChar()
              val t3 = -TextUtils.indexOf("", '0')
              val t4 = t3 * 569
              val t5 = ((t4 or 0x986914e0.toInt()) shl 1) - (t4 xor 0x986914e0.toInt())
              val t6 = t3.inv()
              val t7 = (t6 xor 0xf8fbc41f.toInt()) or (t6 and 0xf8fbc41f.toInt())
              val t8 = t7.inv()
              val t9 = ((t6 xor notCode) or (t6 and notCode)).inv()
              val t10 = (t8 and t9) or (t8 xor t9)
              val t11 = ((0xf8fbc41f.toInt() xor notCode) or (0xf8fbc41f.toInt() and notCode)).inv()
              val t12 = -(-(((t10 and t11) or (t10 xor t11)) * -1136))
              val t13 = ((t6 and code) or (t6 xor code)).inv() or
                  ((0xf8fbc41f.toInt() and code) or (0xf8fbc41f.toInt() xor code)).inv()
              val t14 = (t3 and notCode) or (notCode xor t3)
              val t15 = ((t14 xor 0x7043be0) or (t14 and 0x7043be0)).inv()
              val t16 = ((t5 or t12) shl 1) - (t5 xor t12) - (-(-(((t13 and t15) or (t13 xor t15)) * -568))).inv() - 1
              val t17 = t14.inv()
              val t18 = ((notCode xor 0x7043be0) or (0x7043be0 and notCode)).inv()
              val t19 = -(-(((t17 and t18) or (t17 xor t18) or ((t7 xor code) or (t7 and code)).inv()) * 568))
              val expectedOut = arrayOfNulls<Any>(1)
              decryptInto(c, (t16 xor t19) + ((t19 and t16) shl 1), "", "", expectedOut)
              line!! == (expectedOut[0] as String)
            } finally {
              reader.close()
              bufferedReader.close()
            }
            stateNext = (stateIndex + 43) % 128
            matches
          } catch (e: Exception) {
            false
          }
        }
        if (thirdMatches) {
          val h = stateNext
          // counter = stateNext + 117. An odd value evaluates 0 / 0 and throws ArithmeticException
          // outside any try, so the parity of stateNext here decides whether the method returns at
          // all. For example, stateNext 10 gives 127, which is odd, so it throws.
          val counter = h + 117
          stateIndex = counter % 128
          if (counter % 2 != 0) {
            val trap = 0 / 0
          }
          // Only when all the stages above held and the first file's line differed is firstLine
          // returned in extra. (code and 0x14.inv()) or (notCode and 0x14) is code xor 0x14, which
          // flips bits 2 and 4; for example, 0 becomes 20.
          if (firstLine != null) {
            val next = h + 101
            val d = next % 128
            stateIndex = d
            val codes = IntArray(1)
            val originals = IntArray(1)
            val hashes = IntArray(1)
            originals[0] = code
            codes[0] = (code and 0x14.inv()) or (notCode and 0x14)
            val built = arrayOf<Any?>(codes, originals, hashes, firstLine)
            val t1 = ((0x2d3f57ab or code).inv() or 0x4001588) * 49 +
                (((0xc64015cc.toInt() or notCode).inv() or 0x2d3f57ab or (code or 0x39bfea33).inv()) * -49 +
                    (((0x2d3f57ab or notCode).inv() or 0xc2400044.toInt()) * 98 + 1820063266))
            val t2 = (t1 and 0x10) + (t1 or 0x10)
            val t3 = seed * 192 + t2 * -381
            val t4 = t2.inv()
            val t5 = t4 * -191
            val t6 = ((t3 or t5) shl 1) - (t3 xor t5)
            val t7 = ((seed xor code) or (seed and code)).inv()
            val t8 = -(-(((t2 and t7) or (t2 xor t7)) * 191))
            val t9 = (t6 and t8) + (t8 or t6) -
                (-(-((((seed and notCode) or (notCode xor seed)).inv() or ((t4 and seed) or (t4 xor seed)).inv()) * 191))).inv() - 1
            val t10 = (t9 shl 13) xor t9
            val t11 = t10 ushr 17
            val t12 = (t10 or t11) and (t10 and t11).inv()
            val t13 = t12 shl 5
            hashes[0] = (t12 or t13) and (t12 and t13).inv()
            stateNext = (d + 47) % 128
            return built
          }
        }
      }
      // Fallthrough pass result: codes[0] = code and extra is null. The hash is BitMixer.mix of
      // code-derived words plus seed, ending in the 13, 17, 5 xorshift.
      val codes = IntArray(1)
      val originals = IntArray(1)
      val hashes = IntArray(1)
      originals[0] = code
      codes[0] = code
      val built = arrayOf<Any?>(codes, originals, hashes, null)
      val mixed = BitMixer.mix((0xd480feae.toInt() or code).inv(), -1504,
          ((0xc4005a26.toInt() or code).inv() or 0x1080a488) * 1504 + 1389503991, -974664304)
      val t1 = -1 - (-(-(mixed * -1917))).inv()
      val t2 = mixed.inv()
      val t3 = ((t2 xor notCode) or (t2 and notCode)).inv()
      val t4 = ((t3 and notCode) or (t3 xor notCode)) * 959
      val t5 = ((t2 and code) or (t2 xor code)).inv()
      val t6 = notCode.inv()
      val t7 = (t1 xor t4) + ((t4 and t1) shl 1) - (-(-(t2 * -959))).inv() - 1 -
          (((t5 and t6) or (t5 xor t6)) * 959).inv() - 1 + seed
      val t8 = t7 shl 13
      val t9 = (t8 or t7) and (t7 and t8).inv()
      val t10 = t9 xor (t9 ushr 17)
      val t11 = t10 shl 5
      hashes[0] = (t10.inv() and t11) or (t11.inv() and t10)
      // counter = stateNext + 93. An odd value throws NullPointerException instead of returning
      // the pass result.
      val counter = stateNext + 93
      stateIndex = counter % 128
      if (counter % 2 != 0) {
        throw NullPointerException()
      }
      return built
    }

    @JvmStatic
    fun sensorManager(seed: Int, salt: Int, base: Int, args: Array<Any?>, scale: Int, offset: Int, bias: Int): SensorManager? {
      // mixA, mixB and linear feed Polynomials.polynomialValue. Any value other than 1 takes the
      // direct lookup; 1 re-enters with a salt and bias that sum to 0, where invoke's pair sums to
      // 1.
      val notSalt = salt.inv()
      val mixA = (notSalt or seed).inv() or bias
      val mixB = seed or bias or notSalt
      val linear = Polynomials.squareOfLinear(base, -617157175, 1159740906 * scale + (bias + salt + offset))
      if (Polynomials.polynomialValue(linear, 298844160,
              base * 1125239651 + (scale * -135083378 + (offset * -824977973 +
                  (notSalt * 923 + (mixB * -923 + (mixA * -923 + (salt * -824977050 + (bias * -824977050 + 1921657099))))))),
              2098200576,
              2070937600 * linear + (2111832064 * base + (1488977920 * scale + (-18874368 * offset + (953110385 * notSalt +
                  (-953110385 * mixB + (mixA * -953110385 + (934236018 * salt + (bias * 934236018 - 2089811968))))))))) != 1) {
        // args[0] must hold the SensorManagerLambda whose owner supplies the service; a null entry
        // throws at lambda!!.
        val lambda = args[0] as SensorManagerLambda?
        stateIndex = (stateNext + 43) % 128
        val systemService = lambda!!.owner.getSystemService("")
        // Only a SensorManager result is returned; any other service object leads to the null
        // return below.
        if (systemService is SensorManager) {
          val h = stateNext
          // ((h or 0x16) shl 1) - (h xor 0x16) is h + 0x16, so counter = stateNext + 21, and an
          // odd counter throws. From the initial stateNext 1, counter is 22, stateIndex becomes 22
          // and step is 73, which is odd, so the manager is returned.
          val counter = ((h or 0x16) shl 1) - (h xor 0x16) - 1
          val next = counter % 128
          stateIndex = next
          if (counter % 2 != 0) {
            throw NullPointerException()
          }
          val manager: SensorManager = systemService
          val low = next and 0x33
          // With x = next or 0x33, low - (-(-x)).inv() - 1 equals (next and 0x33) + (next or
          // 0x33), which is next + 51. An even step throws.
          val step = low - (-(-((next xor 0x33) or low))).inv() - 1
          stateNext = step % 128
          if (step % 2 == 0) {
            throw NullPointerException()
          }
          return manager
        }
        val h = stateNext
        // doubled + negated is 2 * (h or 0xd) - (h xor 0xd), which is h + 13, and an odd sum
        // divides by zero. From stateNext 1 the sum is 14, so null is returned.
        val doubled = ((h xor 0xd) or (h and 0xd)) shl 1
        val negated = -((h.inv() and 0xd) or (h and 0xd.inv()))
        val sum = (doubled xor negated) + ((negated and doubled) shl 1)
        stateIndex = sum % 128
        if (sum % 2 != 0) {
          val trap = 80 / 0
        }
        return null
      }
      // Re-enters with a new args array holding the same lambda. stateIndex is first set to
      // stateNext + 123, since -2 - y.inv() is y - 1 and y is h + 0x7c.
      val lambda = args[0] as SensorManagerLambda?
      val h = stateNext
      stateIndex = (-2 - ((h xor 0x7c) + ((h and 0x7c) shl 1)).inv()) % 128
      val nextArgs = arrayOf<Any?>(lambda)
      val first = OpaqueInt.value()
      val second = OpaqueInt.value()
      val third = OpaqueInt.value()
      val manager = sensorManager(first, -965298699, OpaqueInt.value(), nextArgs, third, second, 965298699)
      val d = stateIndex
      // sum = 2 * (d or 0x5d) - (d xor 0x5d), which is stateIndex + 93, and an even sum divides by
      // zero. The re-entered result is therefore returned only when stateIndex is even at this
      // point.
      val flipped = d xor 0x5d
      val doubled = ((d and 0x5d) or flipped) shl 1
      val negated = -flipped
      val sum = (doubled and negated) + (doubled or negated)
      stateNext = sum % 128
      if (sum % 2 == 0) {
        val trap = 77 / 0
      }
      return manager
    }

    @JvmStatic
    fun initFallbackBytes() {
      // Called from the companion init. Each call assigns a fresh array, replacing any earlier
      // table.
      fallbackBytes = byteArrayOf()
    }

    @JvmStatic
    fun initKeyBytes() {
      // Called from the companion init before any counter field is assigned. Each call replaces
      // keyBytes with a fresh array.
      keyBytes = byteArrayOf()
    }
  }
}
