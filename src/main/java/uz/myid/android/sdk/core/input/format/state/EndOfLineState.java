/*
 * A FormatState whose accept and toString both pass a fixed opcode pair and four Noise draws to
 * the static dispatch. dispatch folds these values through DrawHelpers into an outcome, then
 * returns either the literal "EOL" or null. invokeHandler separately fetches a reflective Method
 * from CallbackRegistry by integer key, building a name to resolve it when the lookup is empty,
 * and calls it statically with two arguments. The static initializer fills keyBytes before setting
 * opaqueSeed, and invokeHandler and dispatch read these later.
 */
package uz.myid.android.sdk.core.input.format.state;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import lazylist.DrawHelpers;
import loader.reflect.method.lookup.CallbackRegistry;

import uz.myid.android.sdk.callback2.CharacterToken;
import uz.myid.android.sdk.core.input.format.FormatState;
import uz.myid.android.sdk.face.support.Noise;

/**
 * Terminal state: accepts no further characters.
 */
public final class EndOfLineState extends FormatState {

    /**
     * Delta table read by invokeHandler's name loop and filled by initKeyBytes during class
     * initialization.
     */
    public static byte[] keyBytes = null;

    /**
     * Fixed at 1, and dispatch's parity tests below depend on it.
     */
    public static final int opaqueSeed;

    static {
        initKeyBytes();
        opaqueSeed = 1;
    }

    public EndOfLineState() {
        // Passes a null delegate to FormatState.
        super(null);
    }

    public EndOfLineState(FormatState delegate) {
        super(delegate);
    }

    public static int cachedFreeMemory;

    public static int callCounter;

    public static void initKeyBytes() {
        keyBytes = new byte[]{105, 127, -97, 84};
    }

    // Refreshes the cached free-memory value only once every 5579729 calls.
    public static int sampleFreeMemory() {
        int m = callCounter;
        // The counter is read and incremented before the test, so the first call (counter 0)
        // refreshes and the next 5579728 calls return the cached value.
        int mod = m % 5579729;
        callCounter = m + 1;
        if (mod != 0) return cachedFreeMemory;
        Runtime rt = Runtime.getRuntime();
        // freeMemory returns a long, and the int cast keeps only its low 32 bits.
        cachedFreeMemory = (int) rt.freeMemory();
        return cachedFreeMemory;
    }

