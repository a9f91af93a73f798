// Stand-in for the app's REST backend: money movements and their history (the top-up calls of the
// app's CardApi, TransferApi and TripHistoryApi). A top-up moves money from a bank card to a
// transport card (open debt is paid first); large or unregistered top-ups ask for an SMS code first
// (otpRequired). A transfer between transport cards is created, then completed with an SMS code.
package stubs.backend;

import stubs.backend.ServerState.BankCard;
import stubs.backend.ServerState.PendingTransfer;
import stubs.backend.ServerState.TransCard;
import stubs.backend.ServerState.User;
import stubs.backend.Wire.TopUpResult;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PaymentEndpoints implements Area {

    @Override
    public void register(Router r, ServerState s) {
        // ---- top-ups ----
        r.post("customer/account/top-up", rq -> registeredTopUp(s, rq));
        r.post("customer/account/top-up/humo", rq -> registeredTopUp(s, rq));
        r.open("POST", "customer/account/top-up/unregistered", rq -> {
            TransCard to = targetCard(s, rq.requireStr("transCardNumber"));
            String pan = ServerState.digits(rq.str("bankCardNumber") != null ? rq.str("bankCardNumber") : rq.requireStr("pan"));
            BankCard from = s.bankCardByPan(pan)
                    .orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Bank card not found"));
            String month = first(rq.str("expireMonth"), rq.str("expiryMonth"));
            String year = first(rq.str("expireYear"), rq.str("expiryYear"));
            if (!ServerState.same(from.expiryMonth, month) || !ServerState.same(from.expiryYear, year)) {
                throw ApiFailure.badRequest("ERR_INVALID_CARD_DATA", "Wrong expiry date");
            }
            return withOtp(s, rq, from, to, from.phone, true, null, false);
        });

        // ---- transfers between transport cards ----
        r.post("customer/transfer", rq -> {
            User u = rq.user();
            TransCard from = s.userTransCard(u, null, rq.requireStr("sourceCardNumber"));
            TransCard to = targetCard(s, rq.requireStr("targetCardNumber"));
            BigDecimal amount = rq.decimal("amount");
            ServerState.requirePositive(amount);
            if (from == to) throw ApiFailure.badRequest("ERR_SAME_CARD", "Source and target card are the same");
            if (from.balance.compareTo(amount) < 0) {
                throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the source card");
            }
            PendingTransfer p = new PendingTransfer();
            p.extOrderNumber = "TR" + s.newId();
            p.orderNumber = String.valueOf(s.newId());
            p.userId = u.id;
            p.source = from.number;
            p.target = to.number;
            p.amount = amount;
            p.phone = u.phone;
            s.pendingTransfers.put(p.extOrderNumber, p);
            s.sendCode("transfer:" + p.extOrderNumber, u.phone, "transfer " + amount.toPlainString() + " to " + to.number);
            return new Wire.TransferRequest(p.source, p.target, amount, p.extOrderNumber, p.orderNumber,
                    ServerState.maskPhone(p.phone), null);
        });

        r.post("customer/transfer/complete", rq -> {
            User u = rq.user();
            PendingTransfer p = s.pendingTransfers.get(rq.str("extOrderNumber"));
            if (p == null) {
                String order = rq.str("orderNumber");
                p = s.pendingTransfers.values().stream().filter(x -> x.orderNumber.equals(order)).findFirst().orElse(null);
            }
            if (p == null || !p.userId.equals(u.id)) {
                throw ApiFailure.notFound("ERR_TRANSFER_NOT_FOUND", "No pending transfer with this order number");
            }
            s.checkCode("transfer:" + p.extOrderNumber, rq.str("code"), null);
            s.pendingTransfers.remove(p.extOrderNumber);
            s.transfer(s.userTransCard(u, null, p.source), targetCard(s, p.target), p.amount, u.id);
            return Wire.StatusResponse.OK;
        });

        r.get("customer/transfer/history", rq -> {
            Set<String> mine = ownCardNumbers(s, rq.user(), rq.queryList("cardNumbers"));
            boolean income = "income".equalsIgnoreCase(rq.query("type"));
            boolean outgo = "outgo".equalsIgnoreCase(rq.query("type"));
            List<Wire.CardTransfer> list = ServerState.newestFirst(s.transfers.stream()
                    .filter(t -> (!outgo && mine.contains(t.targetCardNumber())) || (!income && mine.contains(t.sourceCardNumber())))
                    .toList(), ServerState.TransferRecord::date).stream().map(Wire::of).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20));
        });

        // ---- history ----
        r.get("customer/account/top-up/history", rq -> {
            Set<String> mine = ownCardNumbers(s, rq.user(), rq.queryList("cardNumbers"));
            LocalDate from = ServerState.parseDay(rq.query("dateFrom")), to = ServerState.parseDay(rq.query("dateTo"));
            List<Wire.TopUp> list = ServerState.newestFirst(s.topUps.stream()
                    .filter(t -> mine.contains(t.transportCard()) && ServerState.inRange(t.createdDate(), from, to))
                    .toList(), ServerState.TopUpRecord::createdDate).stream().map(Wire::of).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20));
        });

        r.get("customer/account/trip/history/all", rq -> {
            User u = rq.user();
            List<String> nums = rq.queryList("transCardNums"), bankIds = rq.queryList("bankCardIds"),
                    visaIds = rq.queryList("studentBankCardIds");
            boolean all = nums.isEmpty() && bankIds.isEmpty() && visaIds.isEmpty();
            Set<String> cards = new HashSet<>(), banks = new HashSet<>();
            for (TransCard c : s.transCardsOf(u)) {
                if (all || nums.contains(c.number) || visaIds.contains(c.id)) cards.add(c.number);
            }
            for (BankCard c : s.bankCardsOf(u)) if (all || bankIds.contains(c.id)) banks.add(c.id);
            LocalDate from = ServerState.parseDay(rq.query("dateFrom")), to = ServerState.parseDay(rq.query("dateTo"));
            List<Wire.Trip> list = ServerState.newestFirst(s.trips.stream()
                    .filter(t -> (cards.contains(t.transportCard) || banks.contains(t.bankCardId))
                            && ServerState.inRange(t.terminalDate, from, to))
                    .toList(), t -> t.terminalDate).stream().map(t -> Wire.of(t, s)).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20));
        });

        r.get("customer/account/trip/history/qr", rq -> {
            User u = rq.user();
            String ext = rq.requireQuery("extOrderNumber");
            Set<String> cards = ownCardNumbers(s, u, List.of());
            Set<String> banks = new HashSet<>(s.bankCardsOf(u).stream().map(c -> c.id).toList());
            ServerState.Trip t = s.trips.stream().filter(x -> ext.equals(x.extOrderNumber)
                            && (cards.contains(x.transportCard) || banks.contains(x.bankCardId))).findFirst()
                    .orElseThrow(() -> ApiFailure.notFound("ERR_TRIP_NOT_FOUND", "No trip with this order number"));
            return new Wire.QrInfo(t.id, t.busQr != null ? t.busQr : "TRIP-" + t.extOrderNumber, null, null,
                    t.extOrderNumber, t.paymentDate, t.route, t.regId, t.amount);
        });
    }

    /** Registered (and humo) top-up: the bank card by the user's cardId, or by pan + expiry. */
    private static Object registeredTopUp(ServerState s, Router.Request rq) {
        User u = rq.user();
        TransCard to = targetCard(s, rq.requireStr("transCardNumber"));
        BankCard from;
        if (rq.str("cardId") != null) {
            from = s.userBankCard(u, rq.str("cardId"));
        } else {
            String pan = ServerState.digits(first(rq.str("pan"), rq.str("bankCardNumber")));
            from = s.bankCardsOf(u).stream().filter(c -> c.pan.equals(pan)).findFirst()
                    .orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Bank card not found"));
        }
        BigDecimal amount = rq.decimal("amount");
        boolean otp = amount != null && amount.compareTo(s.topUpOtpThreshold) >= 0;
        return withOtp(s, rq, from, to, u.phone, otp, u.id, u.id.equals(to.ownerId));
    }

    /** Runs the top-up, first texting a code when otp is set and the request has no verifyCode. */
    private static TopUpResult withOtp(ServerState s, Router.Request rq, BankCard from, TransCard to, String phone,
                                       boolean otp, String userId, boolean owner) {
        BigDecimal amount = rq.decimal("amount");
        ServerState.requirePositive(amount);
        String key = "top-up:" + from.id + ":" + to.number + ":" + amount.stripTrailingZeros().toPlainString();
        String code = rq.str("verifyCode");
        if (otp && code == null) {
            if (from.balance.compareTo(amount) < 0) {
                throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the bank card");
            }
            s.sendCode(key, phone, "top-up " + amount.toPlainString() + " to " + to.number);
            return new TopUpResult(owner, true, ServerState.maskPhone(phone), false);
        }
        if (otp) s.checkCode(key, code, null);
        s.topUp(from, to, amount, userId);
        return new TopUpResult(owner, false, null, true);
    }

    private static TransCard targetCard(ServerState s, String number) {
        return s.transCardByNumber(number)
                .orElseThrow(() -> ApiFailure.notFound("ERR_CARD_NOT_FOUND", "Transport card not found"));
    }

    /** The user's transport card numbers, narrowed to the requested ones when any are given. */
    private static Set<String> ownCardNumbers(ServerState s, User u, List<String> requested) {
        Set<String> out = new HashSet<>();
        for (TransCard c : s.transCardsOf(u)) {
            if (requested.isEmpty() || requested.contains(c.number)) out.add(c.number);
        }
        return out;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
