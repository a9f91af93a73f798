// Stand-in for the app's REST backend: the customer's cards (the app's CardApi without the top-ups,
// and TransCardApi). Transport cards are linked with an SMS code (get-code -> add), bank cards too
// (uzcard/add without verifyCode -> with verifyCode). Cards live in one registry: unlinking a card
// returns it there. An unknown number that fits the settings' card patterns is issued on the fly,
// so any plausible number can be linked while testing by hand.
package stubs.backend;

import stubs.backend.ServerState.BankCard;
import stubs.backend.ServerState.TransCard;
import stubs.backend.ServerState.User;
import stubs.backend.Wire.CardPhoneNumber;
import stubs.backend.Wire.StatusResponse;

import java.math.BigDecimal;
import java.util.List;

final class CardEndpoints implements Area {

    @Override
    public void register(Router r, ServerState s) {
        r.get("customer/cards/all", rq -> {
            User u = rq.user();
            List<TransCard> trans = s.transCardsOf(u);
            boolean studentWithoutUniversity = u.universityId == null
                    && trans.stream().anyMatch(c -> "student".equalsIgnoreCase(c.type));
            return new Wire.UserCardList(trans.stream().map(Wire::of).toList(),
                    s.bankCardsOf(u).stream().map(Wire::of).toList(), studentWithoutUniversity);
        });

        r.get("customer/trans-card/visa/balance", rq -> {
            String id = rq.requireQuery("id");
            User u = rq.user();
            BankCard bank = s.bankCardsOf(u).stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
            return new Wire.CardBalance(bank != null ? bank.balance : s.userTransCard(u, id, null).balance);
        });

        r.get("customer/trans-card/debt", rq ->
                new Wire.CardDebts(s.userTransCard(rq.user(), rq.query("cardId"), rq.query("alias")).debt));

        // ---- linking transport cards ----
        r.post("customer/trans-card/get-code", rq -> {
            TransCard c = linkable(s, rq.user(), rq.requireStr("cardNumber"), false, null, null);
            return sendLinkCode(s, rq.user(), c);
        });
        r.post("customer/trans-card/add", rq -> {
            User u = rq.user();
            TransCard c = linkable(s, u, rq.requireStr("cardNumber"), false, null, null);
            s.checkCode(linkKey(u, c.number), rq.str("code"), null);
            link(s, u, c, rq.str("cardName"));
            return StatusResponse.OK;
        });
        r.post("customer/trans-card/visa/get-code", rq -> {
            TransCard c = linkable(s, rq.user(), rq.requireStr("cardNumber"), true,
                    rq.str("expiryMonth"), rq.str("expiryYear"));
            return sendLinkCode(s, rq.user(), c);
        });
        r.post("customer/trans-card/visa/add", rq -> {
            User u = rq.user();
            TransCard c = linkable(s, u, rq.requireStr("cardNumber"), true, rq.str("expiryMonth"), rq.str("expiryYear"));
            s.checkCode(linkKey(u, c.number), rq.str("code"), null);
            link(s, u, c, rq.str("cardName"));
            return StatusResponse.OK;
        });
        r.post("customer/trans-card/virtual/add", rq -> {
            TransCard c = issueTransCard(s, virtualNumber(s), "virtual_card", false);
            link(s, rq.user(), c, rq.requireStr("cardName"));
            return StatusResponse.OK;
        });

        // ---- managing transport cards ----
        r.put("customer/trans-card/update", rq -> {
            TransCard c = s.userTransCard(rq.user(), rq.requireStr("id"), null);
            c.name = rq.requireStr("name");
            return StatusResponse.OK;
        });
        r.delete("customer/trans-card/delete", rq -> {
            User u = rq.user();
            TransCard c = s.userTransCard(u, rq.requireQuery("id"), null);
            c.ownerId = null;
            if (c.main) {
                c.main = false;
                s.transCardsOf(u).stream().findFirst().ifPresent(next -> next.main = true);
            }
            return StatusResponse.OK;
        });
        r.put("customer/trans-card/main", rq -> {
            User u = rq.user();
            TransCard c = s.userTransCard(u, rq.str("cardId"), rq.str("alias"));
            s.transCardsOf(u).forEach(x -> x.main = x == c);
            return StatusResponse.OK;
        });
        r.put("customer/trans-card/lock", rq -> {
            TransCard c = s.userTransCard(rq.user(), rq.str("id"), rq.str("alias"));
            if (c.status == 0) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Card is blocked by the system");
            c.status = -1;
            return StatusResponse.OK;
        });
        r.put("customer/trans-card/unlock", rq -> {
            TransCard c = s.userTransCard(rq.user(), rq.str("id"), rq.str("alias"));
            if (c.status == 0) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Card is blocked by the system");
            c.status = 1;
            return StatusResponse.OK;
        });

        // ---- SMS-info for a transport card (TransCardApi) ----
        r.get("customer/trans-card/activate/check", rq -> {
            TransCard c = s.userTransCard(rq.user(), null, rq.requireQuery("cardNumber"));
            if (c.smsInfoPhone == null) throw ApiFailure.badRequest("ERR_SMS_INFO_NOT_ACTIVE", "SMS info is not on for this card");
            return new Wire.SmsInfoState(true, c.smsInfoPhone);
        });
        r.get("customer/trans-card/activate-code", rq -> {
            TransCard c = s.userTransCard(rq.user(), null, rq.requireQuery("cardNumber"));
            String phone = ServerState.normalizePhone(rq.requireQuery("phoneNumber"));
            String token = s.randomToken();
            s.activations.put(token, new ServerState.Activation(token, c.number, phone, rq.user().id));
            s.sendCode("sms-info:" + token, phone, "SMS-info for card " + c.number);
            return new Wire.ActivationToken(token, s.codeTtlMillis);
        });
        r.post("customer/trans-card/activate", rq -> {
            ServerState.Activation a = s.activations.get(rq.requireStr("token"));
            if (a == null || !a.userId().equals(rq.user().id)) {
                throw ApiFailure.notFound("ERR_ACTIVATION_NOT_FOUND", "Unknown activation token");
            }
            s.checkCode("sms-info:" + a.token(), rq.str("verifyCode"), null);
            s.activations.remove(a.token());
            s.userTransCard(rq.user(), null, a.cardNumber()).smsInfoPhone = a.phone();
            return StatusResponse.OK;
        });
        r.put("customer/trans-card/deactivate", rq -> {
            TransCard c = s.userTransCard(rq.user(), null, rq.requireStr("cardNumber"));
            if (c.smsInfoPhone == null || !c.smsInfoPhone.endsWith(rq.requireStr("last4"))) {
                throw ApiFailure.badRequest("ERR_INVALID_CARD_DATA", "Last four digits of the SMS info phone do not match");
            }
            c.smsInfoPhone = null;
            return StatusResponse.OK;
        });

        // ---- bank cards ----
        r.post("customer/uzcard/add", rq -> {
            User u = rq.user();
            String pan = ServerState.digits(rq.requireStr("pan"));
            if (!pan.matches("\\d{16}")) throw ApiFailure.badRequest("ERR_INVALID_CARD_NUMBER", "Card number must have 16 digits");
            String month = rq.str("expiryMonth"), year = rq.str("expiryYear");
            BankCard c = s.bankCardByPan(pan).orElse(null);
            if (c == null) {
                c = new BankCard();
                c.id = String.valueOf(s.newId());
                c.pan = pan;
                c.phone = u.phone;
                c.expiryMonth = month;
                c.expiryYear = year;
                c.type = bankType(s, pan);
                c.balance = s.newBankCardBalance;
                s.bankCards.add(c);
            }
            if (u.id.equals(c.ownerId)) throw ApiFailure.badRequest("ERR_CARD_ALREADY_ADDED", "Card is already added");
            if (c.ownerId != null) throw ApiFailure.badRequest("ERR_CARD_ALREADY_LINKED", "Card belongs to another customer");
            if (!ServerState.same(c.expiryMonth, month) || !ServerState.same(c.expiryYear, year)) {
                throw ApiFailure.badRequest("ERR_INVALID_CARD_DATA", "Wrong expiry date");
            }
            String key = "bank-card:" + u.id + ":" + pan;
            String code = rq.str("verifyCode");
            if (code == null) {
                s.sendCode(key, c.phone, "link bank card " + ServerState.maskPan(pan));
            } else {
                s.checkCode(key, code, null);
                c.ownerId = u.id;
                c.name = rq.str("cardName") != null ? rq.str("cardName") : c.type + " " + pan.substring(12);
                if (rq.body().has("colorNumber") && rq.longValue("colorNumber") != null) {
                    c.colorNumber = rq.longValue("colorNumber").intValue();
                }
                boolean first = s.bankCardsOf(u).size() == 1;
                boolean main = first || !Boolean.FALSE.equals(rq.bool("main"));
                if (main) for (BankCard other : s.bankCardsOf(u)) other.main = other == c;
            }
            return new CardPhoneNumber(c.phone.equals(u.phone), ServerState.maskPhone(c.phone));
        });
        r.put("customer/uzcard/update", rq -> {
            User u = rq.user();
            BankCard c = s.userBankCard(u, rq.requireStr("cardId"));
            if (rq.str("cardName") != null) c.name = rq.str("cardName");
            if (rq.longValue("colorNumber") != null) c.colorNumber = rq.longValue("colorNumber").intValue();
            if (Boolean.TRUE.equals(rq.bool("main"))) for (BankCard other : s.bankCardsOf(u)) other.main = other == c;
            if (Boolean.FALSE.equals(rq.bool("main"))) c.main = false;
            return StatusResponse.OK;
        });
        r.delete("customer/uzcard/delete", rq -> {
            User u = rq.user();
            BankCard c = s.userBankCard(u, rq.requireQuery("cardId"));
            c.ownerId = null;
            if (c.main) {
                c.main = false;
                s.bankCardsOf(u).stream().findFirst().ifPresent(next -> next.main = true);
            }
            return StatusResponse.OK;
        });
        r.post("customer/uzcard/reauth", rq -> {
            BankCard c = s.userBankCard(rq.user(), rq.requireStr("cardId"));
            c.blocked = false;
            c.message = null;
            return StatusResponse.OK;
        });
    }

