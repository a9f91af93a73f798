// Stand-in for the app's REST backend: the in-memory state behind every endpoint (users, devices,
// sessions, SMS codes, transport and bank cards, money movements, history, notifications, settings).
// It is loaded from the seed file stubs/backend/seed.json on the class path; the service areas
// (fares, railways, parking, scooters, ...) keep their own state here too (areaState), built from
// stubs/backend/seed-services.json. The public methods marked "for tests" let tests read SMS codes,
// move the clock, change the minimum app version, read an order's state, etc.
// Handlers run under this object's monitor (see Router), so the methods here are not thread-safe
// on their own; the test methods synchronize themselves.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class ServerState {
    public static final String SEED_RESOURCE = "/stubs/backend/seed.json";
    /** Catalogues and starting data of the service areas (fares, railways, parking, scooters, ...). */
    public static final String SERVICES_RESOURCE = "/stubs/backend/seed-services.json";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    // ---- domain records (mutable, package-visible fields) ----
    public static final class User {
        String id, phone, password, fullName, dateOfBirth, language;
        Long universityId, degreeId, levelId;
        boolean identified;
        public String id() { return id; }
        public String phone() { return phone; }
    }

    static final class Device {
        long id;
        String userId, imei, name, type, ip, fcmToken, language, lastSeen;
        boolean trusted;
    }

    record Session(String accessToken, String refreshToken, String userId, String deviceImei) {}

    static final class SmsCode {
        String phone, code, purpose;
        long expiresAt;
        int attempts;
    }

    static final class TransCard {
        String id, number, name, ownerId, type, bin, expiryMonth, expiryYear, smsInfoPhone, accountId;
        boolean main, visa;
        int status = 1; // 1 active, 0 blocked by the system, -1 blocked by the user
        BigDecimal balance = BigDecimal.ZERO, debt = BigDecimal.ZERO;
        JsonArray fares = new JsonArray();
    }

    static final class BankCard {
        String id, pan, name, ownerId, phone, expiryMonth, expiryYear, type, message;
        boolean main, blocked;
        int colorNumber = 1;
        BigDecimal balance = BigDecimal.ZERO;
    }

    record TopUpRecord(long id, String transportCard, BigDecimal amount, String type, String createdDate,
                       String bankCardId, String userId) {}

    record TransferRecord(long id, String customerId, String date, String sourceCardNumber,
                          String targetCardNumber, BigDecimal amount) {}

    static final class PendingTransfer {
        String extOrderNumber, orderNumber, userId, source, target, phone;
        BigDecimal amount;
    }

    static final class Trip {
        long id;
        String transportCard, bankCardId, cardName, fareName, route, regId, model, station, transportType,
                lineColor, terminalDate, paymentDate, tripPaymentMethod, extOrderNumber, fiscalQr, busQr;
        BigDecimal amount;
    }

    static final class Notification {
        long id;
        String userId, title, message, createdDate;
        boolean seen;
    }

    record Activation(String token, String cardNumber, String phone, String userId) {}

    // ---- state ----
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Device> devices = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final List<String> smsLog = new ArrayList<>();
    final List<TransCard> transCards = new ArrayList<>();
    final List<BankCard> bankCards = new ArrayList<>();
    final List<TopUpRecord> topUps = new ArrayList<>();
    final List<TransferRecord> transfers = new ArrayList<>();
    final Map<String, PendingTransfer> pendingTransfers = new HashMap<>();
    final Map<String, Activation> activations = new HashMap<>();
    final List<Trip> trips = new ArrayList<>();
    final List<Notification> notifications = new ArrayList<>();
    JsonObject services = new JsonObject();
    /** Per-area mutable state (tickets, orders, cars, rides, ...), built from services on first use. */
    private final Map<Class<?>, Object> areaStates = new HashMap<>();
    /** Called with a user id when that user's own scooters change (the socket pushes them). */
    java.util.function.Consumer<String> ownScootersListener = id -> {};
    JsonObject settings = new JsonObject();
    JsonObject pages = new JsonObject();
    JsonObject study = new JsonObject();
    String minAppVersion = "0";
    long codeTtlMillis = 120_000;
    BigDecimal topUpOtpThreshold = new BigDecimal("1000000");
    BigDecimal newBankCardBalance = new BigDecimal("500000");
    String demoPhone, demoPassword;

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private long clockOffsetMillis;
    private String baseUrl = "http://127.0.0.1";

    ServerState() {
        loadSeed();
    }

    // =====================================================================================
    // Public API for tests
    // =====================================================================================

    /** The last SMS code "sent" to this phone (any purpose), or null. Phone in any format. */
    public synchronized String lastSmsCode(String phone) {
        String p = normalizePhone(phone);
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            String[] e = smsLog.get(i).split(" ", 3);
            if (e[0].equals(p)) return e[1];
        }
        return null;
    }

    /** The phone that gets SMS-info for this transport card, or null while SMS-info is off. */
    public synchronized String transportCardSmsInfoPhone(String number) {
        return transCardByNumber(number).orElseThrow().smsInfoPhone;
    }

        /** The trip ratings sent so far (customer/transport/rate), oldest first, each as its JSON body. */
    public synchronized List<String> tripRatings() {
        return TransitEndpoints.state(this).ratings.stream().map(JsonObject::toString).toList();
    }

        /** Every SMS sent so far, oldest first, as "phone code purpose". */
    public synchronized List<String> smsLog() {
        return List.copyOf(smsLog);
    }

    /** Below this api_version header value the server answers ERR_MOBILE_APP_VERSION_OUTDATED. */
    public synchronized void setMinAppVersion(String version) {
        minAppVersion = version;
    }

    public synchronized String minAppVersion() {
        return minAppVersion;
    }

    /** Moves the server clock forward (to expire SMS codes, spread history over days). */
    public synchronized void advanceClock(Duration d) {
        clockOffsetMillis += d.toMillis();
    }

    public synchronized void setSmsCodeLifetime(Duration d) {
        codeTtlMillis = d.toMillis();
    }

    /** Top-ups of at least this amount ask for an SMS code first (otpRequired). */
    public synchronized void setTopUpOtpThreshold(BigDecimal amount) {
        topUpOtpThreshold = amount;
    }

    public synchronized String demoPhone() { return demoPhone; }

    public synchronized String demoPassword() { return demoPassword; }

    public synchronized boolean isRegistered(String phone) {
        return userByPhone(phone).isPresent();
    }

    /** Balance of a transport card by its number, or null when unknown. */
    public synchronized BigDecimal transportCardBalance(String number) {
        return transCardByNumber(number).map(c -> c.balance).orElse(null);
    }

    public synchronized BigDecimal transportCardDebt(String number) {
        return transCardByNumber(number).map(c -> c.debt).orElse(null);
    }

    public synchronized void setTransportCardBalance(String number, BigDecimal balance) {
        transCardByNumber(number).orElseThrow().balance = balance;
    }

    public synchronized void setTransportCardDebt(String number, BigDecimal debt) {
        transCardByNumber(number).orElseThrow().debt = debt;
    }

    /** Marks a transport card as blocked by the system (status 0). */
    public synchronized void blockTransportCardBySystem(String number) {
        transCardByNumber(number).orElseThrow().status = 0;
    }

    /** Balance of a bank card by its full PAN or id, or null when unknown. */
    public synchronized BigDecimal bankCardBalance(String panOrId) {
        return bankCards.stream().filter(c -> c.pan.equals(digits(panOrId)) || c.id.equals(panOrId))
                .findFirst().map(c -> c.balance).orElse(null);
    }

    public synchronized void setBankCardBalance(String panOrId, BigDecimal balance) {
        bankCards.stream().filter(c -> c.pan.equals(digits(panOrId)) || c.id.equals(panOrId))
                .findFirst().orElseThrow().balance = balance;
    }

    /**
     * A ride validated with a transport card: the fare is charged (a shortfall becomes debt) and
     * a trip is added to the history. Returns the trip id.
     */
    public synchronized long recordTrip(String transportCardNumber, BigDecimal fare, String route,
                                        String transportType) {
        TransCard c = transCardByNumber(transportCardNumber).orElseThrow();
        charge(c, fare);
        Trip t = new Trip();
        t.id = newId();
        t.transportCard = c.number;
        t.cardName = c.name;
        t.amount = fare;
        t.route = route;
        t.transportType = transportType;
        t.fareName = "bus".equalsIgnoreCase(transportType) ? "Bus fare" : "Metro fare";
        t.tripPaymentMethod = "NFC";
        t.terminalDate = t.paymentDate = nowText();
        t.extOrderNumber = "T" + t.id;
        t.fiscalQr = "{base}/pages/receipt?trip=" + t.id;
        trips.add(t);
        return t.id;
    }

    /** Adds a notification for the user with this phone. Returns its id. */
    public synchronized long addNotification(String phone, String title, String message) {
        return notify(userByPhone(phone).orElseThrow().id, title, message);
    }

    /** Changes one key of the settings document (feature flag or link), e.g. ("scootersAvailable", false). */
    public synchronized void setSetting(String name, Object value) {
        settings.add(name, Router.GSON.toJsonTree(value));
    }

    /** Drops all state and reloads the seed file (the clock offset is kept). */
    public synchronized void reset() {
        users.clear(); devices.clear(); sessions.clear(); codes.clear(); smsLog.clear();
        transCards.clear(); bankCards.clear(); topUps.clear(); transfers.clear();
        pendingTransfers.clear(); activations.clear(); trips.clear(); notifications.clear();
        areaStates.clear();
        loadSeed();
    }

    /** A metro turnstile reads a QR issued by the app: charges the card, adds a trip; returns its id. */
    public synchronized long scanQr(String qr) {
        return TransitEndpoints.scan(this, qr);
    }

    /** "ACTIVE", "USED" or "EXPIRED". */
    public synchronized String qrStatus(String qr) {
        return TransitEndpoints.qrStatus(this, qr);
    }

    /** State of a railway order ("PAYMENT_ENTITY_CREATED", "ELECTRON_TICKET_REGISTRATION_SUCCEEDED", ...). */
    public synchronized String railwayOrderState(String orderId) {
        return RailwayEndpoints.order(this, orderId).state();
    }

    /** Status of a bus ticket order (1 booked, 2 paid, 4 cancelled, 6 expired). */
    public synchronized int busOrderStatus(long orderId) {
        return BusTicketEndpoints.order(this, orderId).status();
    }

    /** Whether a parking session (by its parkingUUID) has been paid. */
    public synchronized boolean parkingPaid(String parkingUUID) {
        return ParkingEndpoints.session(this, parkingUUID).paid;
    }

    /** A car with this registration number enters a car park minutesAgo minutes ago; returns the parkingUUID. */
    public synchronized String startParking(String regNumber, int minutesAgo) {
        return ParkingEndpoints.startSession(this, regNumber, minutesAgo);
    }

    /** The scooter wallet balance of the user with this phone (null before customer/izzy/auth). */
    public synchronized BigDecimal scooterWalletBalance(String phone) {
        return ScooterEndpoints.walletBalance(this, userByPhone(phone).orElseThrow().id);
    }

    public synchronized void setScooterWalletBalance(String phone, BigDecimal balance) {
        ScooterEndpoints.setWalletBalance(this, userByPhone(phone).orElseThrow().id, balance);
    }

    /** Whether auto-renewal is on for this transport ticket. */
    public synchronized boolean ticketAutoRenew(String ticketId) {
        return FareEndpoints.ticket(this, ticketId).autoRenew;
    }

    /** The actions ("VIEW", "CLICK", ...) the app reported for an ad, oldest first. */
    public synchronized List<String> adActions(long adsId) {
        return AdsEndpoints.actions(this, adsId);
    }

    /** The user's active face-pay enrolment id, or null. */
    public synchronized Long facePayId(String phone) {
        return BiometricEndpoints.facePayId(this, userByPhone(phone).orElseThrow().id);
    }

    /** The push token that the device with this ANDROID_ID last uploaded (customer/fms/update), or null. */
    public synchronized String deviceFcmToken(String imei) {
        return devices.stream().filter(d -> d.imei.equals(imei)).findFirst().map(d -> d.fcmToken).orElse(null);
    }

    /** The transport card the user's face pay is bound to, or null. */
    public synchronized String facePayCard(String phone) {
        BiometricEndpoints.FacePayInfo face = BiometricEndpoints.facePay(this, userByPhone(phone).orElseThrow().id);
        return face == null ? null : face.transportCard();
    }

    /** The user's palm-pay enrolment id, or null. */
    public synchronized Long palmPayId(String phone) {
        BiometricEndpoints.JalreVoInfo palm = BiometricEndpoints.palmPay(this, userByPhone(phone).orElseThrow().id);
        return palm == null ? null : palm.id();
    }

    // =====================================================================================
    // Cross-cutting: version check, sessions, SMS codes, time, ids
    // =====================================================================================

    void setBaseUrl(String url) {
        baseUrl = url;
    }

    String baseUrl() {
        return baseUrl;
    }

    void checkAppVersion(String apiVersion) {
        if (apiVersion != null && compareVersions(apiVersion, minAppVersion) < 0) {
            throw ApiFailure.badRequest("ERR_MOBILE_APP_VERSION_OUTDATED",
                    "App version " + apiVersion + " is outdated; minimum is " + minAppVersion);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingInt(x[i]) : 0, q = i < y.length ? leadingInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingInt(String s) {
        String d = s.replaceAll("^(\\d*).*$", "$1");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** The token's user; 401 when the token is unknown or was issued to another device. */
    User authenticate(String accessToken, String deviceHeader) {
        Session s = accessToken == null ? null : sessions.get(accessToken);
        if (s == null || (deviceHeader != null && !deviceHeader.equals(s.deviceImei()))) {
            throw ApiFailure.unauthorized();
        }
        User u = users.get(s.userId());
        if (u == null) throw ApiFailure.unauthorized();
        return u;
    }

    Session openSession(User u, String deviceImei) {
        Session s = new Session(token(), token(), u.id, deviceImei);
        sessions.put(s.accessToken(), s);
        return s;
    }

    void closeSessions(Predicate<Session> which) {
        sessions.values().removeIf(which);
    }

    /** "Sends" a fresh 6-digit code: stores it under key and prints it to stdout. */
    String sendCode(String key, String phone, String purpose) {
        SmsCode c = new SmsCode();
        c.phone = normalizePhone(phone);
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.purpose = purpose;
        c.expiresAt = now() + codeTtlMillis;
        codes.put(key, c);
        smsLog.add(c.phone + " " + c.code + " " + purpose);
        System.out.println("[stub sms] +" + c.phone + " code " + c.code + " (" + purpose + ", valid "
                + codeTtlMillis / 1000 + " s)");
        return c.code;
    }

    /** Checks and consumes the code stored under key; refuses a missing, wrong or expired one. */
    void checkCode(String key, String given, String expiredSystemName) {
        if (given == null || given.isBlank()) {
            throw ApiFailure.badRequest("ERR_VERIFICATION_CODE_REQUIRED", "Verification code is required");
        }
        SmsCode c = codes.get(key);
        if (c == null) {
            throw ApiFailure.badRequest("ERR_VERIFICATION_CODE_INVALID", "No code was sent for this operation");
        }
        if (now() > c.expiresAt) {
            codes.remove(key);
            throw ApiFailure.badRequest(expiredSystemName == null ? "ERR_VERIFICATION_CODE_EXPIRED" : expiredSystemName,
                    "Verification code has expired");
        }
        if (!c.code.equals(given.trim())) {
            if (++c.attempts >= 5) codes.remove(key);
            throw ApiFailure.badRequest("ERR_VERIFICATION_CODE_INVALID", "Wrong verification code");
        }
        codes.remove(key);
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    String nowText() {
        return dateText(now());
    }

    static String dateText(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(DATE_TIME);
    }

    LocalDate today() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZONE).toLocalDate();
    }

    /** Day (yyyy-MM-dd, or dd.MM.yyyy) of a request's dateFrom/dateTo, or null. */
    static LocalDate parseDay(String s) {
        if (s == null || s.length() < 10) return null;
        String d = s.substring(0, 10);
        return d.charAt(2) == '.' ? LocalDate.parse(d, DateTimeFormatter.ofPattern("dd.MM.yyyy")) : LocalDate.parse(d);
    }

    static boolean inRange(String dateTime, LocalDate from, LocalDate to) {
        LocalDate day = LocalDate.parse(dateTime.substring(0, 10));
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    long newId() {
        return ++nextId;
    }

    /** The mutable state of one area, created from the services seed on first use. */
    @SuppressWarnings("unchecked")
    <T> T areaState(Class<T> type, java.util.function.Function<JsonObject, T> init) {
        return (T) areaStates.computeIfAbsent(type, k -> init.apply(services));
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomToken() {
        return token();
    }

    static String normalizePhone(String phone) {
        return phone == null ? null : phone.replaceAll("\\D", "");
    }

    static String digits(String s) {
        return s == null ? null : s.replaceAll("\\D", "");
    }

    static String maskPhone(String phone) {
        String p = normalizePhone(phone);
        if (p == null || p.length() < 7) return p;
        return "+" + p.substring(0, 5) + "***" + p.substring(p.length() - 4);
    }

    static String maskPan(String pan) {
        if (pan == null || pan.length() < 10) return pan;
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    // =====================================================================================
    // Lookups
    // =====================================================================================

    Optional<User> userByPhone(String phone) {
        String p = normalizePhone(phone);
        return users.values().stream().filter(u -> u.phone.equals(p)).findFirst();
    }

    User requireUserByPhone(String phone) {
        if (normalizePhone(phone) == null || normalizePhone(phone).isEmpty()) {
            throw ApiFailure.badRequest("ERR_VALIDATION", "Phone number is required");
        }
        return userByPhone(phone).orElseThrow(() ->
                ApiFailure.notFound("ERR_CUSTOMER_NOT_FOUND", "No customer with this phone number"));
    }

    Optional<TransCard> transCardByNumber(String number) {
        String n = digits(number);
        return transCards.stream().filter(c -> c.number.equals(n)).findFirst();
    }

    List<TransCard> transCardsOf(User u) {
        return transCards.stream().filter(c -> u.id.equals(c.ownerId)).toList();
    }

    List<BankCard> bankCardsOf(User u) {
        return bankCards.stream().filter(c -> u.id.equals(c.ownerId)).toList();
    }

    /** The user's transport card by id or number (alias); 404 otherwise. */
    TransCard userTransCard(User u, String id, String number) {
        String n = digits(number);
        return transCardsOf(u).stream()
                .filter(c -> (id != null && c.id.equals(id)) || (n != null && !n.isEmpty() && c.number.equals(n)))
                .findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Transport card not found"));
    }

    BankCard userBankCard(User u, String id) {
        return bankCardsOf(u).stream().filter(c -> c.id.equals(id)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Bank card not found"));
    }

    Optional<BankCard> bankCardByPan(String pan) {
        String p = digits(pan);
        return bankCards.stream().filter(c -> c.pan.equals(p)).findFirst();
    }

    boolean matchesCardType(String kind, String number) {
        JsonElement types = settings.get("cardTypes");
        if (types == null || !types.isJsonObject()) return false;
        JsonElement p = types.getAsJsonObject().get(kind);
        return p != null && !p.isJsonNull() && Pattern.compile(p.getAsString()).matcher(number).find();
    }

    // =====================================================================================
    // Money
    // =====================================================================================

    /** Charges a fare: the balance pays what it can, the rest becomes debt. */
    void charge(TransCard c, BigDecimal fare) {
        if (c.balance.compareTo(fare) >= 0) {
            c.balance = c.balance.subtract(fare);
        } else {
            c.debt = c.debt.add(fare.subtract(c.balance));
            c.balance = BigDecimal.ZERO;
        }
    }

    static void requirePositive(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw ApiFailure.badRequest("ERR_INVALID_AMOUNT", "Amount must be greater than zero");
        }
    }

    /** Who paid for a purchase: a bank card (by id) or a transport card (by number). */
    record Payer(String kind, String id, String number, String type) {
        static final String BANK = "bank", TRANSPORT = "transport";
    }

    /**
     * Pays a purchase from the user's bank card (bankCardId) or, when that is null, from the user's
     * transport card (transCardNumber). Purchases never create debt: too little money is an error.
     */
    Payer pay(User u, String bankCardId, String transCardNumber, BigDecimal amount) {
        requirePositive(amount);
        if (bankCardId != null) return payByBankCard(userBankCard(u, bankCardId), amount);
        if (transCardNumber == null) throw ApiFailure.badRequest("ERR_VALIDATION", "A card to pay with is required");
        TransCard c = userTransCard(u, null, transCardNumber);
        if (c.status != 1) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Transport card is blocked");
        if (c.balance.compareTo(amount) < 0) {
            throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the transport card");
        }
        c.balance = c.balance.subtract(amount);
        return new Payer(Payer.TRANSPORT, c.id, c.number, c.type);
    }

    Payer payByBankCard(BankCard b, BigDecimal amount) {
        requirePositive(amount);
        if (b.blocked) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Bank card is blocked");
        if (b.balance.compareTo(amount) < 0) {
            throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the bank card");
        }
        b.balance = b.balance.subtract(amount);
        return new Payer(Payer.BANK, b.id, maskPan(b.pan), b.type);
    }

    /** Gives money back to whoever paid (refunds, cancellations). */
    void refund(Payer p, BigDecimal amount) {
        if (p == null || amount == null || amount.signum() <= 0) return;
        if (Payer.BANK.equals(p.kind())) {
            bankCards.stream().filter(b -> b.id.equals(p.id())).findFirst().ifPresent(b -> b.balance = b.balance.add(amount));
        } else {
            transCards.stream().filter(c -> c.id.equals(p.id())).findFirst().ifPresent(c -> c.balance = c.balance.add(amount));
        }
    }

    /** A card that is not linked to the app, checked by PAN and expiry ("unregistered" payments). */
    BankCard unregisteredBankCard(String pan, String month, String year) {
        BankCard b = bankCardByPan(pan).orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Bank card not found"));
        if (!same(b.expiryMonth, month) || !same(b.expiryYear, year)) {
            throw ApiFailure.badRequest("ERR_INVALID_CARD_DATA", "Wrong expiry date");
        }
        return b;
    }

    /** Moves money from a bank card to a transport card; an open debt is settled first. */
    TopUpRecord topUp(BankCard from, TransCard to, BigDecimal amount, String userId) {
        requirePositive(amount);
        if (from.blocked) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Bank card is blocked");
        if (to.status == 0) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Transport card is blocked by the system");
        if (from.balance.compareTo(amount) < 0) {
            throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the bank card");
        }
        from.balance = from.balance.subtract(amount);
        BigDecimal toDebt = to.debt.min(amount);
        to.debt = to.debt.subtract(toDebt);
        to.balance = to.balance.add(amount.subtract(toDebt));
        TopUpRecord r = new TopUpRecord(newId(), to.number, amount, from.type, nowText(), from.id, userId);
        topUps.add(r);
        if (to.ownerId != null) {
            notify(to.ownerId, "Card topped up", "Card " + to.number + " was topped up by " + amount.toPlainString() + " UZS");
        }
        return r;
    }

    TransferRecord transfer(TransCard from, TransCard to, BigDecimal amount, String userId) {
        requirePositive(amount);
        if (from.status != 1) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Source card is blocked");
        if (to.status == 0) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Target card is blocked by the system");
        if (from.balance.compareTo(amount) < 0) {
            throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the source card");
        }
        from.balance = from.balance.subtract(amount);
        to.balance = to.balance.add(amount);
        TransferRecord r = new TransferRecord(newId(), userId, nowText(), from.number, to.number, amount);
        transfers.add(r);
        if (to.ownerId != null && !to.ownerId.equals(userId)) {
            notify(to.ownerId, "Transfer received", amount.toPlainString() + " UZS arrived on card " + to.number);
        }
        return r;
    }

    long notify(String userId, String title, String message) {
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.title = title;
        n.message = message;
        n.createdDate = nowText();
        notifications.add(n);
        return n.id;
    }

    /** A page of items: offset is the 1-based page number the app sends (0 is read as 1). */
    static <T> Wire.ListResponse<T> page(List<T> all, int offset, int limit) {
        int size = limit <= 0 ? 20 : limit;
        int from = Math.max(offset - 1, 0) * size;
        List<T> items = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return new Wire.ListResponse<>(from + items.size() >= all.size(), List.copyOf(items), (long) all.size());
    }

    static <T> List<T> newestFirst(List<T> list, java.util.function.Function<T, String> date) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy); // equal dates: the later-added item first (sort is stable)
        copy.sort(Comparator.comparing(date).reversed());
        return copy;
    }

    // =====================================================================================
    // Seed
    // =====================================================================================

    private void loadSeed() {
        JsonObject seed;
        try (InputStream in = ServerState.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) throw new IllegalStateException("Seed " + SEED_RESOURCE + " not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = ServerState.class.getResourceAsStream(SERVICES_RESOURCE)) {
            services = in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject server = seed.getAsJsonObject("server");
        minAppVersion = server.get("minAppVersion").getAsString();
        codeTtlMillis = server.get("smsCodeLifetimeSeconds").getAsLong() * 1000;
        topUpOtpThreshold = server.get("topUpOtpThreshold").getAsBigDecimal();
        newBankCardBalance = server.get("newBankCardBalance").getAsBigDecimal();
        settings = seed.getAsJsonObject("settings").deepCopy();
        pages = seed.getAsJsonObject("pages").deepCopy();
        study = seed.getAsJsonObject("study").deepCopy();

        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.phone = normalizePhone(str(o, "phone"));
            u.password = str(o, "password");
            u.fullName = str(o, "fullName");
            u.dateOfBirth = str(o, "dateOfBirth");
            u.universityId = lng(o, "universityId");
            u.degreeId = lng(o, "degreeId");
            u.levelId = lng(o, "levelId");
            u.language = "uz";
            users.put(u.id, u);
            if (demoPhone == null) {
                demoPhone = u.phone;
                demoPassword = u.password;
            }
            if (o.has("devices")) {
                for (JsonElement d : o.getAsJsonArray("devices")) {
                    JsonObject dj = d.getAsJsonObject();
                    upsertDevice(u, str(dj, "imei"), str(dj, "name"), str(dj, "type"), str(dj, "ip"));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("transportCards")) {
            JsonObject o = e.getAsJsonObject();
            TransCard c = new TransCard();
            c.id = str(o, "id");
            c.number = digits(str(o, "number"));
            c.name = str(o, "name");
            c.ownerId = str(o, "ownerId");
            c.main = o.has("main") && o.get("main").getAsBoolean();
            c.balance = o.get("balance").getAsBigDecimal();
            c.debt = o.has("debt") ? o.get("debt").getAsBigDecimal() : BigDecimal.ZERO;
            c.status = o.has("status") ? o.get("status").getAsInt() : 1;
            c.type = str(o, "type");
            c.visa = o.has("isVisa") && o.get("isVisa").getAsBoolean();
            c.expiryMonth = str(o, "expiryMonth");
            c.expiryYear = str(o, "expiryYear");
            c.smsInfoPhone = normalizePhone(str(o, "smsInfoPhone"));
            c.bin = c.number.substring(0, 6);
            c.accountId = "acc-" + c.id;
            if (o.has("fares")) c.fares = o.getAsJsonArray("fares").deepCopy();
            transCards.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("bankCards")) {
            JsonObject o = e.getAsJsonObject();
            BankCard c = new BankCard();
            c.id = str(o, "id");
            c.pan = digits(str(o, "pan"));
            c.name = str(o, "name");
            c.ownerId = str(o, "ownerId");
            c.phone = normalizePhone(str(o, "phone"));
            c.expiryMonth = str(o, "expiryMonth");
            c.expiryYear = str(o, "expiryYear");
            c.type = str(o, "type");
            c.main = o.has("main") && o.get("main").getAsBoolean();
            c.colorNumber = o.has("colorNumber") ? o.get("colorNumber").getAsInt() : 1;
            c.balance = o.get("balance").getAsBigDecimal();
            bankCards.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject o = e.getAsJsonObject();
            Trip t = new Trip();
            t.id = newId();
            t.transportCard = digits(str(o, "transportCard"));
            t.bankCardId = str(o, "bankCardId");
            t.amount = o.get("amount").getAsBigDecimal();
            t.fareName = str(o, "fareName");
            t.route = str(o, "route");
            t.regId = str(o, "regId");
            t.model = str(o, "model");
            t.station = str(o, "station");
            t.transportType = str(o, "transportType");
            t.lineColor = str(o, "lineColor");
            t.tripPaymentMethod = str(o, "tripPaymentMethod");
            t.terminalDate = t.paymentDate = daysAgo(o);
            t.extOrderNumber = "T" + t.id;
            t.fiscalQr = "{base}/pages/receipt?trip=" + t.id;
            if ("QR".equals(t.tripPaymentMethod)) t.busQr = "QR-" + t.extOrderNumber;
            t.cardName = transCardByNumber(t.transportCard).map(c -> c.name)
                    .orElse(bankCards.stream().filter(b -> b.id.equals(t.bankCardId)).map(b -> b.name).findFirst().orElse(null));
            trips.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("topUps")) {
            JsonObject o = e.getAsJsonObject();
            topUps.add(new TopUpRecord(newId(), digits(str(o, "transportCard")), o.get("amount").getAsBigDecimal(),
                    str(o, "type"), daysAgo(o), str(o, "bankCardId"), str(o, "userId")));
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Notification n = new Notification();
            n.id = newId();
            n.userId = str(o, "userId");
            n.title = str(o, "title");
            n.message = str(o, "message");
            n.createdDate = daysAgo(o);
            notifications.add(n);
        }
    }

    /** A seed date given as {"daysAgo": n, "time": "HH:mm"} relative to the server clock. */
    String daysAgo(JsonObject o) {
        LocalDate day = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZONE).toLocalDate()
                .minusDays(o.has("daysAgo") ? o.get("daysAgo").getAsLong() : 0);
        String time = o.has("time") ? o.get("time").getAsString() : "08:30";
        return day + "T" + time + ":00";
    }

    Device upsertDevice(User u, String imei, String name, String type, String ip) {
        String key = imei == null ? "unknown" : imei;
        Device d = devices.stream().filter(x -> x.userId.equals(u.id) && x.imei.equals(key)).findFirst().orElse(null);
        if (d == null) {
            d = new Device();
            d.id = newId();
            d.userId = u.id;
            d.imei = key;
            devices.add(d);
        }
        if (name != null) d.name = name;
        if (type != null) d.type = type;
        if (ip != null) d.ip = ip;
        if (d.type == null) d.type = "ANDROID";
        if (d.name == null) d.name = "Android device";
        d.lastSeen = nowText();
        return d;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Long lng(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    /** The settings document with "{base}" in links replaced by this server's address. */
    JsonObject settingsWithLinks() {
        return JsonParser.parseString(settings.toString().replace("{base}", baseUrl)).getAsJsonObject();
    }

    String withBase(String s) {
        return s == null ? null : s.replace("{base}", baseUrl);
    }

    static boolean same(String a, String b) {
        return Objects.equals(a, b);
    }
}