    // Obfuscated dispatch shared by accept and toString; the opcode pair selects the branch.
    public static String dispatch(int entropy, int jitter, int opcode, Object[] args, int opcodeComplement, int scramble, int offset) {
        int notOpcode = ~opcode;
        int notEntropy = ~entropy;
        // By De Morgan this is entropy & opcode; neitherSet and uniformMask likewise pick bits
        // that are clear in all, or set in all, of their inputs.
        int entropyAndOpcode = ~(notOpcode | notEntropy);
        int neitherSet = ~(opcodeComplement | entropy);
        int combinedMask = entropyAndOpcode | neitherSet;
        int notComplement = ~opcodeComplement;
        int mixedMask = entropyAndOpcode | ~(notComplement | opcode) | neitherSet;
        int uniformMask = ~(entropy | (opcodeComplement | opcode)) | ~(notOpcode | notComplement | notEntropy);
        int mixed = DrawHelpers.combine(scramble, 440487356, 1322235619 * jitter + (opcodeComplement + opcode + offset));
        int outcome = DrawHelpers.combineWide(mixed, -899022848,
                scramble * -1869533796 + (jitter * -982187909 + (offset * 157035401
                + (uniformMask * 984 + (mixedMask * 984 + (combinedMask * -1968 + (opcode * 157036385 + (opcodeComplement * 157034417 + 1376579869))))))),
                -511311872,
                1251606528 * mixed + (-1410334720 * scramble + (-942931968 * jitter + (-691798016 * offset + (410367768 * uniformMask
                + (mixedMask * 410367768 + (-820735536 * combinedMask + (-281430247 * opcode + (-1102165783 * opcodeComplement - 2100690944)))))))));
        int seed = EndOfLineState.opaqueSeed;
        // Any outcome other than 1 takes the "EOL" path, and exactly 1 takes the path that returns
        // null.
        if (outcome != 1) {
            EndOfLineState state = (EndOfLineState) args[0];
            // With opaqueSeed 1, masked is -48 and the sum tested below is 64 + (-14) = 50, which
            // is even, so the inner block is skipped.
            int masked = -(~(seed & 0x31) & 0x31);
            if (((0x62 & masked) + (masked | 0x62)) % 2 != 0) {
                int unreachable = 9 / 0;
            }
            return "EOL";
        }
        // This path also reads args[1] as a Character, which only accept's array supplies.
        EndOfLineState state = (EndOfLineState) args[0];
        ((Character) args[1]).getClass();
        // With opaqueSeed 1 the left side is 234 - 116 = 118, which is even, so null is returned.
        if ((((seed ^ 0x75 | seed & 0x75) << 1) - (~seed & 0x75)) % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Looks up the registered handler via reflection and invokes it statically
     * with the two given arguments.
     */
    public static void invokeHandler(Object receiver, Object value) {
        try {
            try {
                Object[] objArr = new Object[2];
                objArr[1] = value;
                objArr[0] = receiver;
                // Integer key for a registered Method; a non-null result skips the name-building
                // block.
                Object handler = CallbackRegistry.lookup(588498851);
                if (handler == null) {
                    // MeasureSpec.getSize(0) is 0, so firstToken is 1241.
                    int firstToken = View.MeasureSpec.getSize(0) + 1241;
                    char tokenChar = (char) (-1 - android.os.Process.getGidForName(""));
                    int secondToken = 25 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    byte[] deltas = EndOfLineState.keyBytes;
                    // With zero fixed at 0, the name is one byte long and deltaIndex starts at 3.
                    int nameLength = (byte) zeroCopy * 4 + 1;
                    int deltaIndex = 3 - zeroCopy * 4;
                    int current = 101 - zero * 2;
                    byte[] nameBytes = new byte[nameLength];
                    int position;
                    if (deltas == null) {
                        current = nameLength + current;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    // Rebuilds the handler name from the delta table
                    while (true) {
                        // For a one-byte name the first pass stores current and resolves at once,
                        // so deltas is never indexed.
                        int next = position + 1;
                        nameBytes[position] = (byte) current;
                        if (next == nameLength) {
                            // String(byte[], int) uses 0 as the high byte of each char, and the
                            // Method is resolved with two Object parameters.
                            handler = CallbackRegistry.resolve(firstToken, tokenChar, secondToken, -307737981, false, new String(nameBytes, 0),
                                    new Class[]{Object.class, Object.class});
                            break;
                        }
                        deltaIndex++;
                        current += deltas[deltaIndex];
                        position = next;
                    }
                }
                ((Method) handler).invoke(null, objArr);
                return;
            } catch (Throwable e) {
                // Reflection wraps a handler's own exception, so its cause is rethrown instead of
                // the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final CharacterToken accept(char c) {
        // Draws run left to right: first becomes entropy, the third draw jitter, the fourth
        // scramble, and second is passed as offset.
        Object[] args = {this, c};
        int first = Noise.next();
        int second = Noise.next();
        // A null result from dispatch passes the cast to CharacterToken.
        return (CharacterToken) (Object) dispatch(first, Noise.next(), -972921665, args, 972921666, Noise.next(), second);
    }

    @Override
    public final String toString() {
        Object[] args = {this};
        int first = Noise.next();
        int second = Noise.next();
        // Draws follow the same order as accept, but args holds only this.
        return dispatch(first, Noise.next(), -311022411, args, 311022411, Noise.next(), second);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
