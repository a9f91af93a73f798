package app.qrpayment;

/**
 * The QrPayment screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface QrPaymentActivityInjector {
}
