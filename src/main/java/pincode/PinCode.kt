package pincode

/** The PIN typed so far (CardActionHandler compares and copies it as a string); PinCode() is empty. */
typealias PinCode = String