    /** A transport card the user may link: from the registry, or issued when the number fits. */
    private static TransCard linkable(ServerState s, User u, String number, boolean visa, String month, String year) {
        String n = ServerState.digits(number);
        TransCard c = s.transCardByNumber(n).orElse(null);
        if (c == null) {
            if (!s.matchesCardType(visa ? "cobrand" : "transport", n)) {
                throw ApiFailure.notFound("ERR_CARD_NOT_FOUND", "No transport card with this number");
            }
            c = issueTransCard(s, n, visa ? "cobrand" : "transport_card", visa);
            c.expiryMonth = month;
            c.expiryYear = year;
        }
        if (u.id.equals(c.ownerId)) throw ApiFailure.badRequest("ERR_CARD_ALREADY_ADDED", "Card is already added");
        if (c.ownerId != null) throw ApiFailure.badRequest("ERR_CARD_ALREADY_LINKED", "Card belongs to another customer");
        if (visa && (!ServerState.same(c.expiryMonth, month) || !ServerState.same(c.expiryYear, year))) {
            throw ApiFailure.badRequest("ERR_INVALID_CARD_DATA", "Wrong expiry date");
        }
        return c;
    }

    /**
     * The code goes to the card's SMS-info phone when it has one, else to the customer. "owner" tells
     * whether the card is the customer's already: the app (SubmitTransportCard) then only reloads its
     * cards and asks for no code, so a card still to be linked answers false.
     */
    private static CardPhoneNumber sendLinkCode(ServerState s, User u, TransCard c) {
        String phone = c.smsInfoPhone != null ? c.smsInfoPhone : u.phone;
        s.sendCode(linkKey(u, c.number), phone, "link card " + c.number);
        return new CardPhoneNumber(u.id.equals(c.ownerId), ServerState.maskPhone(phone));
    }

    private static String linkKey(User u, String number) {
        return "trans-card:" + u.id + ":" + number;
    }

    private static void link(ServerState s, User u, TransCard c, String name) {
        c.ownerId = u.id;
        c.name = name != null ? name : "Card " + c.number.substring(c.number.length() - 4);
        c.main = s.transCardsOf(u).size() == 1;
    }

    private static TransCard issueTransCard(ServerState s, String number, String type, boolean visa) {
        TransCard c = new TransCard();
        c.id = String.valueOf(s.newId());
        c.number = number;
        c.type = type;
        c.visa = visa;
        c.bin = number.substring(0, 6);
        c.accountId = "acc-" + c.id;
        c.balance = BigDecimal.ZERO;
        s.transCards.add(c);
        return c;
    }

    private static String virtualNumber(ServerState s) {
        String n;
        do {
            n = String.format("99879%011d", s.newId());
        } while (s.transCardByNumber(n).isPresent());
        return n;
    }

    private static String bankType(ServerState s, String pan) {
        if (s.matchesCardType("humo", pan)) return "HUMO";
        if (pan.startsWith("4")) return "VISA";
        if (pan.startsWith("5")) return "MASTERCARD";
        return "UZCARD";
    }
}
