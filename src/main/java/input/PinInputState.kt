package input

/** The typed PIN's input state: the PIN string (an empty PinCode when cleared). */
typealias PinInputState = pincode.PinCode
