// Stand-in for the app's REST backend: the JSON shapes the server answers with. Each record mirrors a
// model class in uz.atto.android.core.models (component names = the Gson wire names, i.e. the
// @SerializedName value where the model has one). Money is BigDecimal where the model types it so,
// Double in UserInfo.balance. Trip, AppNotification and NotificationRequest are missing from the
// app's sources; their shapes here are read off the fields the app's screens use.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

final class Wire {
    private Wire() {}

    // ---- generic ----
    record StatusResponse(Boolean success) {
        static final StatusResponse OK = new StatusResponse(true);
    }

    record ListResponse<T>(Boolean last, List<T> items, Long totalCount) {}

    record PhoneNumber(String phone) {}

    // ---- auth ----
    record AuthResponse(Boolean registered, String code, String userId, String accessToken, String refreshToken) {}

    record SmsCodeResponse(String phoneNumber, String code) {}

    record RegisterStatus(Boolean registered) {}

    // ---- profile / devices / notifications ----
    record UserInfo(String id, String phoneNumber, String fullName, Double balance, String dateOfBirth,
                    Long universityId, String universityTitle, String universityName, Long degreeId,
                    String degreeName, Long levelId, String level, Boolean kiwiRegistered,
                    Boolean kiwiAvailable, BiometricEndpoints.FacePayInfo facePay, BiometricEndpoints.JalreVoInfo jalreVo) {}

    record ActiveDevice(Long id, String name, String type, String imei, String ipAddress, Boolean currentDevice) {}

    record DevicesListResponse(List<ActiveDevice> devices) {}

    /** Inferred: the app's model is missing; the list screen shows title, text, date and read state. */
    record AppNotification(Long id, String title, String message, String createdDate, Boolean seen) {}

    // ---- cards ----
    record AccountData(String id, String name, String balanceCurrency, Boolean current, Integer status,
                       BigDecimal balance) {}

    record TransportCard(String id, String name, String alias, Boolean main, String key, Boolean smsInfo,
                         AccountData account, String type, Integer status, JsonArray idtagRules,
                         Boolean isVisa, String bin) {}

    record PaymentCard(String id, String cardName, String pan, BigDecimal balance, Boolean blocked, Boolean main,
                       Integer colorNumber, String expiryMonth, String expiryYear, String message, String type) {}

    record UserCardList(List<TransportCard> transCards, List<PaymentCard> bankCards, Boolean universityInfoRequired) {}

    record CardBalance(BigDecimal balance) {}

    record CardDebts(BigDecimal debt) {}

    record CardPhoneNumber(Boolean owner, String phone) {}

    record SmsInfoState(Boolean active, String phoneNumber) {}

    record ActivationToken(String token, Long expireMilliseconds) {}

    // ---- money movements / history ----
    record TopUpResult(Boolean owner, Boolean otpRequired, String phoneNumber, Boolean success) {}

    record TopUp(Long id, String transportCard, BigDecimal amount, String type, String createdDate) {}

    record TransferRequest(String sourceCardNumber, String targetCardNumber, BigDecimal amount,
                           String extOrderNumber, String orderNumber, String phone, String code) {}

    record CardTransfer(Long id, Long customerId, String date, String sourceCardNumber, String targetCardNumber,
                        BigDecimal amount) {}

    /** Inferred: the app's model is missing; these are the fields its history screens read. */
    record Trip(Long id, String transportCard, String bankCardId, String cardName, BigDecimal amount,
                String fareName, String route, String regId, String model, String station,
                String transportType, String lineColor, String terminalDate, String paymentDate,
                String tripPaymentMethod, String extOrderNumber, String fiscalQr, String busQr) {}

    record QrInfo(Long id, String qr, Long timer, Long expireSeconds, String transactionNumber, String createdDate,
                  String routeName, String regNumber, BigDecimal fee) {}

    // ---- mappers from state ----
    static TransportCard of(ServerState.TransCard c) {
        AccountData acc = new AccountData(c.accountId, c.name, "UZS", true, c.status, c.balance);
        return new TransportCard(c.id, c.name, c.number, c.main, c.id, c.smsInfoPhone != null, acc, c.type,
                c.status, c.fares, c.visa, c.bin);
    }

    static PaymentCard of(ServerState.BankCard c) {
        return new PaymentCard(c.id, c.name, ServerState.maskPan(c.pan), c.balance, c.blocked, c.main,
                c.colorNumber, c.expiryMonth, c.expiryYear, c.message, c.type);
    }

    static Trip of(ServerState.Trip t, ServerState s) {
        return new Trip(t.id, t.transportCard, t.bankCardId, t.cardName, t.amount, t.fareName, t.route, t.regId,
                t.model, t.station, t.transportType, t.lineColor, t.terminalDate, t.paymentDate,
                t.tripPaymentMethod, t.extOrderNumber, s.withBase(t.fiscalQr), t.busQr);
    }

    static TopUp of(ServerState.TopUpRecord r) {
        return new TopUp(r.id(), r.transportCard(), r.amount(), r.type(), r.createdDate());
    }

    static CardTransfer of(ServerState.TransferRecord r) {
        return new CardTransfer(r.id(), Long.valueOf(r.customerId()), r.date(), r.sourceCardNumber(),
                r.targetCardNumber(), r.amount());
    }

    static AppNotification of(ServerState.Notification n) {
        return new AppNotification(n.id, n.title, n.message, n.createdDate, n.seen);
    }

    static JsonObject find(JsonArray list, Long id) {
        if (list == null || id == null) return null;
        for (var e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }
}
